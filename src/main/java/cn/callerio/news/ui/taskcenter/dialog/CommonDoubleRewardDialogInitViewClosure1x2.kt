/*
 * Also passes a no-argument callback on to the dialog's reward-dismiss dispatch.
 */
package cn.callerio.news.ui.taskcenter.dialog

internal class CommonDoubleRewardDialogInitViewClosure1x2(
    private val dialog: CommonDoubleRewardDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dispatchRewardDialogDismiss()
    }
}
