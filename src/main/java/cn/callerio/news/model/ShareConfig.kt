package cn.callerio.news.model

/**
 * 分享面板的分享统计：未分享过时展示文章的分享收益
 */
class ShareConfig(
    // 已分享次数
    var shareNum: Int? = null,
    // 分享收益（元）
    var shareMoney: String? = null
) {
    /**
     * 分享收益提示（html），有收益金额时随机取一条
     */
    fun randomRewardInfo(): String {
        val money = shareMoney ?: return ""
        return listOf(
            "好友阅读你分享的文章，最高可赚<font color='#FD4232'>${money}元</font>",
            "分享到微信群阅读的人更多，最高可赚<font color='#FD4232'>${money}元</font>"
        ).random()
    }
}
