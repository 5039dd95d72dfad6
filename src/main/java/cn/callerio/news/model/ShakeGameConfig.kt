package cn.callerio.news.model

/**
 * 摇一摇游戏配置
 */
class ShakeGameConfig
