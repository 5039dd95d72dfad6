/*
 * Shows a transient reward toast for a coin amount and/or a red-packet amount, then flies small
 * icons from the toast toward the account balance on screen before closing itself. show() parses
 * the reward strings, and Android's Dialog.show() then runs onCreate once before the show listener
 * fires. The show listener measures the target and starts the fly-in animation, and the end of
 * that animation dismisses the dialog. The shared sign info is adjusted around this cycle: the
 * reward is subtracted on create when isReward is set and added back on dismiss. The dismiss
 * listener also replays any interstitial event captured while the dialog was open.
 */
package cn.callerio.news.ui.taskcenter.dialog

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
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNotchUtils
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.model.event.ShowInterstitialEvent
import cn.callerio.news.model.event.TaskCenterRefreshAccountEvent
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.view.TaskCenterCeilingHeaderView
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.FontsUtils
import com.blankj.utilcode.util.ScreenUtils
import io.reactivex.disposables.Disposable

class TaskCenterRewardDialog : HomeBaseDialog, IDialog {

    companion object {
        private const val TAG = "TaskCenterRewardDialog"
    }

    /**
     * Filled by show() from scoreStr; 0 means no coin reward.
     */
    private var coinScore = 0
    private var isDoubleReward = false
    /**
     * Red-packet amount in units of 1/10000 yuan, filled by show(). For example, "0.5" gives 5000
     * and is displayed as 0.50.
     */
    private var redPack = 0
    /**
     * Sticky interstitial request captured while the dialog is open and handled in plusReward()
     * after dismiss.
     */
    private var showInterstitialEvent: ShowInterstitialEvent? = null

    private var showInterstitialEventSubscribe: Disposable? = null


    @Suppress("SpellCheckingInspection")
    private val binding: ViewTaskCenterRewardToastBinding by lazy {
        ViewTaskCenterRewardToastBinding.inflate(this.layoutInflater)
    }

    private val floatAnim: AnimatorSet by lazy {
        AnimatorSet()
    }

    /**
     * Global screen rects the icons fly toward. An empty rect, with top 0, suppresses that kind of
     * animation in createAnimModels().
     */
    private var targetCoinRect: Rect = Rect()
    private var targetRedBoxRect: Rect = Rect()

    private val ceilingHeader: TaskCenterCeilingHeaderView by lazy {
        TaskCenterCeilingHeaderView(this.context).also {
            val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.marginStart = 20.dp2px()
            it.layoutParams = lp
        }
    }

    private var scoreStr: String? = ""
    private var redBoxStr: String? = ""
    private var titleStr: String? = ""
    private var autoPlus = true
    private var refreshRemote = true
    /**
     * Side length of each flying icon and of the start square centred on the toast image.
     */
    private var startViewSize = 50.dp2px()

    private val animCount: Int

    private val animItemInterval: Int

    private val animItemDuration: Long


    private var startAnchorRect: Rect? = null
    /**
     * 弹窗显示时是否先从账户中扣除本次奖励，关闭时再加回
     */
    private var isReward: Boolean = false

    /**
     * With these values each model spawns 6 icons (0..5). The last icon starts at 5 × 180 = 900 ms
     * and ends at 900 + 1200 = 2100 ms.
     */
    init {
        animCount = 5
        animItemInterval = 180
        animItemDuration = 1200
    }


    /**
     * Anchor variant: only a red-packet animation starts from startRect, and initView() shows
     * neither text container.
     */
    @JvmOverloads
    constructor(context: Context, startRect: Rect, redBoxStr: String? = "", autoPlus: Boolean = true, refreshRemote: Boolean = true)
            : super(context, 0) {
        this.startAnchorRect = startRect
        this.redBoxStr = redBoxStr
        this.autoPlus = autoPlus
        this.refreshRemote = refreshRemote
    }


    /**
     * isReward means the account already contains this reward, so it is hidden on create and
     * restored on dismiss.
     */
    @JvmOverloads
    constructor(
            context: Context,
            scoreStr: String? = "",
            redBoxStr: String? = "",
            titleStr: String? = "",
            autoPlus: Boolean = true,
            refreshRemote: Boolean = true,
            isReward: Boolean = false
    ) : super(context, 0) {
        this.scoreStr = scoreStr
        this.redBoxStr = redBoxStr
        this.titleStr = titleStr
        this.autoPlus = autoPlus
        this.refreshRemote = refreshRemote
        this.isReward = isReward
    }

    /**
     * Coin-only variant that never refreshes remotely. isReward is true only when the cached user
     * score already equals scoreTotal, so the displayed balance first drops by score and then
     * rises back on dismiss.
     */
    constructor(context: Context, score: Int?, scoreTotal: Int?) : super(context, 0) {
        this.scoreStr = score.toStringOrEmpty()
        this.redBoxStr = ""
        this.autoPlus = true
        this.refreshRemote = false
        this.isReward = if (scoreTotal != null) {
            TaskCenterHelper.getSignInfo()?.user?.score == scoreTotal
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView: View = binding.root
        initDialog(rootView)
        // No dimming behind the toast. The flags copied from the host window keep the dialog's
        // window in line with the activity's.
        window?.attributes?.dimAmount = 0.0f
        (window?.decorView as? ViewGroup)?.getChildAt(0)?.fitsSystemWindows = false
        window?.attributes?.flags = mActivity.window.attributes.flags
        // Runs after the window is attached, so getGlobalVisibleRect on the activity views returns
        // real positions here.
        setOnShowListener {
            initTargetRect()
            startRewardAnim()
        }

        // 弹出弹窗的时候 移除红包和金币
        if (autoPlus && isReward) {
            TaskCenterHelper.getSignInfo()?.apply {
                reduceRedPack(redPack)
                reduceScore(coinScore)
                RxStickyBus.getInstance().post(TaskCenterRefreshAccountEvent(this))
            }
        }

        // Disposing here stops capturing interstitial events once the dialog is closing.
        // plusReward() then uses whatever event was captured.
        setOnDismissListener {
            showInterstitialEventSubscribe?.dispose()
            plusReward()
        }
        initView()

        // Keeps only the latest sticky event and removes it from the sticky store so it is
        // consumed here.
        showInterstitialEventSubscribe = RxStickyBus.getInstance().toObservableSticky(
                ShowInterstitialEvent::class.java
        ).subscribe {
            showInterstitialEvent = it
            RxStickyBus.getInstance().removeStickyEvent(ShowInterstitialEvent::class.java)
        }
    }


    /**
     * Mirrors the subtraction in onCreate. When autoPlus is set without isReward, the reward is
     * only added here, never subtracted first.
     */
    private fun plusReward() {
        //累加显示到金币或者红包
        if (autoPlus) {
            TaskCenterHelper.getSignInfo()?.apply {
                plusRedPack(redPack)
                plusScore(coinScore)
                RxStickyBus.getInstance().post(TaskCenterRefreshAccountEvent(this))
            }
        }
        if (refreshRemote) {
            TaskCenterHelper.requestSignInfo()
        }
        // Forwards the captured interstitial parameters to the ad helper using the hosting
        // activity.
        showInterstitialEvent?.let { event ->
            ModuleMediaCommonHelper.handleDialogCloseInterstitial(
                    activity,
                    event.sceneId,
                    event.positionId,
                    event.control,
                    event.showDate,
                    event.showTimes
            )
        }
    }

    /**
     * Listeners are removed before cancel(), because cancelling a running AnimatorSet calls
     * onAnimationEnd, which would call dismiss() again.
     */
    override fun dismiss() {
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        super.dismiss()
    }

    /**
     * Both amounts are parsed on every call, before the dialog is created. A null redBoxStr yields
     * 0.
     */
    override fun show() {
        coinScore = CtHelper.parseInt(scoreStr)
        // A decimal string is in yuan and is scaled by 10000; an integer string is taken as
        // already scaled.
        redPack = when (redBoxStr?.contains(".")) {
            true -> (CtHelper.parseFloat(redBoxStr) * 1000.0f * 10.0f).toInt()
            false -> CtHelper.parseInt(redBoxStr)
            else -> 0
        }

        // With no positive reward, the dialog is never shown, so onCreate and the account
        // adjustment never run.
        if (coinScore > 0 || redPack > 0) {
            super.show()
        }
    }

    private fun initView() {
        binding.apply {
            doubleTextCoin.setTypeface(FontsUtils.getJDTypeface(context))
            doubleTextRedBox.setTypeface(FontsUtils.getJDTypeface(context))
            singleTextContent.setTypeface(FontsUtils.getJDTypeface(context))
        }

        // The anchor variant keeps both text containers hidden and shows only the flying icons.
        if (startAnchorRect != null) return
        // Double layout only when both amounts are nonzero; otherwise the single layout shows
        // whichever amount is positive.
        isDoubleReward = coinScore != 0 && redPack != 0

        when {
            isDoubleReward -> {
                //金币和红包都有
                setDoubleViewState(coinScore, redPack)
            }
            !isDoubleReward -> {
                //只有一种奖励
                setSingleViewState(coinScore, redPack)
            }
        }
    }


    /**
     * False when the fragment is not found by its class-name tag. mActivity must be a
     * FragmentActivity, or the cast throws.
     */
    private fun userCenterResumed(): Boolean {
        val fragment =
                (mActivity as FragmentActivity).supportFragmentManager.findFragmentByTag(UserCenterFragment::class.java.name)
        return fragment?.isResumed ?: false
    }

    private fun taskCenterResumed(): Boolean {
        val fragment =
                (mActivity as FragmentActivity).supportFragmentManager.findFragmentByTag(TaskCenterFragment::class.java.name)
        return fragment?.isResumed ?: false
    }

    /**
     * Only the coin target is measured, and only while the task center fragment is resumed. In
     * every other case the rects stay empty and no coin icons fly.
     */
    private fun initTargetRect() {
        when {
            // The user center is checked first, so it wins if both fragments report resumed.
            userCenterResumed() -> {
                //不设置目标位置，不播放飞入动画

            }
            taskCenterResumed() -> {
                // When the ceiling header is visible, its coin text is the target; otherwise the
                // in-page coin text is.
                val header = mActivity.findViewById<View?>(R.id.accountCeilingLayout)
                val visible = header?.visibility == View.VISIBLE
                if (coinScore > 0) {
                    val target = if (visible) {
                        mActivity.findViewById<View?>(
                                R.id.coinScoreText
                        )
                    } else {
                        mActivity.findViewById<View?>(
                                R.id.tv_coin_score
                        )
                    }
                    if (target != null) {
                        target.getGlobalVisibleRect(targetCoinRect)
                    }
                    // The offset is applied even when no target view was found. The rect's top
                    // then stays at or below 0, so no coin animation is created.
                    targetCoinRect.offset(0, -fixTopOffset())
                }
            }
        }
    }

    /**
     * Nonzero only on vivo devices with a notch. In that case it is the screen height minus the
     * decor view height, such as 2400 − 2320 = 80 px.
     */
    private fun fixTopOffset(): Int {
        var offset = 0
        if (YouthRomUtils.isVivo() && YouthNotchUtils.hasNotchAtVIVO(context)) {
            offset = ScreenUtils.getScreenHeight() - (window?.decorView?.height ?: 0)
        }
        return offset
    }


    /**
     * The title is overridden only when titleStr is non-empty; otherwise the layout's own title
     * stays. Coins take precedence when both amounts are positive.
     */
    private fun setSingleViewState(score: Int, redPack: Int) {
        binding.singleContainer.visibility = View.VISIBLE
        if (titleStr.isNotNullOrEmpty()) {
            binding.singleTextTitle.text = titleStr
        }

        when {
            score > 0 -> {
                //只有金币
                binding.singleImgContent.setImageResource(R.drawable.icon_reward_toast_coin_header)
                binding.singleTextContent.text = "+$score" + "金币"
            }
            redPack > 0 -> {
                //只有红包
                binding.singleImgContent.setImageResource(R.drawable.icon_reward_toast_red_box_header)
                // Converts back to yuan. For example, 5000 gives 0.5.
                val tempRedBoxStr = redPack / 1000f / 10.0f
                // Below 100 (under 0.01 yuan), three decimals keep the amount visible. For
                // example, 50 is shown as "+0.005元".
                val singleStr = if (redPack < 100) {
                    "+%.3f元".format(tempRedBoxStr)
                } else {
                    "+%.2f元".format(tempRedBoxStr)
                }
                binding.singleTextContent.text = singleStr
            }
        }
    }

    /**
     * Uses the same yuan conversion and decimal rule as the single layout, without the unit
     * suffixes.
     */
    private fun setDoubleViewState(score: Int, redPack: Int) {
        binding.doubleContainer.visibility = View.VISIBLE
        binding.doubleTextCoin.text = "+$score"
        binding.doubleTextRedBox.text = if (redPack < 100) "+%.3f".format(redPack / 1000f / 10.0f) else "+%.2f".format(redPack / 1000f / 10.0f)
    }

    /**
     * Cancelling first lets a repeated show restart cleanly. The listener is removed before cancel
     * so the old run does not trigger dismiss().
     */
    private fun startRewardAnim() {
        floatAnim.removeAllListeners()
        floatAnim.cancel()
        val animModelList = createAnimModels()

        val animList = arrayListOf<Animator>()
        for (animModel in animModelList) {
            animList.addAll(animModel.createAnim())
        }
        if (animList.isNotEmpty()) {
            floatAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The text containers are hidden 1 s after the start, while the icons, which
                    // run 2100 ms in total, are still flying.
                    RunUtils.runByMainThreadDelayed({
                        binding.doubleContainer.visibility = View.GONE
                        binding.singleContainer.visibility = View.GONE
                    }, 1000)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    //动画结束，dismiss
                    dismiss()


                }
            })
            // All items run together in one set; the staggering comes from each item's startDelay.
            floatAnim.playTogether(animList)
            floatAnim.start()
        } else {
            // With nothing to animate, the toast stays up for 3 s and then closes itself.
            RunUtils.runByMainThreadDelayed({
                dismiss()
            },3000)
        }

    }

    /**
     * 计算起始动画位置
     */
    private fun fetchStartRect(dialog: TaskCenterRewardDialog, view: View): Rect {
        // Only left and top are moved, centring a startViewSize square on the view. For example,
        // an 80 dp wide view with 50 dp icons gives left += 15 dp. right and bottom keep the
        // view's own bounds.
        return Rect().also {
            view.getGlobalVisibleRect(it)
            it.left += (view.width - dialog.startViewSize) / 2
            it.top += (view.height - dialog.startViewSize) / 2
        }
    }

    /**
     * Returns at most one red-packet model and one coin model, each added only when its target
     * rect has a positive top.
     */
    private fun createAnimModels(): ArrayList<RewardToastAnimModel> {
        val modelList = arrayListOf<RewardToastAnimModel>()


        // The anchor variant always yields exactly one red-packet model aimed at targetRedBoxRect,
        // whatever that rect holds.
        if (startAnchorRect != null) {
            val startRect = startAnchorRect!!
            val redBoxModel = RewardToastAnimModel(
                    startRect,
                    binding.rlvContainer,
                    targetRedBoxRect,
                    R.drawable.icon_reward_toast_red_box
            )
            modelList.add(redBoxModel)
        } else {
            // For a single reward, the shared singleImgContent serves as the start view for either
            // kind.
            if (targetRedBoxRect.top > 0) {
                //红包
                val redBoxImgView = if (isDoubleReward) binding.imgRedBox else binding.singleImgContent

                val redBoxStartRect = fetchStartRect(this, redBoxImgView)

                val redBoxModel = RewardToastAnimModel(
                        redBoxStartRect,
                        binding.rlvContainer,
                        targetRedBoxRect,
                        R.drawable.icon_reward_toast_red_box
                )
                modelList.add(redBoxModel)
            }
            if (targetCoinRect.top > 0) {
                //金币
                val coinImgView = if (isDoubleReward) binding.imgCoin else binding.singleImgContent

                val coinStartRect = fetchStartRect(this, coinImgView)

                val coinModel = RewardToastAnimModel(
                        coinStartRect,
                        binding.rlvContainer,
                        targetCoinRect,
                        R.drawable.icon_reward_toast_coin
                )
                modelList.add(coinModel)
            }
        }

        return modelList
    }

    override fun isIgnoreManger(): Boolean = true

    /**
     * Touches the base dialog does not consume are handed to the activity, so the screen
     * underneath stays interactive while the toast is up.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev) ||
                passThrough(ev)
    }

    private fun passThrough(ev: MotionEvent): Boolean {
        return activity.dispatchTouchEvent(ev)
    }


    /**
     * Builds the icons for one reward kind. Each icon is added to viewContainer at startRect's
     * top-left and animated toward targetPosition.
     */
    inner class RewardToastAnimModel(
            var startRect: Rect,
            var viewContainer: RelativeLayout,
            var targetPosition: Rect,
            var resId: Int) {

        /**
         * Collects every icon this model added; the icons are not removed from the container
         * afterwards.
         */
        val views = arrayListOf<View>()

        fun createAnim(): ArrayList<Animator> {
            val animList = arrayListOf<Animator>()
            // The inclusive range creates animCount + 1 icons, with the delay stepping by index.
            for (i in 0..animCount) {
                val view = ImageView(context)
                view.setImageResource(resId)
                val lp = RelativeLayout.LayoutParams(startViewSize, startViewSize)
                lp.leftMargin = startRect.left
                lp.topMargin = startRect.top
                viewContainer.addView(view, lp)
                views.add(view)
                animList.add(createItemAnim(view, i, startRect))
            }
            return animList
        }

        /**
         * Each icon shrinks to 20% of its size and moves by the target offset less a fixed dp
         * inset. For example, with target left 300, start left 100 and 15 dp = 45 px, it moves 155
         * px to the right.
         */
        private fun createItemAnim(view: View, i: Int, startRect: Rect): Animator {
            val animation = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f),
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f),
                    PropertyValuesHolder.ofFloat(
                            "translationX",
                            0.0f,
                            targetPosition.left - 15.dp2px - startRect.left * 1.0f
                    ),
                    PropertyValuesHolder.ofFloat(
                            "translationY",
                            0.0f,
                            targetPosition.top - 16.dp2px - startRect.top * 1.0f
                    )
            )
            // Staggered starts: icon i waits i × 180 ms, so the icons leave one after another
            // along the same path.
            animation.duration = animItemDuration
            animation.startDelay = (i * animItemInterval).toLong()

            return animation
        }

    }


}
