package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚任务规则（接口返回）：任务的网页 [url]，要停留的秒数 [time]，完成得的金币 [score]
 */
class BrowseEarnData {
    var url: String? = null
    var time: Int = 0
    var score: Int = 0
}
