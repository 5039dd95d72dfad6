/*
 * Wraps initPermission on the given activity as a () -> Unit callback.
 */
package cn.callerio.news.ui.third.game.xianwan

internal class XianWanInitPermissionAction(private val activity: XianWanActivity) : () -> Unit {
    override fun invoke() {
        activity.initPermission()
    }
}
