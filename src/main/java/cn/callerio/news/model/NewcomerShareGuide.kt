package cn.callerio.news.model

/**
 * 新人文章分享引导弹窗的图片
 */
class NewcomerShareGuide(
    val redpack_img: String? = null,
    val extract_img: String? = null,
    val label_img: String? = null
)
