package cn.callerio.news.model.db

/**
 * 缓存的文章正文（表 article_detail）
 *
 * @param id          文章 id
 * @param behot_time  缓存时间
 * @param content     正文 json
 * @param supportCode 正文需要的详情页模板（本地资源包）版本
 */
data class ArticleDetailContentInfo(
    @JvmField val id: String?,
    @JvmField val behot_time: Long,
    @JvmField val content: String?,
    @JvmField val supportCode: Int
)
