package cn.callerio.news.model.event

/**
 * 广告 sdk 初始化完成
 */
class InitYouthMobMediaEvent
