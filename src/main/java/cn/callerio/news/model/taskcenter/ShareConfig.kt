package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.Article

/**
 * 签到需要先分享文章时的分享配置
 */
class ShareConfig {
    var title: String = ""
    var desc: String = ""
    //分享后可得的红包（元）
    var red_packet: String? = null
    //可分享的文章，随机取一篇
    var list: List<Article> = emptyList()
}
