package cn.callerio.news.ui.newtask

import android.view.View
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 任务中心列表任务, 子类在此基础上展示子任务列表
 */
open class TaskCenterListViewHolder(
    val binding: ItemTaskcenterListTaskItemNewBinding,
    private val action: CallBackParamListener
) : QuickViewHolder(binding.root) {

    open fun convert(info: TaskCenterItemInfo) {
        binding.childTaskRecyclerView.visibility = View.GONE
        binding.root.setOnClickListener { action.onCallBack(info) }
    }
}
