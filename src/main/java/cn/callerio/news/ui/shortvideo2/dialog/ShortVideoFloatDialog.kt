/*
 * Shows a bitmap snapshot in a transparent, non-focusable dialog, then shrinks and fades it while
 * coin icons fly from a placeholder view towards a daily-withdraw float widget on screen. On show,
 * the content shrink starts after 500 ms, and its start triggers startRewardAnim, which builds the
 * coin animators from the target position read by initTargetRect. The shared floatAnim dismisses
 * the dialog when the coins finish, or a 3000 ms timer dismisses it when no target was found.
 * Touches the dialog does not consume are passed to the activity underneath.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNotchUtils
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.databinding.ViewShortVideoRewardToastBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import com.blankj.utilcode.util.ScreenUtils

class ShortVideoFloatDialog(
    val mActivity: Activity,
    val viewCopy: Bitmap?,
) : BaseDialog(mActivity), IDialog {

    private val binding by lazy { ViewShortVideoRewardToastBinding.inflate(layoutInflater) }

    // 飘金币的整体动画
    private val floatAnim by lazy { AnimatorSet() }

    /**
     * Screen x and y of the target widget, filled by getLocationOnScreen; it stays at (0, 0) when
     * no target is found, and createAnimModels treats (0, 0) as "no target".
     */
    private var targetCoinRect = IntArray(2)

    /**
     * The loop in createAnim runs 0..animCount inclusive, so 5 yields 6 coins.
     */
    private val animCount = 5
    /**
     * Per-coin start stagger in ms: coin i waits 120 * i, so the last of 6 waits 600 ms and ends
     * at 600 + 800 = 1400 ms.
     */
    private val animItemInterval = 120
    private val animItemDuration = 800L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // A dim amount of 0 keeps the activity behind fully visible, since the effect is meant to
        // float over it.
        window?.attributes?.dimAmount = 0f

        (window?.decorView as? ViewGroup)?.getChildAt(0)?.fitsSystemWindows = false
        // Copies the activity window's flags so the dialog window matches its system-bar and
        // fullscreen behaviour; FLAG_NOT_FOCUSABLE is added afterwards so the copy does not
        // overwrite it.
        window?.attributes?.flags = mActivity.window.attributes.flags
        // Not focusable, so input focus and the keyboard stay with the activity.
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        viewCopy?.let {
            binding.dialogContent.setImageBitmap(it)
        }

        // 不可触摸消失
        setCanceledOnTouchOutside(false)

        // The target position is read only once the dialog is shown, so layout is done. The outer
        // set waits 500 ms, then runs the 700 ms content shrink and the 300 ms placeholder shrink
        // together.
        setOnShowListener {
            initTargetRect()
            // 内容缩小淡出，同时缩小占位图，结束后隐藏占位图
            AnimatorSet().apply {
                var dialogContentAnim = AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(
                            binding.dialogContent,
                            View.SCALE_X,
                            1f,
                            0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            binding.dialogContent,
                            View.SCALE_Y,
                            1f, 0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(binding.dialogContent, View.ALPHA, 1f, 0f)
                    )
                    duration = 700
                    addListener(object : Animator.AnimatorListener {
                        // Coins start with the shrink rather than after it, so the coins and the
                        // fading snapshot overlap.
                        override fun onAnimationStart(animation: Animator) {
                            // 对话框内容开始消失时开始飘金币动画
                            startRewardAnim()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    interpolator = LinearInterpolator()
                }
                animators.add(dialogContentAnim)

                var animFakerViewAnim = AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_X, 1f, 0.5f)
                    ).with(
                        ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_Y, 1f, 0.5f)
                    )
                    addListener(object : Animator.AnimatorListener {
                        // Hides the placeholder once it reaches half size, so only the flying
                        // coins remain.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.animFakerView.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })
                    interpolator = DecelerateInterpolator()
                    duration = 300
                }
                animators.add(animFakerViewAnim)

                startDelay = 500
                playTogether(dialogContentAnim, animFakerViewAnim)
                start()
                animators.add(this)
            }
        }

    }


    /**
     * Touches the dialog does not handle fall through to the activity, letting the page beneath
     * keep reacting.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event) || passThrough(event)
    }

    // 把触摸事件传递到外层Act
    private fun passThrough(event: MotionEvent): Boolean {
        return activity.dispatchTouchEvent(event)
    }

    /**
     * Listeners are removed before cancel because cancelling fires onAnimationEnd, whose listener
     * calls dismiss again.
     */
    override fun dismiss() {
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        super.dismiss()
    }

    private fun shortVideoResumed(): Boolean {
        // 短视频页面是否处于前台
        return (mActivity as FragmentActivity).supportFragmentManager.findFragmentByTag(
            ShortVideoFragment::class.java.name
        )?.isResumed ?: false
    }

    /**
     * Leaves targetCoinRect at (0, 0) when the short video fragment is not resumed or the float
     * view is absent, which later skips the coin flight.
     */
    private fun initTargetRect() {
        if (!shortVideoResumed()) {
            return
        }
        var view =
            DailyWithdrawManager.dailyWithdrawFloatView?.findViewById<View>(R.id.floatBgImage)
        view?.getLocationOnScreen(targetCoinRect)
    }

    /**
     * On vivo devices with a notch, returns the gap between screen height and decor view height;
     * otherwise returns 0.
     */
    private fun fixTopOffset(): Int {
        return if (YouthRomUtils.isVivo() && YouthNotchUtils.hasNotchAtVIVO(context)) {
            ScreenUtils.getScreenHeight() - (window?.decorView?.height ?: 0)
        } else {
            0
        }
    }

    fun startRewardAnim() {
        //清除上一次动画
        floatAnim.removeAllListeners()
        // Clears the old listeners first so that cancelling an earlier run does not dismiss the
        // dialog.
        floatAnim.cancel()

        val rewardList = createAnimModels()
        // 所有的飘金币View动画
        val allItemAnimList = ArrayList<Animator>()

        for (i in 0 until rewardList.size) {
            allItemAnimList.addAll(rewardList[i].createAnim())
        }
        // 播放最后一个动画完成后结束Dialog
        if (allItemAnimList.isNotEmpty()) {
            // The set ends when its longest child ends: 420 ms delay plus 1400 ms for six
            // staggered coins, about 1.8 s after start.
            floatAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // 动画播放完毕立刻关闭 Dialog
                    dismiss()
                }
            })
            floatAnim.playTogether(allItemAnimList)
            // 延迟开始，平滑自然
            floatAnim.startDelay = 420
            floatAnim.start()
            allItemAnimList.add(floatAnim)
        } else {
            // With no target there are no coins, so the snapshot shrinks alone and the dialog
            // closes after 3 seconds.
            RunUtils.runByMainThreadDelayed(
                {
                    dismiss()
                }, 3000
            )
        }

    }

    private fun createAnimModels(): ArrayList<RewardToastAnimModel> {
        // Returns no models when no target position was recorded.
        if (targetCoinRect[0] == 0 && targetCoinRect[1] == 0) return arrayListOf()

        val models = ArrayList<RewardToastAnimModel>()
        // Read when the coins start, which is also when the placeholder's own shrink begins, so
        // its bounds are still close to full size.
        val startRect = fetchStartRect(binding.animFakerView)

        models.add(
            RewardToastAnimModel(
                startRect = startRect,
                viewContainer = binding.rlvContainer,
                targetPosition = targetCoinRect,
                resId = R.drawable.ic_daily_withdraw_dialog_10_yuan_big
            )
        )

        return models
    }

    /**
     * One coin source with its own image; each call to createAnim adds fresh ImageViews to the
     * container and returns one animator per coin.
     */
    inner class RewardToastAnimModel(
        var startRect: Rect,
        var viewContainer: RelativeLayout,
        var targetPosition: IntArray,
        var resId: Int
    ) {
        private val views = ArrayList<View>()

        /**
         * 创建几个乱飞的金币动画
         */
        fun createAnim(): ArrayList<Animator> {
            val animList = ArrayList<Animator>()
            for (i in 0..animCount) {
                val view = ImageView(context)
                view.setImageResource(resId)
                // The 50 by 57 dp coin size must match the size fetchStartRect uses to centre the
                // coins.
                val params = RelativeLayout.LayoutParams(dp2px(50), dp2px(57))
                // Margins place every coin at the same start point, and translation then moves it;
                // this assumes the container's origin lines up with the coordinates fetchStartRect
                // returns.
                params.leftMargin = startRect.left
                params.topMargin = startRect.top
                viewContainer.addView(view, params)
                views.add(view)

                var itemAnim = createItemAnim(view, i, startRect)
                animList.add(itemAnim)
            }
            return animList
        }

        /**
         * 一个飘金币动画，[index] 决定其延迟开始的时间
         */
        private fun createItemAnim(view: View, index: Int, startRect: Rect): Animator {
            // Translation is the distance from start to target. For example, target x 40, start
            // left 300, and dp2px(2f) giving 6 make translationX 40 + 6 - 300 = -254. The coin
            // also shrinks to 20% as it flies.
            var itemAnim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                PropertyValuesHolder.ofFloat(
                    "translationX",
                    0f,
                    (targetPosition[0] + dp2px(2f) - 1f * startRect.left)
                ),
                PropertyValuesHolder.ofFloat(
                    "translationY",
                    0f,
                    (targetPosition[1] - 1f * startRect.top)
                )
            )
            itemAnim.duration = animItemDuration
            itemAnim.startDelay = (animItemInterval * index).toLong()
            return itemAnim
        }

    }

    /**
     * Returns window-visible bounds of the placeholder, with left and top shifted so that a 50 by
     * 57 dp coin sits in its centre; right and bottom are not adjusted.
     */
    private fun fetchStartRect(view: View): Rect {
        // 飘金币的初始位置，在占位图的中央
        val startRect = Rect()
        view.getGlobalVisibleRect(startRect)

        // Example: if the view is 450 px wide and dp2px(50) gives 150, the offset is (450 - 150) /
        // 2 = 150.
        val offsetX = (view.width - dp2px(50)) / 2
        val offsetY = (view.height - dp2px(57)) / 2
        startRect.left += offsetX
        startRect.top += offsetY

        return startRect
    }


}
