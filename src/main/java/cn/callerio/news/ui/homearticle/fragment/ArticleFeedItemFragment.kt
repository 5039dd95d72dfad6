package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter

/**
 * 首页信息流：一个频道的文章列表
 */
class ArticleFeedItemFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = ArticleFeedAdapter()
        }
    }

    /** 列表里第一篇文章的 View (首页阅读引导高亮它) */
    val firstArticleView: View?
        get() = (view as? RecyclerView)?.layoutManager?.findViewByPosition(0)
}
