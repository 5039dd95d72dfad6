/*
 * Handles tasks that carry sub-tasks, on top of the shared task-list holder. After the base
 * binding it changes margins and backgrounds and shows a nested list. That list's rows are drawn
 * by LookMoneyChildItemBinder, which uses the same callback as the parent row.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * 带子任务列表的任务
 */
internal class TaskCenterChildListViewHolder(
        binding: ItemTaskcenterListTaskItemBinding, action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {

    /**
     * One nested adapter is kept per holder and reused across binds. setList replaces its contents
     * with the bound item's list each time.
     */
    private val adapter = BaseBinderAdapter(ArrayList()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, LookMoneyChildItemBinder(action))
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        // The parent layout must supply MarginLayoutParams, or this cast fails. The edited params
        // are assigned back so the new margins apply.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = 8.dp2px
            bottomMargin = 14.dp2px
        }
        binding.progress.setBackgroundColor(-136223)
        binding.root.setBackgroundResource(R.drawable.bg_taskcenter_list_task_item)
        binding.childTaskRecyclerView.visibility = View.VISIBLE
        binding.childTaskRecyclerView.adapter = adapter
        adapter.setList(info.list)
    }
}
