/*
 * Shows a reward dialog after a newcomer task: the coins just earned, plus a push toward the next
 * newcomer task or, when none is left, toward the home page. The constructor builds the whole
 * view. It fills the reward text, loads a background that reveals the content group once it is
 * ready, and wires the buttons. The next task is looked up once in init and again on attach, so
 * the button and the tracked pop name come from separate lookups. Both action buttons report a
 * click to SensorsUtils before the dialog is dismissed.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

@SuppressLint("SetTextI18n")
class NewcomerTaskRewardDialog(
    activity: Activity,
    taskInfo: TaskCenterItemInfo
) : HomeBaseDialog(activity) {

    /**
     * The binding is inflated on first access, which happens in init when its root is passed to
     * initDialog.
     */
    private val binding by lazy {
        DialogNewcomerTaskRewardBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, taskInfo: TaskCenterItemInfo) {
            NewcomerTaskRewardDialog(activity, taskInfo).show()
        }
    }


    init {
        initDialog(binding.root)
        binding.btnPositive.paint.isFakeBoldText = true
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener {
            sensorClickNegative()
            dismiss()
        }
        SpanUtils.with(binding.tvRewardIncome).apply {
            append("已获取 ")
            // For a score of 30 this reads "已获取 30 金币", with only the number enlarged to 50sp.
            append(taskInfo.score.toString()).setFontSize(50, true)
            append(" 金币")
        }.create()

        // viewGroup is made visible only in onResourceReady, so the content appears only after the
        // background image has loaded.
        ImageLoaderHelper.get().load(context, NewcomerGuideHelper.getTaskRewardBg(), R.drawable.transparent_bg,
            object : DrawableImageViewTarget(binding.ivBg) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    binding.viewGroup.visibility = View.VISIBLE
                }
            })
        // A null result means no newcomer task remains, which selects the fallback branch below.
        val nextTask = TaskCenterHelper.obtainNextNewcomerTask()
        nextTask?.run {
            binding.tvNextIncome.visibility = View.VISIBLE
            // For a score of 20 this shows "再得20金币".
            binding.tvNextIncome.text = "再得$score" + "金币"
            binding.btnPositive.text = jump_title
            ImageLoaderHelper.get().load(context, banner, R.drawable.transparent_bg, binding.ivLocationGuide)

            // The click navigates with the next task's own jump fields, then dismisses the dialog
            // and finishes the host activity.
            binding.btnPositive.setOnClickListener {
                sensorClickPositive()
                NavHelper.nav(
                    activity,
                    NavInfo.getInfo(jumpType, action, url, title, "", param, title_num, youthMediaConfig)
                )
                dismiss()
                activity.finish()
            }
        }
        // This branch runs only when nextTask is null, so exactly one click handler is set on
        // btnPositive.
        nextTask ?: run {
            binding.tvNextIncome.visibility = View.GONE
            binding.btnPositive.text = "阅读文章"
            binding.ivLocationGuide.setImageResource(R.drawable.ic_newcomer_task_reward_article_guide)
            binding.btnPositive.setOnClickListener {
                sensorClickPositive()
                NavHelper.nav(activity, NavInfo.getNativeInfo("to_home_page"))
                dismiss()
                activity.finish()
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The task is looked up again here, and a null result tracks the pop under the article
        // label.
        sensorPopShow(TaskCenterHelper.obtainNextNewcomerTask())
    }

    private fun sensorPopShow(itemInfo: TaskCenterItemInfo?) {
        SensorsUtils.track(
            SensorPopWindowParam(
                popcode = "task_browse_guide_pop",
                popName = itemInfo?.title ?: "阅读文章"
            )
        )
    }

    /**
     * The pop code is shared with the positive click; only the element code and label differ.
     */
    private fun sensorClickNegative() {
        SensorsUtils.track(
            SensorElementClickParam(
                "task_browse_guide_pop", "task_browse_later",
                "稍后再去"
            )
        )
    }

    private fun sensorClickPositive() {
        SensorsUtils.track(
            SensorElementClickParam(
                "task_browse_guide_pop", "task_browse_go_now",
                "立即前往"
            )
        )
    }
}
