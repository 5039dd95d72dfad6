/*
 * Returns the same fixed title text every time it is called.
 */
package cn.callerio.news.ui.taskcenter.dialog

internal object CommonDoubleRewardDialogInitViewClosure3 : () -> CharSequence {
    override fun invoke(): CharSequence {
        return "恭喜获得金币"
    }
}
