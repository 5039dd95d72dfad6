package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 按 dialog_style_type 展示不同样式的任务弹窗（七日任务、新人任务等）
 */
data class NavDialogInfo(
    // 弹窗样式：0 底部弹窗 1 七日任务 2 延迟 3 明日领取 4 解锁 5 新人收益 6/7 新人解锁
    @JvmField val dialog_style_type: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    // 奖励金额
    val score: String = "",
    // 金额单位提示
    val prompt: String? = null,
    val btnTitle: String? = null,
    // 按钮跳转
    val button: NavInfo? = null
)
