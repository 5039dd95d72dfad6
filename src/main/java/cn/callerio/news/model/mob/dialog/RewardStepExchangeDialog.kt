package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.databinding.DialogRewardStepExchangeBinding
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.ToastUtils

/**
 * 步数页金币气泡的领奖弹窗：展示获得的金币，可看激励视频翻倍；
 * 视频关闭后把结果（是否成功，是否获得奖励，凭证）交给 [setAwardVerifyCallback] 设置的回调去领翻倍奖励
 */
class RewardStepExchangeDialog(
    activity: Activity,
    private val rewardInfo: HttpDialogRewardInfo
) : BaseMobMediaDialog(activity) {

    private val binding: DialogRewardStepExchangeBinding by lazy {
        DialogRewardStepExchangeBinding.inflate(layoutInflater)
    }

    private var awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)? = null

    fun setAwardVerifyCallback(callback: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        awardVerifyCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.dialogTitle.text = "+${rewardInfo.score.orEmpty().ifEmpty { "0" }}金币"
        val mediaConfig = rewardInfo.youthMediaConfig
        checkMobListFlowMediaConfig(mediaConfig, binding.stepRewardMedia)
        val positionId = mediaConfig?.media_mixed_position_id.orEmpty()
        binding.clRewardDoubleContainer.visibility = if (positionId.isEmpty()) View.GONE else View.VISIBLE
        binding.clRewardDoubleContainer.setOnClickListener {
            requestMobMixedMedia(mediaConfig?.media_scene_id, positionId, failed = { _, _ ->
                window?.decorView?.visibility = View.VISIBLE
                ToastUtils.showToast("视频加载失败，请稍后再试")
            }) { isSuccess, hasReward, extra ->
                awardVerifyCallback?.invoke(isSuccess, hasReward, extra)
                dismiss()
            }
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.closeText.setOnClickListener { dismiss() }
    }
}
