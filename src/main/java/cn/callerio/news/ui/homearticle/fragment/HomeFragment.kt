package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.event.ArticleReadGuidEvent
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter
import cn.callerio.news.ui.homearticle.guide.HomeArticleReadGuide
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight

/**
 * 首页“资讯”标签页，以类名为 tag 加到 HomeActivity（任务中心按 tag 找到它，在它的页面上显示阅读提示）。
 * 分页 vp_pager 里是文章信息流 [ArticleFeedListFragment]，参数 catid 指定打开的频道；
 * 底部是阅读奖励提示(HomeFragmentModel)，收到 ArticleReadGuidEvent 时高亮第一篇文章显示阅读引导(只一次)
 */
class HomeFragment : HomeBaseFragment() {

    private var readRewardView: TextView? = null

    override fun isHomeFragment(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        val catid = arguments?.getString(ArticleFeedListFragment.ARG_CATID)
        root.findViewById<ViewPager2>(R.id.vp_pager).adapter =
            HomeFeedPagerAdapter(this, listOf { ArticleFeedListFragment.newInstance(catid) })
        readRewardView = root.findViewById(R.id.tv_read_reward)
        RxStickyBus.getInstance().toObservable(lifecycle, ArticleReadGuidEvent::class.java) { showReadGuide() }
        return root
    }

    override fun onVisible() {
        super.onVisible()
        HomeFragmentModel.getReadTimeData(object : HomeFragmentModel.HomeModelRequestListener<HomeTask> {
            override fun onSuccess(task: HomeTask) {
                readRewardView?.text = task.text
                readRewardView?.visibility = if (task.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun onErr(e: Throwable) {
                readRewardView?.visibility = View.GONE
            }
        })
    }

    /** 阅读引导：高亮当前频道的第一篇文章 */
    private fun showReadGuide() {
        if (YouthSpUtils.getShowedArticleReadGuide().value) return
        val list = childFragmentManager.fragments.firstOrNull { it is ArticleFeedListFragment } as? ArticleFeedListFragment
        val anchor = (list?.currentFragment as? ArticleFeedItemFragment)?.firstArticleView ?: return
        YouthSpUtils.getShowedArticleReadGuide().value = true
        GuideFeature.with(this).addGuidePage(
            GuidePage.newInstance().addHighLight(anchor, HighLight.Shape.ROUND_RECTANGLE, 16.dp2px, 0)
                .setEverywhereCancelable(true).setGuideLayer(HomeArticleReadGuide(requireActivity()))
        ).show()
    }

    override fun onDestroyView() {
        HomeFragmentModel.onDestroy()
        super.onDestroyView()
    }
}
