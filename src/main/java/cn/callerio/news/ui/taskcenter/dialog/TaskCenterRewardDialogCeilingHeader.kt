/*
 * A no-argument function object that looks up the view with id task_center_ceiling_header in the
 * held dialog's activity, repeating the lookup on every call.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.R
import cn.callerio.news.ui.taskcenter.view.TaskCenterCeilingHeaderView

private class TaskCenterRewardDialogCeilingHeader(private val dialog: TaskCenterRewardDialog) : () -> TaskCenterCeilingHeaderView {
    override fun invoke(): TaskCenterCeilingHeaderView {
        return dialog.activity.findViewById(R.id.task_center_ceiling_header)
    }
}
