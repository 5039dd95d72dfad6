package cn.callerio.news.ui.homearticle.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页信息流的分页 (ViewPager2), 每页一个信息流页面
 */
class HomeFeedPagerAdapter(
    private val host: Fragment,
    private val pages: List<() -> Fragment>
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()

    /**
     * 已添加的页面, ViewPager2 以 "f" + itemId 为 tag 添加页面
     */
    fun getFragmentByItemId(itemId: Long): Fragment? = host.childFragmentManager.findFragmentByTag("f$itemId")
}
