package cn.callerio.news.ui.homearticle.fragment

import androidx.fragment.app.Fragment

/**
 * 首页信息流：各频道的文章列表页
 */
class ArticleFeedListFragment : Fragment() {

    /** 当前展示的频道页 (分页里只有当前页处于 resumed) */
    val currentFragment: Fragment?
        get() = childFragmentManager.fragments.firstOrNull { it.isResumed }
}
