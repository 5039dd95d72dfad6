package cn.callerio.news.model

import cn.callerio.news.model.taskcenter.FirstExtractParams

/**
 * 回流用户红包弹窗
 */
class UserReturnData(
    // 是否显示关闭按钮：1 显示
    val is_show_close_btn: Int? = null,
    val score: String? = null,
    val btn_desc: String? = null,
    // 提现前是否先看视频：1 是
    val switch_red_money: Int? = null,
    val youthMediaConfig: YouthMediaConfig? = null,
    // 首次提现参数
    val first_draw_params: FirstExtractParams? = null
)
