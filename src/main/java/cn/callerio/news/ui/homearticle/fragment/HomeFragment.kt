package cn.callerio.news.ui.homearticle.fragment

import androidx.fragment.app.Fragment

/**
 * 首页“资讯”标签页，以类名为 tag 加到 HomeActivity（任务中心按 tag 找到它，在它的页面上显示阅读提示）
 */
class HomeFragment : Fragment()
