package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 通知按钮：文案和点击后的跳转（[NavInfo] 的字段）
 */
class NotifyNavInfo(
    // 按钮文案
    val but: String? = null
) : NavInfo()
