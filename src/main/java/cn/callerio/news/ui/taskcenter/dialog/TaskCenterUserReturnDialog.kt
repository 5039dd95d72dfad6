/*
 * Shows a returning-user reward popup: showDialog fills the layout from a UserReturnData, reveals
 * most of its content only once the bag image has loaded, and wires the close and confirm buttons.
 * Confirming either opens the reward extract dialog through TaskCenterHelper right away or, when
 * switch_red_money is 1, first plays a mixed media ad and requests the reward only after it
 * succeeds. Each path that closes the dialog then runs the next callback. The overridden dismiss
 * also sets wasGiveUpExtract to true, while the confirm paths call super.dismiss and so leave that
 * flag alone.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterUserReturnBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.UserReturnData
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class TaskCenterUserReturnDialog(activity: Context, var next: () -> Unit) :
    BaseMobMediaDialog(activity) {

    companion object {

        private const val TAG = "TaskCenterUserReturnDia"

        @JvmStatic
        fun create(context: Context, next: () -> Unit): TaskCenterUserReturnDialog {
            return TaskCenterUserReturnDialog(context, next)
        }
    }

    /**
     * Inflated on first access with the dialog's context; onCreate hands its root to initDialog
     * and showDialog writes to it, so both reach the same views.
     */
    private val binding: DialogTaskCenterUserReturnBinding by lazy {
        DialogTaskCenterUserReturnBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    /**
     * Reached from the close icon and from back-press cancel, so it records that the user gave up
     * the extraction before continuing the chain.
     */
    override fun dismiss() {
        super.dismiss()
        YouthSpUtils.wasGiveUpExtract.value = true
        next.invoke()
    }

    fun showDialog(userReturnData: UserReturnData) {
        // The amount shows "0" until the image callback below replaces it with the score.
        binding.lottieView.setAnimationFromUrl("https://assets.example/app-res/1665460147435.zip")
        binding.tvMoney.text = "0"
        // 设置点击空白处不关闭dialog
        setCanceledOnTouchOutside(false)
        // 是否可取消
        val closeButton = userReturnData.is_show_close_btn
        // Cancelling is allowed only when is_show_close_btn equals 1; null or any other value
        // keeps the dialog open on back press, the same rule that hides ivClose below.
        setCancelable(closeButton != null && closeButton == 1)
        ImageLoaderHelper.get().load(
            binding.bgHeaderImage,
            "https://assets.example/app-res/1679567537289.webp",
        )
        ImageLoaderHelper.get()
            .load(
                binding.ivBag.context,
                "https://assets.example/app-res/1679567676148.webp",
                object : DrawableImageViewTarget(binding.ivBag) {
                    // Header, confirm button, close icon, amount, unit and guide hand are made
                    // visible only here, so if the bag image never loads they keep the visibility
                    // the layout gives them.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        super.onResourceReady(resource, transition)
                        binding.ivBag.setImageDrawable(resource)
                        binding.bgHeaderImage.visibility = View.VISIBLE
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.ivClose.visibility =
                            if (userReturnData.is_show_close_btn == 1) View.VISIBLE else View.GONE
                        binding.tvMoney.visibility = View.VISIBLE
                        binding.tvMoney.text = userReturnData.score
                        binding.tvUnit.visibility = View.VISIBLE
                        binding.guideHandImage.visibility = View.VISIBLE
                        // Falls back to the default label when btn_desc is null or empty;
                        // sensorOpen later reports whatever text ends up here.
                        binding.textBtn.text = userReturnData.btn_desc.ifNullOrEmpty { "立即收下" }
                        val showVideo = userReturnData.switch_red_money
                        // Only a switch_red_money of 1 picks the ad icon; null or any other value
                        // shows the WeChat icon, matching the branch in the confirm handler.
                        if (showVideo == null || showVideo != 1) {
                            // 微信
                            binding.buttonIcon.setImageResource(R.drawable.ic_wechat_26)
                        } else {
                            // 广告
                            binding.buttonIcon.setImageResource(R.drawable.icon_task_center_login_ad_2)
                        }
                        // Adds the guide hand animator to the inherited animators collection.
                        animators += AnimUtils.showGuideHeadAnim(binding.guideHandImage, 15, true)
                    }
                }
            )

        binding.ivClose.setOnClickListener {
            dismiss()
            sensorClose()
        }
        // Tracking runs before the branch so both paths report the click. In the direct path the
        // extract dialog is requested before this one closes, and super.dismiss skips the give-up
        // flag.
        binding.btnConfirm.setOnNotFastClickListener {
            sensorOpen()
            val showVideo = userReturnData.switch_red_money
            if (showVideo == null || showVideo != 1) {
                requestUserReturnReward(userReturnData)
                super.dismiss()
                next.invoke()
            } else {
                // The dialog stays open while the ad loads and closes only in the success
                // callback, so a failed ad leaves the user here to retry.
                showVideoAd(userReturnData) {
                    super.dismiss()
                    next.invoke()
                }
            }
        }
        show()
    }

    /**
     * An empty media_mixed_position_id aborts with a toast, while a missing scene id is sent as an
     * empty string.
     */
    private fun showVideoAd(userReturnData: UserReturnData, onSuccess: Runnable) {
        val mediaSceneId = userReturnData.youthMediaConfig?.media_scene_id.orEmpty()
        val mediaMixedPositionId =
            userReturnData.youthMediaConfig?.media_mixed_position_id.orEmpty()
        if (mediaMixedPositionId.isEmpty()) {
            ToastUtils.showToast("红包配置异常，请联系客服")
            return
        }
        requestMobMixedMedia(
            mediaSceneId = mediaSceneId,
            mediaMixedPositionId = mediaMixedPositionId,
            loading = true,
            failed = { code, message ->
                YouthLogger.e(
                    TAG,
                    "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message"
                )
                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$mediaMixedPositionId")
            },
            next = { isSuccess, _, data ->
                if (isSuccess && data != null) {
                    // Closing this dialog and running next happen before the extract dialog is
                    // requested.
                    onSuccess.run()
                    requestUserReturnReward(userReturnData)
                } else {
                    ToastUtils.toast(R.string.play_reward_video_tips)
                }
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorShow()
    }

    private fun sensorShow() {
        SensorPopWindowParam(
            pop_well_name = "return_user_exclusive_pop",
            pop_well_type_name = "回归用户专属弹窗"
        ).track()
    }

    private fun sensorClose() {
        SensorPopWindowElementClickParam(
            pop_well_name = "return_user_exclusive_pop",
            pop_element_name = "return_user_red_close_button",
            pop_element_content_name = "弹窗关闭"
        ).track()
    }

    private fun sensorOpen() {
        SensorPopWindowElementClickParam(
            pop_well_name = "return_user_exclusive_pop",
            pop_element_name = "return_user_red_open_button",
            pop_element_content_name = binding.textBtn.text.toString()
        ).track()
    }

    private fun requestUserReturnReward(userReturnData: UserReturnData) {
        // first_draw_params is force-unwrapped, so a null value throws a NullPointerException
        // here.
        TaskCenterHelper.showFirstReturnExtractDialog(activity, userReturnData.first_draw_params!!)
    }
}
