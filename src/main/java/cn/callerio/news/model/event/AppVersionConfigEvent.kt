package cn.callerio.news.model.event

import cn.callerio.news.model.config.AppVersionConfig

/**
 * app 配置更新（任务配置变更后悬浮窗需要重置状态）
 */
class AppVersionConfigEvent(val config: AppVersionConfig)
