/*
 * Supplies the reward toast's view binding, inflating it with the dialog's own layout inflater
 * each time it is invoked.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding

/**
 * 短视频金币弹窗的 binding 初始化
 */
internal class ShortVideoRewardDialogBindingClosure2(
    private val dialog: ShortVideoRewardDialog
) : () -> ViewTaskCenterRewardToastBinding {
    override fun invoke(): ViewTaskCenterRewardToastBinding {
        return ViewTaskCenterRewardToastBinding.inflate(dialog.layoutInflater)
    }
}
