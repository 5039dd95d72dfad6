/*
 * A fun interface, so a lambda taking a CommonDoubleRewardResult can be passed wherever this
 * listener is expected.
 */
package cn.callerio.news.ui.taskcenter.dialog

fun interface OnCommonDoubleRewardListener {

    fun invoke(result: CommonDoubleRewardResult)
}
