package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚 / 浏览领奖任务数据（接口返回）：任务列表
 */
class BrowseEarnTask {
    var list: List<Item>? = null

    /** 一个浏览任务：在它的网页停留 [time] 秒得 [score] 金币，[status] 2 为今天已完成 */
    class Item {
        var task_id: String? = null
        var title: String? = null
        var time: Int = 0
        var score: Int = 0
        var status: Int = 0
    }
}
