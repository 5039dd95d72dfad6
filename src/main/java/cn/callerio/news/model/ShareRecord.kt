package cn.callerio.news.model

/**
 * 一次分享记录
 */
class ShareRecord(
    // 分享标识
    val uid: Long,
    articleId: String?,
    // 分享渠道：1 朋友圈
    val type: Int
) {
    val articleId: String = articleId.orEmpty()
}
