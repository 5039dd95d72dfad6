/*
 * Shows a bouncing hint image on the video tab. startTabFlagAnim chooses a hint from app config
 * and from daily timestamps and counters kept in YouthSpUtils. startTabFlagAnimInner then sets the
 * drawable and starts the animation. The listener's end or cancel path hides the image and clears
 * mTabFlagAnim, which allows a later start. clearTabFlagAnim stops the hint through that same
 * path.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

class HomeVideoTabAnimator(
    private val mIvTabFlag: ImageView
) {
    /**
     * Non-null only while a hint is animating, and serves as the guard against overlapping starts.
     */
    private var mTabFlagAnim: Animator? = null

    init {
        // Hidden until a hint actually starts.
        mIvTabFlag.visibility = View.GONE
    }

    fun startTabFlagAnim() {
        // Calls made while a hint is running are ignored.
        if (mTabFlagAnim != null) return

        val small_video_guide = AppConfigHelper.getConfig().small_video_guide
        // 小视频引导
        if (small_video_guide != null
            && small_video_guide == 1
            && !YouthSpUtils.getSmallVideoGuide().isToday(false)
        ) {
            // 更新上次展示时间
            YouthSpUtils.getSmallVideoGuide().updateTimestamp()
            startTabFlagAnimInner(R.drawable.bg_tab_tip2)
            return
        }

        // 视频 tab 点击引导
        if (!YouthSpUtils.getVideoTabClickTime().isToday(false)) {
            val enable_short_video_tab_click_tips = AppConfigHelper.getConfig().enable_short_video_tab_click_tips
            if (enable_short_video_tab_click_tips != null
                && enable_short_video_tab_click_tips == 1
                && AppConfigHelper.getConfig().isSevenDaysRegister
            ) {
                // On the same day, a count of 2 becomes 3 and the tip shows, while a count of 3
                // returns without showing. On a new day, the timestamp is reset and the count
                // starts at 1.
                if (YouthSpUtils.getVideoTabClickTipsTime().isToday(false)) {
                    // 每天前三次显示提示动画
                    if (YouthSpUtils.getVideoTabClickTipsCount().value < 3) {
                        YouthSpUtils.getVideoTabClickTipsCount().value = YouthSpUtils.getVideoTabClickTipsCount().value + 1
                    } else {
                        return
                    }
                } else {
                    YouthSpUtils.getVideoTabClickTipsTime().updateTimestamp()
                    YouthSpUtils.getVideoTabClickTipsCount().value = 1
                }

                startTabFlagAnimInner(R.drawable.bg_tab_tip)
                return
            }
        }
    }

    //开始视频tab标示动画
    private fun startTabFlagAnimInner(resId: Int) {
        mIvTabFlag.setImageResource(resId)
        mTabFlagAnim = AnimUtils.animTranslationYBase(mIvTabFlag, UiUtil.dp2px(4f), 1L.times(1000), 1_001_000)
        mTabFlagAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Clearing the field here is what lets startTabFlagAnim run again.
            override fun onAnimationEnd(animation: Animator) {
                mTabFlagAnim = null
                mIvTabFlag.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                // Cancelling runs the same cleanup as a normal end.
                onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        mIvTabFlag.visibility = View.VISIBLE
    }

    fun clearTabFlagAnim() {
        // Cleanup happens through the listener. This does nothing when no hint is running.
        mTabFlagAnim?.cancel()
    }

}
