package cn.callerio.news.mob.module.browse.bean

/**
 * 原生浏览任务配置（接口返回）
 */
class BrowseNativeTaskConfig
