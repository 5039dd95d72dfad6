/*
 * Shows a transparent, non-focusable reward toast for coins, a red packet or both, then flies
 * copies of the reward icons toward on-screen targets and closes itself. show() parses the strings
 * into coinScore and redPack and opens the dialog only if either is positive. Opening runs
 * onCreate, where initView fills the single or double layout from those numbers, so the parsing
 * has to happen first. When the dialog appears, initTargetRect measures the targets and
 * startRewardAnim builds one animator group per target, dismissing when they end. A sticky
 * ShowInterstitialEvent captured while the dialog is open is handed to ModuleMediaCommonHelper on
 * dismiss.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.isVisibleWithParent
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNotchUtils
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.model.event.ShowInterstitialEvent
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.utils.FontsUtils

import com.blankj.utilcode.util.ScreenUtils

import io.reactivex.disposables.Disposable

class ShortVideoRewardDialog : HomeBaseDialog, IDialog {

    /**
     * Raw amounts from the constructors; they are converted to coinScore and redPack only in
     * show().
     */
    private var scoreStr: String? = ""
    private var redBoxStr: String? = ""
    private var startAnchorRect: Rect? = null

    private var coinScore = 0   //金币
    /**
     * Red packet value in ten-thousandths of a yuan: show() multiplies a decimal string by 10000,
     * and the views divide by 1000 and then by 10. For example, "0.5" becomes 5000 and is shown as
     * "+0.50元".
     */
    private var redPack = 0
    private var showInterstitialEvent: ShowInterstitialEvent? = null
    private var showInterstitialEventSubscribe: Disposable? = null

    private val binding: ViewTaskCenterRewardToastBinding by lazy(ShortVideoRewardDialogBindingClosure2(this))

    private val floatAnim: AnimatorSet by lazy(ShortVideoRewardDialogFloatAnimClosure2)

    /**
     * Filled by initTargetRect. A rect left at its zero default keeps top at 0, which
     * createAnimModels reads as no target and skips.
     */
    private var targetCoinRect = Rect()

    private var targetRedBoxRect = Rect()   //红包

    private val coinScoreView by lazy(ShortVideoRewardDialogCoinScoreViewClosure2(this))

    private val redPackView by lazy(ShortVideoRewardDialogRedPackViewClosure2(this))

    /**
     * Set in initView; it decides whether the icons fly from the double layout's own images or
     * from the shared single image.
     */
    private var isDoubleReward = false
    private var startViewSize = dp2px(50)
    /**
     * Each model spawns animCount + 1 = 6 icons, and icon i starts i*180 ms later and runs 1200
     * ms, so the last one ends at 5*180+1200 = 2100 ms.
     */
    private val animCount = 5
    private val animItemInterval = 30 * 6
    private val animItemDuration = 200L * 6

    /**
     * With an anchor rect, only the typefaces are set and both text layouts stay hidden, because
     * the icons then start from the anchor instead of from a layout.
     */
    private fun initView() {
        binding.doubleTextCoin.typeface = FontsUtils.getJDTypeface(context)
        binding.doubleTextRedBox.typeface = FontsUtils.getJDTypeface(context)
        binding.singleTextContent.typeface = FontsUtils.getJDTypeface(context)
        if (startAnchorRect != null) {
            return
        }
        // Both amounts non-zero selects the two-column layout; otherwise the single layout shows
        // whichever amount is positive, checking coins first.
        isDoubleReward = (coinScore != 0 && redPack != 0)
        if (isDoubleReward) setDoubleViewState(coinScore, redPack) else if (!isDoubleReward) setSingleViewState(coinScore, redPack)
    }

    private fun shortVideoResumed(): Boolean {
        val fragment = (mActivity as FragmentActivity).supportFragmentManager.findFragmentByTag(ShortVideoFragment::class.java.name)
        return fragment != null && fragment.isResumed
    }

    /**
     * Reads each target view's on-screen rect and shifts it up by fixTopOffset. While the short
     * video page is not resumed, both rects stay empty and no icons fly.
     */
    private fun initTargetRect() {
        if (!shortVideoResumed()) return
        if (redPack > 0 && coinScoreView.isVisibleWithParent()) {
            redPackView?.getGlobalVisibleRect(targetRedBoxRect)
            targetRedBoxRect.offset(0, -fixTopOffset())
        }
        if (coinScore > 0 && coinScoreView.isVisibleWithParent()) {
            coinScoreView?.getGlobalVisibleRect(targetCoinRect)
            targetCoinRect.offset(0, -fixTopOffset())
        }
    }

    /**
     * vivo 刘海屏上修正顶部偏移
     */
    private fun fixTopOffset(): Int {
        if (YouthRomUtils.isVivo() && YouthNotchUtils.hasNotchAtVIVO(context)) {
            // Whatever height the decor view lacks compared with the full screen is treated as the
            // top shift; a null window counts as height 0.
            return ScreenUtils.getScreenHeight() - (window?.decorView?.height ?: 0)
        }
        return 0
    }

    private fun setSingleViewState(score: Int, redPack: Int) {
        binding.singleContainer.visibility = View.VISIBLE
        if (score > 0) {
            binding.singleImgContent.setImageResource(R.drawable.icon_reward_toast_coin_header)
            binding.singleTextContent.text = "+${score}金币"
        } else if (redPack > 0) {
            binding.singleImgContent.setImageResource(R.drawable.icon_reward_toast_red_box_header)
            // Example: 50 gives 0.005, shown with three decimals as "+0.005元", while 5000 gives
            // "+0.50元" with two.
            val amount = redPack / 1000f / 10f
            binding.singleTextContent.text = when (redPack) {
                in 0 until 100 -> {
                    String.format("+%.3f元", amount)
                }
                else -> {
                    String.format("+%.2f元", amount)
                }
            }
        }
    }

    private fun setDoubleViewState(score: Int, redPack: Int) {
        binding.doubleContainer.visibility = View.VISIBLE
        binding.doubleTextCoin.text = "+$score"
        // Uses the same unit and the same threshold of 100 as the single layout, but without the
        // currency suffix.
        binding.doubleTextRedBox.text = if (redPack < 100) String.format("+%.3f", redPack / 1000f / 10f) else String.format("+%.2f", redPack / 1000f / 10f)
    }

    private fun startRewardAnim() {
        // Listeners are removed before cancel because cancelling a running set fires
        // onAnimationEnd, which would dismiss the dialog.
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        val animModels = createAnimModels()
        val animList = arrayListOf<Animator>()
        repeat(animModels.size) {
            animList.addAll(animModels[it].createAnim())
        }
        if (animList.isNotEmpty()) {
            floatAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // Hides the text layouts 1 s into the flight, while later icons (the last
                    // starts at 900 ms) are still moving in rlvContainer.
                    RunUtils.runByMainThreadDelayed({
                        binding.doubleContainer.visibility = View.GONE
                        binding.singleContainer.visibility = View.GONE
                    }, 1000)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Closes the dialog once the last icon finishes, about 2100 ms after the
                    // start.
                    dismiss()
                }
            })
            floatAnim.playTogether(animList)
            floatAnim.start()
        } else {
            // With nothing to fly, the toast stays readable for 3 s and then closes.
            RunUtils.runByMainThreadDelayed({
                dismiss()
            }, 3000)
        }
    }

    /**
     * Moves only left and top so that a startViewSize square placed there is centred on the view.
     * Example: an 80 px wide view with startViewSize 50 px gets (80-50)/2 = 15 px added to left.
     */
    private fun View.fetchStartRect(): Rect {
        return Rect().apply {
            getGlobalVisibleRect(this)
            left += (this@fetchStartRect.width - startViewSize) / 2
            top += (this@fetchStartRect.height - startViewSize) / 2
        }
    }

    /**
     * Builds at most two models. With an anchor it builds only a red-box model starting from the
     * anchor; otherwise it builds a red-box model and a coin model, each only if its target has a
     * non-zero top.
     */
    private fun createAnimModels(): ArrayList<RewardToastAnimModel> {
        val animModels = arrayListOf<RewardToastAnimModel>()
        if (startAnchorRect != null) {
            animModels.add(RewardToastAnimModel(startAnchorRect!!, binding.rlvContainer, targetRedBoxRect, R.drawable.icon_reward_toast_red_box))
        } else {
            when {
                targetRedBoxRect.top > 0 -> {
                    val imgRedBox = if (isDoubleReward) binding.imgRedBox else binding.singleImgContent
                    val startRect = imgRedBox.fetchStartRect()
                    animModels.add(RewardToastAnimModel(startRect, binding.rlvContainer, targetRedBoxRect, R.drawable.icon_reward_toast_red_box))
                }
            }
            when {
                targetCoinRect.top > 0 -> {
                    val imgCoin = if (isDoubleReward) binding.imgCoin else binding.singleImgContent
                    val startRect = imgCoin.fetchStartRect()
                    animModels.add(RewardToastAnimModel(startRect, binding.rlvContainer, targetCoinRect, R.drawable.icon_reward_toast_coin))
                }
            }
        }
        return animModels
    }

    /**
     * One flight group: it adds its icons to viewContainer, all starting at startRect and moving
     * toward targetPosition.
     */
    inner class RewardToastAnimModel(
            var startRect: Rect,
            var viewContainer: RelativeLayout,
            var targetPosition: Rect,
            var resId: Int
    ) {
        private val views = arrayListOf<View>()
        fun createAnim(): ArrayList<Animator> {
            val animList = arrayListOf<Animator>()
            // Each icon is sized startViewSize and placed with margins taken directly from
            // startRect's left and top.
            repeat(animCount + 1) {
                val view = ImageView(context).apply {
                    setImageResource(resId)
                    val l = RelativeLayout.LayoutParams(startViewSize, startViewSize).apply {
                        leftMargin = startRect.left
                        topMargin = startRect.top
                    }
                    viewContainer.addView(this, l)
                }
                views.add(view)
                animList.add(createItemAnim(view, it, startRect))
            }
            return animList
        }

        /**
         * The translation delta is the target minus 14 dp minus the start. For example, start left
         * 100 px, target left 600 px and 14 dp = 42 px give translationX 458. The scaling from 1
         * to 0.2 uses the view's default pivot.
         */
        private fun createItemAnim(view: View?, i: Int, startRect: Rect): Animator {
            val reduceH = dp2px(14f)
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                    PropertyValuesHolder.ofFloat("translationX", 0f, targetPosition.left - reduceH - startRect.left * 1F),
                    PropertyValuesHolder.ofFloat("translationY", 0f, targetPosition.top - dp2px(14f) - startRect.top * 1F)
            )
            animator.apply {
                this.duration = animItemDuration
                this.startDelay = (i * animItemInterval).toLong()
            }
            return animator
        }
    }

    /**
     * The anchor variants fly only a red-box icon from startRect; the other constructors carry the
     * amounts as strings.
     */
    constructor(context: Context) : this(context, "", "")
    constructor(context: Context, startRect: Rect) : this(context, startRect, "")

    constructor(context: Context, scoreStr: String?) : this(context, scoreStr, "")

    /**
     * @param scoreStr 显示的金币
     * @param redBoxStr 显示的红包
     */
    constructor(
            context: Context,
            scoreStr: String?,
            redBoxStr: String?
    ) : super(context, 0) {
        this.scoreStr = scoreStr
        this.redBoxStr = redBoxStr
    }

    constructor(context: Context, startRect: Rect, redBoxStr: String?) : super(context, 0) {
        this.startAnchorRect = startRect
        this.redBoxStr = redBoxStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val dialog = this
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Clears the dim so the page behind the toast is not darkened.
        window?.attributes?.apply {
            dimAmount = 0f
        }
        (window?.decorView as? ViewGroup)?.getChildAt(0)?.apply {
            fitsSystemWindows = false
        }
        window?.attributes?.apply {
            // Copies the host activity's window flags. FLAG_NOT_FOCUSABLE is added on the next
            // line, after this assignment, so the copy does not wipe it out.
            flags = mActivity.window.attributes.flags
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        setCanceledOnTouchOutside(false)
        // Targets are measured when the dialog is shown rather than at construction, so they
        // reflect the layout at that moment.
        dialog.setOnShowListener {
            initTargetRect()
            startRewardAnim()
        }
        initView()
        // A sticky subscription also receives an event posted before the dialog opened; removing
        // the sticky copy keeps it from being replayed to later subscribers.
        showInterstitialEventSubscribe = RxStickyBus.getInstance().toObservableSticky(ShowInterstitialEvent::class.java).subscribe { event: ShowInterstitialEvent ->
            showInterstitialEvent = event
            RxStickyBus.getInstance().removeStickyEvent(ShowInterstitialEvent::class.java)
        }
        setOnDismissListener {
            if (showInterstitialEvent != null) {
                ModuleMediaCommonHelper.handleDialogCloseInterstitial(
                        activity,
                        showInterstitialEvent!!.sceneId,
                        showInterstitialEvent!!.positionId,
                        showInterstitialEvent!!.control,
                        showInterstitialEvent!!.showDate,
                        showInterstitialEvent!!.showTimes)
            }
            // Disposing here stops events that arrive after dismissal from being stored.
            showInterstitialEventSubscribe?.dispose()
        }
    }


    override fun isIgnoreManger(): Boolean = true

    /**
     * Touches the dialog leaves unhandled are forwarded to the activity, so the page underneath
     * keeps responding while the toast plays.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev) || passThrough(ev)
    }

    private fun passThrough(ev: MotionEvent): Boolean {
        return activity.dispatchTouchEvent(ev)
    }


    /**
     * Removes the listeners for the same reason as startRewardAnim: without it, cancel would run
     * onAnimationEnd and call dismiss again.
     */
    override fun dismiss() {
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        super.dismiss()
    }

    override fun show() {

        coinScore = CtHelper.parseInt(scoreStr)
        // A dot marks a yuan decimal that gets scaled by 10000; a string without one is taken as
        // already in that unit, and null gives 0.
        redPack = when (redBoxStr?.contains(".")) {
            true -> (CtHelper.parseFloat(redBoxStr) * 1000 * 10).toInt()
            false -> CtHelper.parseInt(redBoxStr)
            null -> 0
        }
        // If neither amount is positive, the dialog is never shown, so no animation or dismiss
        // listener runs.
        if (coinScore > 0 || redPack > 0) {
            super.show()
        }
    }

}
