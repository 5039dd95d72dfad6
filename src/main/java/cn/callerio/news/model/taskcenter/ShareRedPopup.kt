package cn.callerio.news.model.taskcenter

import cn.callerio.news.service.nav.NavInfo

/**
 * 分享热文领红包弹窗，点击后按 NavInfo 跳转
 */
class ShareRedPopup : NavInfo() {
    var money: String? = null
    var desc: String? = null
    var time: String? = null
    //早、中、晚三个时段的文案
    var text_arr: List<String>? = null
}
