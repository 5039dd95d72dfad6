/*
 * Shows a one-time spotlight guide over the first article in the home feed, using this class as
 * the layer drawn around the highlight. tryShowGuild runs its checks in order: the saved flag, the
 * activity type, the home tab, the server switch and the dialog queue. It then walks from the
 * pager to its adapter, the current page fragment, that fragment's inner fragment and finally the
 * first article view. Any failed step logs and returns false. On success it builds a GuidePage
 * with this layer, shows it through GuideFeature, and returns true. The page-change listener saves
 * the shown flag and hides floating windows, and dismissal restores them.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedItemFragment
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedListFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.guide.GuideController
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import cn.callerio.news.view.guide.model.HighlightOptions
import cn.callerio.news.window.YouthWindowManager

/**
 * 首页引导
 */
class TaskCenterHomePageReadGuild(context: Context) : GuideLayer {

    /**
     * Inflated lazily with no parent, so the root can be handed to the guide framework as a
     * free-standing view.
     */
    private val binding by lazy {
        LayoutTaskCenterHomePageReadGuideBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGuideView(): View {
        return binding.root
    }

    /**
     * The image is reloaded on every location pass, with a transparent placeholder. The item group
     * sits 65dp above the highlight's top: with top = 500px at density 3, translationY = 500 - 195
     * = 305.
     */
    override fun initLocation(highLight: HighLight, rect: RectF) {
        ImageLoaderHelper.get().load(
            binding.imageView, "https://res.assets.example/app-res/img_1720688698312.webp", R.drawable.transparent_bg
        )
        binding.itemGroup.translationY = rect.top - dp2px(65)
    }

    /**
     * An empty array means no view inside this layer dismisses the guide by click; dismissal comes
     * from the highlight click or tapping anywhere.
     */
    override fun getClickDismissIds(): Array<Int> = arrayOf()

    companion object {
        private const val TAG = "TaskCenterHomePageRead"
        fun tryShowGuild(context: Context): Boolean {
            // A value of 1 means the guide has already been shown; it is written in the
            // page-change listener below.
            if (YouthSpUtils.taskCenterHomePageReadGuild.value == 1) {
                YouthLogger.v(TAG, "已经展示过,忽略..")
                return false
            }
            if (context !is HomeActivity) {
                YouthLogger.v(TAG, "当前非 HomeActivity,忽略..")
                return false
            }

            if (!context.currentInHomeFragment()) {
                YouthLogger.v(TAG, "当前非 HomeFragment,忽略..")
                return false
            }

            val homePageReadGuild = AppConfigHelper.getConfig().home_page_read_guild
            if (homePageReadGuild != 1) {
                YouthLogger.v(TAG, "服务器配置不展示($homePageReadGuild),忽略..")
                return false
            }

            if (DialogManager.dialogQueueNotEmpty) {
                YouthLogger.v(TAG, "当前存在其他弹窗(${DialogManager.dialogQueueList})")
                return false
            }

            val vpPager = getCastActivityOrNull(context)?.findViewById<ViewPager2>(R.id.vp_pager)
            if (vpPager == null) {
                YouthLogger.v(TAG, "vpPager == null")
                return false
            }
            val pagerAdapter = vpPager.adapter as? HomeFeedPagerAdapter
            if (pagerAdapter == null) {
                YouthLogger.v(TAG, "pagerAdapter == null")
                return false
            }
            // The fragment is looked up by the adapter's item id for the current position, not by
            // the position itself.
            val itemId = pagerAdapter.getItemId(vpPager.currentItem)

            val fragment = pagerAdapter.getFragmentByItemId(itemId)
            if (fragment == null) {
                YouthLogger.v(TAG, "fragment == null,itemId == $itemId")
                return false
            }
            if (fragment !is ArticleFeedListFragment) {
                YouthLogger.v(TAG, "fragment is ${fragment::class.java}")
                return false
            }
            val currentFragment = fragment.currentFragment
            if (currentFragment == null) {
                YouthLogger.v(TAG, "currentFragment == null")
                return false
            }
            if (currentFragment !is ArticleFeedItemFragment) {
                return false
            }
            val anchor = currentFragment.firstArticleView
            if (anchor == null) {
                YouthLogger.v(TAG, "anchor == null")
                return false
            }

            // Declared before the builder so the click lambda can capture it. It is assigned only
            // once show() returns, and the safe call makes remove() a no-op before that.
            var guideController: GuideController? = null
            // Asks for the anchor's location to be fetched every time. A tap on the highlight is
            // forwarded to the real article view before the guide is removed.
            val highlightOptions = HighlightOptions.Builder().isFetchLocationEveryTime(true).setOnClickListener {
                anchor.callOnClick()
                guideController?.remove()
            }.build()
            // The article is highlighted as a rounded rectangle with a 16dp corner value. The
            // guide can be cancelled by tapping anywhere or on the highlight, but not with the
            // back key.
            val page = GuidePage.newInstance().addHighLightWithOptions(
                anchor,
                HighLight.Shape.ROUND_RECTANGLE,
                16.dp2px,
                0,
                highlightOptions,
            ).setEverywhereCancelable(true).setBackPressedCancelable(false).setHeightLightCancelable(true).setGuideLayer(
                TaskCenterHomePageReadGuild(fragment.requireActivity())
            )

            // The guide is bound to the feed fragment and shown as a window.
            guideController = GuideFeature.with(fragment)
                .isWindow(true)
                .setOnPageChangedListener {
                    // The flag is saved as soon as the page is displayed, so the guide is not
                    // offered again even if the user never taps the article.
                    YouthSpUtils.taskCenterHomePageReadGuild.value = 1
                    // The companion object is the owner token; the dismiss listener passes the
                    // same token to restore the windows.
                    YouthWindowManager.getInstance().hideAllWindowView(this@Companion)
                }
                .setOnGuideDismissListener {
                    YouthWindowManager.getInstance().restoreAllWindowView(this@Companion)
                }.addGuidePage(page).show()
            return true
        }
    }

}
