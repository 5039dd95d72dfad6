package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚任务状态（接口返回）：[status] 2 为今天已完成
 */
class BrowseEarnStatus {
    var status: Int = 0
}
