/*
 * Shows a popup that guides the user to share a hot article, filled from a ShareRedPopup.
 * showArticleShareDialog lets it appear only when a shared static flag is unset and the date cache
 * allows the "home_task_center_hot_share" key. The key is recorded before showing. The share
 * button navigates through NavHelper and has a breathing scale animation, which is started in show
 * and cancelled on detach from the window. Show, close and share events are tracked through
 * SensorsUtils.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBinding
import cn.callerio.news.model.taskcenter.ShareRedPopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.BreatheInterpolator
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.StringUtils
import com.blankj.utilcode.util.ActivityUtils

class TaskCenterShareHotArticleDialog(
    val mContext: Context,
    val sharePopup: ShareRedPopup
) : HomeBaseDialog(mContext) {

    private val binding: DialogTaskCenterHotArticleShareLayoutBinding by lazy {
        DialogTaskCenterHotArticleShareLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    private var breatheScaleAnim: ValueAnimator? = null

    companion object {
        /**
         * Shared by all instances through the companion. This class only ever sets it to true;
         * setting it back to false is left to callers of setShowDialog.
         */
        private var isShowDialog = false

        fun isShowDialog(): Boolean = isShowDialog
        fun setShowDialog(isShow: Boolean) {
            isShowDialog = isShow
        }

        fun showArticleShareDialog(context: Context, sharePopup: ShareRedPopup) {
            // The dialog is skipped when the flag is already set or when checkIsDateShow rejects
            // the key with "1". Otherwise the date is recorded and the flag set before the dialog
            // is built.
            if (isShowDialog() || !DateCacheUtils.checkIsDateShow("home_task_center_hot_share", "1")) {
                return
            }
            DateCacheUtils.setDateShow("home_task_center_hot_share")
            setShowDialog(true)
            TaskCenterShareHotArticleDialog(context, sharePopup).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.imgClose.setOnClickListener {
            dismiss()
            SensorsUtils.trackElementClickEventByPop(
                    "share_guide_pop",
                    "share_guide_close_button",
                    "弹窗关闭")
        }
        // If text_arr is null, the three texts keep their layout values. Up to three entries fill
        // morning, noon and night in order; for example, a size of 2 fills only morning and noon,
        // and any entries past the third are ignored.
        sharePopup.text_arr?.apply {
            if (size > 0) binding.textMorning.text =
                this[0]
            if (size > 1) binding.textNoon.text =
                this[1]
            if (size > 2) binding.textNight.text =
                this[2]
        }
        binding.textMoney.text = sharePopup.money
        binding.textTitle.text = sharePopup.title
        binding.textDesc.text = StringUtils.fromHtml(sharePopup.desc)
        binding.textTime.text = sharePopup.time
        binding.textBtn.setOnClickListener {
            dismiss()

            // When mContext is not an Activity, the current top activity is used for navigation.
            NavHelper.nav(mContext as? Activity ?: ActivityUtils.getTopActivity(), sharePopup)
            SensorsUtils.trackElementClickEventByPop(
                    "share_guide_pop",
                    "share_guide_open_button",
                    "立即分享")
        }
    }

    override fun show() {
        super.show()
        // The button scales 1.0, then 1.15, then back to 1.0 over 1500 ms, repeating without end.
        // The animator is kept in breatheScaleAnim so onDetachedFromWindow can stop it.
        val anim = ObjectAnimator
            .ofPropertyValuesHolder(binding.textBtn,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.15f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.15f, 1.0f))
        anim.duration = 1500
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = BreatheInterpolator()
        anim.start()
        breatheScaleAnim = anim
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The show event is tracked when the dialog attaches to a window, not when show is called.
        SensorsUtils.trackShowEventByPop(
                "share_guide_pop", "分享引导弹窗", "1"
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinitely repeating button animation once the dialog leaves the window.
        breatheScaleAnim?.cancel()
    }
}
