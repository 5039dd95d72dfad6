/*
 * Returns the same fixed button label every time it is called.
 */
package cn.callerio.news.ui.taskcenter.dialog

internal object CommonDoubleRewardDialogInitViewClosure4 : () -> CharSequence {
    override fun invoke(): CharSequence {
        return "开心收下"
    }
}
