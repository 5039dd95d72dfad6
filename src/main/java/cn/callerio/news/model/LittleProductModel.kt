package cn.callerio.news.model

/**
 * 小视频商品的评价
 */
class LittleProductModel(
    val hot_comment: List<LittleProductComment>? = null
)
