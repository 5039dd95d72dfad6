package cn.callerio.news.model.home

import cn.callerio.news.model.Article

/**
 * 热榜文章
 */
class HotFeedBean : Article() {
    //本地填充：榜单排名，从 1 开始
    @Transient
    var ranking: Int = 0
}
