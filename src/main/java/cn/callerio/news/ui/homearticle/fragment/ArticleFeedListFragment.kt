package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter
import cn.callerio.news.ui.splash.helper.AppChannelHelper

/**
 * 首页信息流：各频道的文章列表页，每个首页频道一个标签
 */
class ArticleFeedListFragment : Fragment() {

    private val tabs = ArrayList<TextView>()

    /** 当前展示的频道页 (分页里只有当前页处于 resumed) */
    val currentFragment: Fragment?
        get() = childFragmentManager.fragments.firstOrNull { it.isResumed }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_article_feed_list, container, false)
        val tabBar = root.findViewById<LinearLayout>(R.id.ll_channel_tabs)
        val pager = root.findViewById<ViewPager2>(R.id.vp_channel)
        val channels = AppChannelHelper.selectChannelBy(AppChannelHelper.HOME_CHANNEL).orEmpty()
        pager.adapter = HomeFeedPagerAdapter(this, channels.map { channel ->
            { ArticleFeedItemFragment.newInstance(channel.id.toString()) }
        })
        channels.forEachIndexed { index, channel ->
            val tab = TextView(inflater.context).apply {
                text = channel.name
                gravity = Gravity.CENTER
                setPadding(30, 0, 30, 0)
                setOnClickListener { pager.currentItem = index }
            }
            tabs.add(tab)
            tabBar.addView(tab, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == position) 0xFFF04142.toInt() else 0xFF333333.toInt()) }
            }
        })
        val catid = arguments?.getString(ARG_CATID)
        val index = channels.indexOfFirst { it.id.toString() == catid }
        if (index > 0) pager.setCurrentItem(index, false)
        return root
    }

    companion object {
        const val ARG_CATID = "catid"

        @JvmStatic
        fun newInstance(catid: String?): ArticleFeedListFragment = ArticleFeedListFragment().apply {
            arguments = Bundle().apply { putString(ARG_CATID, catid) }
        }
    }
}
