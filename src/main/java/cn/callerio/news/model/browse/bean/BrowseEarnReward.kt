package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚领奖结果（接口返回）：得到的金币 [score]
 */
class BrowseEarnReward {
    var score: String? = null
}
