/*
 * A no-argument function object that inflates a new ViewTaskCenterRewardToastBinding on every
 * call, using the layoutInflater of the TaskCenterRewardDialog it holds.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding

private class TaskCenterRewardDialogBindingInflater(private val dialog: TaskCenterRewardDialog) : () -> ViewTaskCenterRewardToastBinding {
    override fun invoke(): ViewTaskCenterRewardToastBinding {
        return ViewTaskCenterRewardToastBinding.inflate(dialog.layoutInflater)
    }
}
