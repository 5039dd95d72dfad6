/*
 * Shows the gold egg reward preview with its red packet and score amounts and records analytics
 * for the pop and its clicks. The show event and both click events use the same test, whether
 * red_packet parses to a positive number, to choose between the red packet and coin variants.
 * Claim-all closes the dialog, reports the mixed scene click, and requests mixed media.
 * successRunnable receives the extra only for a fallback result that carries one. Mixed media for
 * the mixed position id is preloaded at the end of onCreate.
 */
package cn.callerio.news.ui.reward.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBinding
import cn.callerio.news.extensions.isPositiveNumber
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.ScoreLabelUtils

/**
 * 领取金蛋奖励弹窗
 */
class RewardGoldEggPreviewDialog(
    fragmentActivity: FragmentActivity,
    private val model: AcceptEggRewardModel,
    private val originPageName: String,
    val successRunnable: (extra: YouthMediaExtra) -> Unit
) : BaseMobMediaDialog(fragmentActivity) {
    private val classTarget = this::class.java.simpleName

    /**
     * Inflated on first access, which happens in onCreate, using the dialog's layoutInflater.
     */
    private val binding by lazy {
        DialogRewardGoldEggPreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mContentView = binding.root
        initDialog(mContentView)
        // The media scene config is registered and its show event reported before any view is
        // filled.
        insertMediaSceneConfig(model.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(model.mediaSceneConfig)
        // A red_packet that parses to a positive number, such as "1.5", selects the red packet
        // pop; any other value, including null or "0", selects the coin pop. Whichever param the
        // if/else yields is tracked once.
        if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
            SensorPopWindowParam(
                pop_content = "receive_golden_eggs_rp_pop",
                pop_name = "获得金蛋红包奖励弹窗",
                pop_page = originPageName
            )
        } else {
            SensorPopWindowParam(
                pop_content = "receive_golden_eggs_coin_pop",
                pop_name = "获得金蛋金币奖励弹窗",
                pop_page = originPageName
            )
        }.track()

        binding.redPackText.text = "+${model.red_packet}"
        binding.redPackLabel.run {
            text = "+${model.red_packet_label}"
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when no label is sent.
            visibility = if (model.red_packet_label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            ScoreLabelUtils.convertStyle(this, model.red_packet_label)
        }
        // Uses the same positive-amount test as the analytics choice, so the group shows exactly
        // when the red packet pop is logged.
        binding.textRedGroup.isVisible = model.red_packet?.toFloatOrNull().isPositiveNumber()
        restScore()
        MarqueeItemFactory(context).setData(model.withdraw_list)
        // Close records the close click with the same red packet or coin choice, then dismisses.
        binding.ivClose.setOnNotFastClickListener {
            if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
                SensorElementClickParam(
                    pop_content = "receive_golden_eggs_rp_pop",
                    page_position = "receive_golden_eggs_close",
                    element_content = "关闭",
                    pop_page = originPageName
                )
            } else {
                SensorElementClickParam(
                    pop_content = "receive_golden_eggs_coin_pop",
                    page_position = "receive_golden_eggs_close",
                    element_content = "关闭",
                    pop_page = originPageName
                )
            }.track()
            dismiss()
        }
        // Claim-all records the click, dismisses, reports the mixed scene click, and only then
        // requests media.
        binding.llayoutBtn.setOnNotFastClickListener {
            if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
                SensorElementClickParam(
                    pop_content = "receive_golden_eggs_rp_pop",
                    page_position = "receive_golden_eggs_total",
                    element_content = "全部领取",
                    pop_page = originPageName
                )
            } else {
                SensorElementClickParam(
                    pop_content = "receive_golden_eggs_coin_pop",
                    page_position = "receive_golden_eggs_total",
                    element_content = "全部领取",
                    pop_page = originPageName
                )
            }.track()
            dismiss()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                type = "Mixed",
                mediaSceneConfig = model.mediaSceneConfig
            )
            // The scene position id for type Mixed is the primary id. The mixed media position id
            // is passed as the fallback and is also used for the failure toast.
            val positionId = model.mediaSceneConfig.positionSceneId(
                type = "Mixed"
            )
            val fallbackPositionId = model.mediaSceneConfig.mixedMediaPositionId()
            requestMobMixedMedia(
                mediaSceneId = positionId,
                mediaMixedPositionId = fallbackPositionId,
                loading = true,
                failed = { status, msg ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                        fallbackPositionId, status, msg
                    )
                }
            ) { isFallback, _, extra ->
                if (isFallback && extra != null) {
                    // Runs only when the result is a fallback with a non-null extra; any other
                    // result does nothing here.
                    successRunnable(extra)
                }
            }
        }
        preloadMobMixedMedia(positionId = model.mediaSceneConfig.mixedMediaPositionId())
    }

    /**
     * Fills the score text and label the same way as the red packet fields. The label is INVISIBLE
     * when score_label is null or empty.
     */
    private fun restScore() {
        binding.scoreText.text = "+${model.score}"
        binding.scoreLabel.run {
            text = "+${model.score_label}"
            visibility = if (model.score_label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            ScoreLabelUtils.convertStyle(this, model.score_label)
        }
    }
}
