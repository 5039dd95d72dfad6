/*
 * Extends the shared task-center card holder so the card shows a nested strip of video tasks, each
 * drawn by LookVideoChildItemBinder. convert runs the base binding first, then sets the margin and
 * progress background and loads the children.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import com.chad.library.adapter.base.BaseBinderAdapter

class TaskCenterVideoListViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {

    /**
     * One adapter per holder is reused across binds. Its data size is what the video binder
     * compares positions against when it picks a hint view.
     */
    private val adapter = BaseBinderAdapter().apply {
        addItemBinder(
            TaskCenterItemInfo::class.java,
            LookVideoChildItemBinder(action)
        )
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        binding.run {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 14.dp2px
            }
            progress.setBackgroundColor(0xFFFDEBE1.toInt())
            childTaskRecyclerView.visibility = View.VISIBLE
            childTaskRecyclerView.adapter = adapter
            // setList swaps in this card's children and replaces any list left over from the card
            // bound before.
            adapter.setList(info.list)
        }
    }
}
