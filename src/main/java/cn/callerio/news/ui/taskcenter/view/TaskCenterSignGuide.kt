/*
 * Provides the guide layer for the task-center sign-in red packet. The constructor picks the
 * bracketed banner label from the user's returning-user status. initLocation places the tips, star
 * and animated head relative to the highlight rect, and the head is the only click-dismiss target.
 * sensorRedPackClick sends an analytics click event only when today's sign record is the first
 * day.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

/**
 * 任务中心签到红包引导
 */
class TaskCenterSignGuide(val context: Context) : GuideLayer {

    private val binding by lazy {
        LayoutTaskCenterRedpackGuideBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Reports the red-packet click, then clicks the head view. The existing detach hook removes it
     * from the head's queue.
     */
    private val dismissTask by lazy {
        Runnable {
            sensorRedPackClick()
            binding.ivHead.performClick()
        }
    }

    init {
        val signInfo = TaskCenterHelper.getSignInfo()
        val user = signInfo?.user
        // Every condition must hold: no sign info, no user, or a value other than 1 all fall back
        // to the new-user label.
        val isBackUser = signInfo != null && user != null && user.is_back_user == 1
        val text = if (isBackUser) {
            "回归福利"
        } else {
            "新人专享"
        }
        // Parsed in legacy HTML mode so the font tag colors only the label inside the brackets.
        binding.tvTips.text = HtmlCompat.fromHtml("【<font color='#FFD07A'>$text</font>】天天签到领现金红包", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getGuideView(): View {
        return binding.root
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        binding.tvTips.translationY = rect.bottom
        binding.ivStar.translationY = rect.bottom
        binding.ivHead.translationY = rect.bottom - dp2px(30)
        // The head is offset by four-fifths of the highlight width from its own origin: a
        // 200px-wide highlight gives translationX = 160.
        binding.ivHead.translationX = rect.width() * 4 / 5
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, true)

        // 视图移除时取消待执行的任务
        binding.ivHead.doOnDetach {
            binding.ivHead.removeCallbacks(dismissTask)
        }
        binding.ivHead.doOnAttach {
        }
    }

    override fun getClickDismissIds(): Array<Int> {
        return arrayOf(binding.ivHead.id)
    }

    private fun sensorRedPackClick() {
        // Returns without tracking when there is no sign record for today or it is not the first
        // day; the record is sent as JSON.
        val sign = TaskCenterHelper.getTodaySign().takeIf {
            it?.isFirstDay() == true
        } ?: return
        SensorsUtils.trackElementClickEvent(
            "task_page",
            "task_page_new_sign_red_icon",
            "天天签到领红包",
            JsonUtils.toJson(sign)
        )
    }

}
