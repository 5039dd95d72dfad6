package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter

/**
 * 首页“资讯”标签页，以类名为 tag 加到 HomeActivity（任务中心按 tag 找到它，在它的页面上显示阅读提示）。
 * 分页 vp_pager 里是文章信息流 [ArticleFeedListFragment]，参数 catid 指定打开的频道
 */
class HomeFragment : HomeBaseFragment() {

    override fun isHomeFragment(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        val catid = arguments?.getString(ArticleFeedListFragment.ARG_CATID)
        root.findViewById<ViewPager2>(R.id.vp_pager).adapter =
            HomeFeedPagerAdapter(this, listOf { ArticleFeedListFragment.newInstance(catid) })
        return root
    }
}
