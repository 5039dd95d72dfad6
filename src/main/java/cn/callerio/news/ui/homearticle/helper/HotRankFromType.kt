package cn.callerio.news.ui.homearticle.helper

/**
 * 热榜页从哪里打开(统计与默认页签)
 */
enum class HotRankFromType {
    /** 话题、外部链接(to_hot_feed_page) */
    TOPIC
}
