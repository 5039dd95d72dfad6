package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

/**
 * 通用奖励弹窗：展示本次获得的金币/红包；看视频按钮看完激励视频后再领一次奖励（翻倍），
 * 其它按钮按 action 跳转或直接收下。弹窗关闭时把领取结果交给 [CommonDoubleRewardModel.rewardListener]
 */
class CommonDoubleRewardDialog(
    activity: Activity,
    private val report: CommonDoubleRewardReport,
    private val model: CommonDoubleRewardModel
) : BaseMobMediaDialog(activity) {

    /** 翻倍领取后的结果，未翻倍时按弹窗展示的奖励回调 */
    var rewardResult: CommonDoubleRewardResult? = null

    private var dispatched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_common_double_reward)
        setCancelable(false)
        findViewById<View>(R.id.common_double_reward_close).setOnClickListener {
            SensorsUtils.track(SensorElementClickParam(report.popWindowName, report.closeElementName, report.closeElementTitle ?: "弹窗关闭"))
            dispatchRewardDialogDismiss()
        }
        initView(model)
        checkMobListFlowMediaConfig(model.youthMediaConfig, MobViewDialogListFlowBinding.bind(findViewById(R.id.mobMediaContainer)))
        SensorsUtils.track(SensorPopWindowParam(null, report.popWindowName, report.popWindowTitle))
    }

    fun initView(model: CommonDoubleRewardModel) {
        findViewById<TextView>(R.id.common_double_reward_title).text =
            model.title?.takeIf { it.isNotEmpty() } ?: CommonDoubleRewardDialogInitViewClosure3()
        bindReward(R.id.common_double_reward_score_layout, R.id.common_double_reward_score, R.id.common_double_reward_score_label,
            model.scoreNum, model.scoreLabel ?: "金币")
        // 红包数：带小数点的是元，否则是 1/10000 元（同 TaskCenterRewardDialog），按元展示
        bindReward(R.id.common_double_reward_red_packet_layout, R.id.common_double_reward_red_packet, R.id.common_double_reward_red_packet_label,
            model.redPacketNum?.takeUnless { it.contains(".") || it == "0" }?.scoreToMoney() ?: model.redPacketNum, model.redPacketLabel ?: "红包(元)")
        findViewById<TextView>(R.id.common_double_reward_total_score).text =
            model.totalScore?.takeIf { it.isNotEmpty() }?.let { "我的金币：$it" } ?: ""
        val container = findViewById<LinearLayout>(R.id.common_double_reward_buttons)
        container.removeAllViews()
        val buttons = model.button.orEmpty()
        if (buttons.isEmpty()) {
            addButton(container, CommonDoubleRewardDialogInitViewClosure4(), null, CommonDoubleRewardDialogInitViewClosure1x1(this))
        }
        val dismissClick = CommonDoubleRewardDialogInitViewClosure1x2(this)
        for (info in buttons) {
            addButton(container, info.title?.takeIf { it.isNotEmpty() } ?: CommonDoubleRewardDialogInitViewClosure4(), info.tips) {
                SensorsUtils.track(SensorElementClickParam(report.popWindowName, report.actionElementName, info.title))
                when {
                    info.isRewardVideoButton && !model.isDoubleResult -> callOnActionClick(buttons, info)
                    !info.action.isNullOrEmpty() && !info.isRewardVideoButton -> {
                        activity?.let { NavHelper.nav(it, info) }
                        dismissClick()
                    }
                    else -> dismissClick()
                }
            }
        }
    }

    private fun bindReward(layoutId: Int, numId: Int, labelId: Int, num: String?, label: String) {
        val show = !num.isNullOrEmpty() && num != "0"
        findViewById<View>(layoutId).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(numId).text = "+$num"
        findViewById<TextView>(labelId).text = label
    }

    private fun addButton(container: LinearLayout, title: CharSequence, tips: String?, click: () -> Unit) {
        val item = LayoutInflater.from(context).inflate(R.layout.item_common_double_reward_button, container, false)
        item.findViewById<TextView>(R.id.common_double_reward_button_title).apply {
            text = title
            setOnClickListener { click() }
        }
        item.findViewById<TextView>(R.id.common_double_reward_button_tips).apply {
            visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = StringUtils.fromHtmlSafe(tips)
        }
        container.addView(item)
    }

    /**
     * 看激励视频，看完后领取翻倍奖励（[CommonDoubleRewardDialogCallOnActionClickClosure]）
     */
    private fun callOnActionClick(buttons: List<HttpDialogRewardButtonInfo>, info: HttpDialogRewardButtonInfo) {
        val positionId = model.youthMediaConfig?.media_mixed_position_id
        if (positionId.isNullOrEmpty()) {
            YouthToastUtils.showToast("配置信息异常，暂时无法领取")
            return
        }
        val onMediaClose = CommonDoubleRewardDialogCallOnActionClickClosure(buttons, this, positionId, info, model)
        requestMobMixedMedia(model.youthMediaConfig?.media_scene_id, positionId, failed = { _, message ->
            window?.decorView?.visibility = View.VISIBLE
            YouthToastUtils.showToast(message)
        }) { isSuccess, fromVideo, extra ->
            window?.decorView?.visibility = View.VISIBLE
            // 看完视频（isSuccess）时总有凭证；没有凭证时只是未获奖励，空凭证不会上报
            onMediaClose(isSuccess, fromVideo, extra ?: YouthMediaExtra())
        }
    }

    /**
     * 关闭弹窗，并回调领取结果（只回调一次）
     */
    fun dispatchRewardDialogDismiss() {
        dismiss()
        if (dispatched) {
            return
        }
        dispatched = true
        val result = rewardResult
            ?: CommonDoubleRewardResult(model.scoreNum, model.redPacketNum, model.scoreNum, model.redPacketNum)
        model.rewardListener?.invoke(result)
    }

    companion object {

        /**
         * 按服务端下发的奖励信息展示弹窗
         */
        @JvmStatic
        fun showDialog(
            activity: Context?,
            report: CommonDoubleRewardReport,
            info: HttpDialogRewardInfo?,
            onReceive: OnCommonDoubleRewardListener? = null
        ): CommonDoubleRewardDialog? {
            info ?: return null
            val model = CommonDoubleRewardModel(
                title = info.title,
                scoreNum = info.score,
                redPacketNum = info.red_packet,
                totalScore = info.total_score?.toString(),
                button = listOfNotNull(info.button),
                youthMediaConfig = info.youthMediaConfig,
                rewardListener = onReceive
            )
            return showDialog(activity, report, model)
        }

        @JvmStatic
        fun showDialog(
            activity: Context?,
            report: CommonDoubleRewardReport,
            model: CommonDoubleRewardModel
        ): CommonDoubleRewardDialog? {
            val host = activity?.getCastActivityOrNull()
            if (host == null || host.isFinishing) {
                return null
            }
            return CommonDoubleRewardDialog(host, report, model).also { it.show() }
        }
    }
}
