package cn.callerio.news.ui.usercenter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 个人主页的内容页（全部 / 文章 / 视频）
 */
class UserHomeAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
