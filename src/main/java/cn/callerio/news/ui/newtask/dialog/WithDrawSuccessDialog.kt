/*
 * Shows a withdrawal-success popup with the amount and one action button whose role depends on the
 * ad config. initDialogViews picks the mode once in onCreate and records it in showRewardVideo.
 * onDialogClick reads that flag to either request a reward video or leave for the task center. The
 * video callback clears the flag and restyles the button, so the next click takes the navigation
 * path. The popup display and the button click are both tracked under the same pop-window name.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.DialogWithDrawNewSuccessBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam

/**
 * 提现成功的弹窗
 */
class WithDrawSuccessDialog(
    context: Context,
    val selectedMoney: String = "", //提现金额
    val youthMediaConfig: YouthMediaConfig? = null
) : BaseMobMediaDialog(context) {

    companion object {
        /**
         * Builds the dialog with the given activity as its context and shows it at once, then
         * returns it so the caller can keep a handle.
         */
        fun tryShowDialog(
            activity: Activity,
            selectedMoney: String = "", //提现金额
            youthMediaConfig: YouthMediaConfig? = null //广告
        ): WithDrawSuccessDialog {
            return WithDrawSuccessDialog(activity, selectedMoney, youthMediaConfig).also {
                it.show()
            }
        }
    }

    //当前页面是否需要展示视频广告
    private var showRewardVideo = false

    /**
     * Lazy, so the layout is inflated on first use in onCreate, where the dialog's layoutInflater
     * is available.
     */
    private val binding by lazy {
        DialogWithDrawNewSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            pop_window_name = "withdraw_state_pop",
            pop_window_type = "提现状态弹窗",
            pop_window_content = "",
        ).track()
        // The views are filled and the listeners are set only after the root has been passed to
        // initDialog.
        initDialog(binding.root)
        initDialogViews()
        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }

        binding.dialogWithDrawButton.setOnClickListener {
            onDialogClick()
        }
    }

    /**
     * Tracks the click with the current button text and the video flag as "1" or "0" before
     * acting, so the event records the state the user saw.
     */
    private fun onDialogClick() {
        SensorElementClickParam(
            pop_window_name = "withdraw_state_pop",
            element_name = "withdraw_state_click",
            element_content = binding.dialogWithDrawButton.text.toString(),
            is_offline_video = if (showRewardVideo) "1" else "0"
        ).track()
        //加速状态需要看视频
        if (showRewardVideo) {
            youthMediaConfig?.let { config ->
                if (config.media_mixed_position_id.isNotNullOrEmpty()) {
                    // The callback ignores openSuccess, isNoneNetwork and mediaExtra, so the
                    // dialog switches to task mode after any outcome reported through it.
                    requestMobMixedMedia(
                        mediaSceneId = config.media_scene_id ?: "",
                        mediaMixedPositionId = config.media_mixed_position_id,
                        loading = true,
                        isRewardFloor = true,
                        null
                    ) { openSuccess: Boolean, isNoneNetwork: Boolean, mediaExtra: YouthMediaExtra? ->
                        showRewardVideo = false
                        binding.middleImg.setImageResource(R.drawable.icon_withdraw_dialog_loading_2)
                        binding.dialogWithDrawButton.text = "做任务赚更多"
                        binding.dialogWithDrawButton.delegate.setBackgroundColor(
                            YouthResUtils.getColor(R.color.color_dialog_check_green)
                        )
                    }
                    // Returning keeps the dialog open, so the user sees the switched button
                    // instead of leaving at once.
                    return
                }
            }
        }

        // Reached in task mode: the dialog is dismissed, the task center is opened and the host
        // activity is finished.
        dismiss()
        //跳转任务中心
        NavHelper.gotoTaskCenter(activity)
        activity.finish()
    }

    /**
     * A non-empty media_mixed_position_id sets video mode with the first image and the red button.
     * A null config or an empty id hides the image and shows the green task button, which is the
     * same state the video callback sets later.
     */
    private fun initDialogViews() {
        binding.withdrawMoney.text = selectedMoney
        youthMediaConfig?.also { config ->
            //有广告字段 展示
            if (config.media_mixed_position_id.isNotNullOrEmpty()) {
                showRewardVideo = true
                binding.middleImg.setImageResource(R.drawable.icon_withdraw_dialog_loading_1)
                binding.middleImg.visibility = View.VISIBLE
                binding.dialogWithDrawButton.text = "看视频加速 秒到账"
                binding.dialogWithDrawButton.delegate.setBackgroundColor(
                    YouthResUtils.getColor(R.color.color_FB4332)
                )
            } else {
                binding.middleImg.visibility = View.GONE
                binding.dialogWithDrawButton.text = "做任务赚更多"
                binding.dialogWithDrawButton.delegate.setBackgroundColor(
                    YouthResUtils.getColor(R.color.color_dialog_check_green)
                )
            }
        } ?: run {
            //无广告字段 不展示
            binding.middleImg.visibility = View.GONE
            binding.dialogWithDrawButton.text = "做任务赚更多"
            binding.dialogWithDrawButton.delegate.setBackgroundColor(
                YouthResUtils.getColor(R.color.color_dialog_check_green)
            )
        }
    }

}
