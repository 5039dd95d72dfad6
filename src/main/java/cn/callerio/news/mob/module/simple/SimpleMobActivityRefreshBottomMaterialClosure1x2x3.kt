/*
 * Callback that removes every child view from the activity's mobMediaContainer whenever invoked.
 */
package cn.callerio.news.mob.module.simple

internal class SimpleMobActivityRefreshBottomMaterialClosure1x2x3(
    private val activity: SimpleMobActivity
) : () -> Unit {

    override fun invoke() {
        activity.binding.mobMediaContainer.removeAllViews()
    }
}
