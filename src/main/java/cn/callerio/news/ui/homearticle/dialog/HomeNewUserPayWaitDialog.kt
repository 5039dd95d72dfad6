/*
 * Shows a non-cancelable dialog that plays a three-step progress animation while a withdrawal
 * request runs, then opens the result dialog. A two-count latch ties the two together: the request
 * callbacks release one count on success or error, and the end of the closing shrink animation
 * releases the other. A pooled background thread waits on the latch and then posts
 * TaskCenterFirstExtractDialog to the UI thread with the recorded success flag. If the dialog is
 * dismissed before either count is released, the pending request is disposed.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.databinding.DialogNewcomerPayWaitBinding
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.taskcenter.FirstExtractParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterFirstExtractDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.UiUtil
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch

class HomeNewUserPayWaitDialog(
  activity: Context,
  private val loginConfig: NewcomerGuide,
  private val extra: FirstExtractParams,
) : HomeBaseDialog(activity) {

  private val binding by lazy {
    DialogNewcomerPayWaitBinding.inflate(layoutInflater)
  }
  /**
   * Counts two events: the request finishing, by either callback, and the closing animation
   * ending. The result dialog is shown only after both have happened.
   */
  internal val countDownLatch = CountDownLatch(2)
  private var requestSuccess = false
  val runnables: MutableList<Runnable> = mutableListOf()

  private var subscribe: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initDialog(binding.root)
    setCanceledOnTouchOutside(false)
    setCancelable(false)
    setOnShowListener {
      showAnim()
    }
    setOnDismissListener {
      // A count still at 2 means neither the request nor the closing animation has finished, so
      // the in-flight request is disposed.
      if (countDownLatch.count == 2L) {
        subscribe?.dispose()
      }
    }
    // Waits for both the withdraw request and the closing animation before showing the result dialog
    YouthThreadUtils.getCachedPool().submit {
      // Blocks a pool thread rather than the UI thread until both counts are released.
      countDownLatch.await()
      YouthThreadUtils.runOnUiThread {
        TaskCenterFirstExtractDialog(activity, loginConfig, extra, requestSuccess).show()
      }
    }
    subscribe = ApiService.getInstance()
      .withDrawNew(extra.score, extra.type, extra.username, extra.draw_type, 1)
      .subscribe({
        // Writes the server's extra score onto the same params object that is later handed to the
        // result dialog.
        extra.localExtraScore = it!!.items!!.extra_score
        countDownLatch.countDown()
        requestSuccess = true
        NewcomerGuideHelper.setAIPUTest(it.items!!.aipu_test)
        TaskCenterHelper.requestSignInfo()
        TaskCenterHelper.wasFirstExtract = false
      }, {
        // The error path still releases its count, so the result dialog still opens, with
        // requestSuccess set to false.
        requestSuccess = false
        countDownLatch.countDown()
      })
    binding.textMoney1.typeface = FontsUtils.getJDTypeface(context)
  }


  /**
   * Starts the text at 0.2 alpha in the color_00AB51 resource color, then fades it to full opacity
   * over 100 ms.
   */
  private fun changeTextColor(textView: TextView) {
    ViewCompat.animate(textView)
      .alpha(1f).setDuration(100).setListener(object : ViewPropertyAnimatorListenerAdapter() {
        override fun onAnimationStart(view: View) {
          super.onAnimationStart(view)
          textView.alpha = 0.2f
          textView.setTextColor(UiUtil.getColor(R.color.color_00AB51))
        }

        override fun onAnimationEnd(view: View) {
          super.onAnimationEnd(view)
        }

      })
  }

  /**
   * 播放一步的动画，并延迟改变该步文字颜色
   */
  private fun startOneStepAnimatorListener(lottie: LottieAnimationView, textView: TextView) {
    lottie.playAnimation()
    fun changeTextColor() {
      changeTextColor(textView)
    }
    runnables.add(Runnable { changeTextColor() })
    // Each step's text changes color 730 ms after that step's Lottie animation starts.
    RunUtils.runByMainThreadDelayed({ changeTextColor() }, 730)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    runnables.forEach {
      RunUtils.removeByMainThread(it)
    }
  }

  override fun show() {
    super.show()
    binding.textMoney1.text = "0.0"
    // Replaces the placeholder text with the configured exchange score once the dialog is shown.
    binding.textMoney1.text = loginConfig.taskCenterLoginConfig?.exchangeScore
  }

  /**
   * 显示动画
   */
  private fun showAnim() {

    //第一步动画
    startOneStepAnimatorListener(binding.stepLottie1, binding.stepText1)

    //第二步动画
    RunUtils.runByMainThreadDelayed({
      // Steps start at 0, 1000 and 2000 ms, so their color changes fall at 730, 1730 and 2730 ms.
      startOneStepAnimatorListener(binding.stepLottie2, binding.stepText2)
    }, 1000)

    //第三步动画
    RunUtils.runByMainThreadDelayed({
      startOneStepAnimatorListener(binding.stepLottie3, binding.stepText3)
    }, 2000)

    //提现动画
    RunUtils.runByMainThreadDelayed({
      // Starts at 3360 ms, after the last color fade has ended at 2830 ms. Over 360 ms it linearly
      // shrinks the content to zero scale and fades it out.
      val set2 = AnimatorSet()
      set2.play(
        ObjectAnimator.ofFloat(
          binding.contentLayout1,
          View.SCALE_X,
          1.0f,
          0.0f
        )
      ).with(
        ObjectAnimator.ofFloat(
          binding.contentLayout1,
          View.SCALE_Y,
          1.0f,
          0.0f
        )
      ).with(
        ObjectAnimator.ofFloat(
          binding.contentLayout1,
          View.ALPHA,
          1.0f,
          0.0f
        )
      )
      set2.duration = 360
      set2.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
          // After this release the count is 1 or 0, never 2, so the dismiss listener leaves the
          // request alone.
          countDownLatch.countDown()
          dismiss()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
      })
      set2.interpolator = LinearInterpolator()
      set2.start()
    }, 3000 + 360)
  }
}
