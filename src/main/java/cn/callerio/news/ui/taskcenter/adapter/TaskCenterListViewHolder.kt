package cn.callerio.news.ui.taskcenter.adapter

import android.view.View
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 任务中心列表任务, 子类在此基础上展示子任务列表
 */
internal open class TaskCenterListViewHolder(
        val binding: ItemTaskcenterListTaskItemBinding, private val action: CallBackParamListener
) : QuickViewHolder(binding.root) {

    open fun convert(info: TaskCenterItemInfo) {
        binding.title.text = info.title
        binding.desc.text = info.desc
        binding.score.text = info.score
        binding.button.text = info.but
        binding.progress.max = CtHelper.parseInt(info.title_total)
        binding.progress.progress = CtHelper.parseInt(info.title_num)
        binding.childTaskRecyclerView.visibility = View.GONE
        binding.root.setOnClickListener { action.onCallBack(info) }
    }
}
