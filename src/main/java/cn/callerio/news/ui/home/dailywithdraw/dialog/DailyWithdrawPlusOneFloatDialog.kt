/*
 * Plays a one-off "plus one" fly-in over the host page. Once the dialog is shown, it reads where
 * the daily-withdraw float view sits on screen and scales a placeholder view up from nothing. It
 * then moves the placeholder toward that spot while shrinking and fading it. When the whole
 * animation set ends, the dialog dismisses itself and asks the float view to run its own plus
 * animation. The window has no dim, and touches the dialog does not consume are forwarded to the
 * activity, so the page underneath stays usable during the animation.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import com.gyf.immersionbar.ImmersionBar
import cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBinding
import cn.callerio.news.extensions.screenHeight
import cn.callerio.news.extensions.screenWidth
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawFloatView
import kotlin.math.abs

class DailyWithdrawPlusOneFloatDialog(activity: Context) :
    BaseDialog(activity) {

    /**
     * 悬浮窗坐标
     */
    private var floatViewX = 0

    private var floatViewY = 0


    private  val binding:DialogDailyWithdrawPlusOneFloatBinding by lazy {
        DialogDailyWithdrawPlusOneFloatBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        window?.apply {
            attributes=attributes.apply {
                // Zero dim keeps the page behind the dialog fully visible while the placeholder
                // flies across it.
                dimAmount=0F
            }
        }
        // The float view's position is read each time the dialog is shown, just before the
        // animation that depends on it starts; getLocationOnScreen writes x into index 0 and y
        // into index 1.
        setOnShowListener {
            DailyWithdrawManager.dailyWithdrawFloatView?.apply {
                IntArray(2).apply {
                    getLocationOnScreen(this)
                    floatViewX = get(0)
                    floatViewY = get(1)
                }
            }
            // The placeholder is made visible here, immediately before the first animator sets its
            // scale to 0.
            binding.animFakerView.visibility = View.VISIBLE
            showScaleSmallAnim()
        }
    }

    /**
     * 事件穿透
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // If the dialog's default handling does not consume the event, it goes to the host
        // activity's dispatchTouchEvent, so taps still reach the page beneath the transparent
        // dialog.
        return super.onTouchEvent(ev) || passThrough(ev)

    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun isIgnoreManger(): Boolean {
        return true
    }

    private fun passThrough(ev: MotionEvent): Boolean {
        return activity.dispatchTouchEvent(ev)
    }

    /**
     * 缩小动画
     */
    private fun showScaleSmallAnim() {
        runCatching {
            if (DailyWithdrawManager.dailyWithdrawFloatView != null) {

                val floatViewWidth=DailyWithdrawManager.dailyWithdrawFloatView!!.width
                val floatViewHeight=DailyWithdrawManager.dailyWithdrawFloatView!!.height

                val translationX: Float
                var translationY: Float
                var accelerateInterpolator = false

                // This is the horizontal offset from the screen centre toward the float view, and
                // the branch depends on which half the view's left edge is in. Right-half example:
                // screen 1080 px, x = 900, width 120 gives 900 + 60 - 540 = 420.
                if (floatViewX < screenWidth / 2f) {
                    translationX = -screenWidth / 2f + floatViewX/2* 1f  +floatViewWidth / 2f
                } else {
                    translationX =   floatViewX+floatViewWidth / 2 -screenWidth / 2f
                }

                // Both branches reduce to floatViewY + height/2 - screenHeight/2 -
                // actionBarHeight/2. The top half then adds 30 dp and the bottom half subtracts 30
                // dp. The bottom case also switches the vertical motion to an accelerating curve.
                if (floatViewY < screenHeight / 2f) {
                    translationY = -((screenHeight / 2f) - floatViewHeight / 2F -  floatViewY )-ImmersionBar.getActionBarHeight(activity) / 2f+getDp2px(30)
                } else {
                    translationY =  floatViewY- ((screenHeight / 2f) - floatViewHeight / 2F)-ImmersionBar.getActionBarHeight(activity) / 2f-getDp2px(30)
                    accelerateInterpolator = true
                }
                window?.apply {
                    attributes=attributes.apply {
                        dimAmount=0F
                    }
                }
                // A long horizontal trip gets the shorter duration. With the example offset of 420
                // on a 1080 px screen, 420 > 360, so each phase takes 320 ms.
                var  moveDuration= if(abs(translationX) > YouthResUtils.getScreenWidth() / 3)  320L else  420L
                // animatorSet plays animatorSet1 (scale 0 to 1) and then animatorSet2 (the move),
                // each lasting moveDuration, so a full run takes twice moveDuration.
                val animatorSet = AnimatorSet()
                val animatorSet1 = AnimatorSet()
                animatorSet1.play(ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_X,  0F, 1F))
                    .with(ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_Y,  0F, 1F))
                animatorSet1.duration = moveDuration
                animatorSet1.interpolator = LinearInterpolator()
                val  animatorSet2 = AnimatorSet()
                // X movement, the fade to 0.2 alpha and the shrink to 0.2 scale share a linear
                // curve. Y movement runs alongside with its own interpolator, so the path bends
                // instead of running straight.
                animatorSet2.playTogether(AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(
                            binding.animFakerView,
                            View.TRANSLATION_X,
                            0F,
                            translationX
                        )
                    )
                        .with(ObjectAnimator.ofFloat(binding.animFakerView, View.ALPHA, 1F, 0.2F))
                        .with(ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_X,  1F, 0.2F))
                        .with(ObjectAnimator.ofFloat(binding.animFakerView, View.SCALE_Y, 1F, 0.2F))
                    duration = moveDuration
                    interpolator = LinearInterpolator()
                },
                    AnimatorSet().apply {
                        play(
                            ObjectAnimator.ofFloat(
                                binding.animFakerView,
                                View.TRANSLATION_Y,
                                0f,
                                translationY
                            )
                        )
                        duration = moveDuration
                        interpolator = if (accelerateInterpolator) {
                            AccelerateInterpolator()
                        } else {
                            DecelerateInterpolator()
                        }
                    },
                )

                animatorSet.playSequentially(animatorSet1, animatorSet2)
                animatorSet.addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Dismissing the dialog and then starting the float view's own animation hands
                    // the effect over from the placeholder to the real float view.
                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                       DailyWithdrawManager.dailyWithdrawFloatView?.showPlusFloatAnim()
                    }
                })
                animatorSet.start()
                // The running set is added to the base dialog's animators list.
                animators.add(animatorSet)
            }else{
                // With no float view there is no target to fly to, so the dialog closes at once.
                dismiss()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }


}
