package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R

/**
 * 任务中心吸顶的账户头部（金币、红包），奖励飞入动画的目标
 */
class TaskCenterCeilingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        id = R.id.task_center_ceiling_header
        LayoutInflater.from(context).inflate(R.layout.view_task_center_ceiling_header, this, true)
    }

    /** 账户的金币和现金(元) */
    fun setAccount(score: Int, money: String?) {
        findViewById<TextView>(R.id.coinScoreText).text = "金币 $score"
        findViewById<TextView>(R.id.cashMoneyText).text = "现金 ${money ?: "0.00"}元"
    }
}
