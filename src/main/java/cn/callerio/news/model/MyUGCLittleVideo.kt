package cn.callerio.news.model

/**
 * 我上传的小视频
 */
class MyUGCLittleVideo(
    val id: String = "",
    val title: String? = null,
    val desc: String? = null,
    // 时长（秒）
    val duration: Int = 0,
    val poster_url: String? = null
)
