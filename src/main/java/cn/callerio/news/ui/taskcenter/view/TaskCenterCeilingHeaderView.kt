package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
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
    }
}
