/*
 * Forwards each call to an optional delete callback, doing nothing when that callback is null.
 */
package cn.callerio.news.mob.module.simple

internal class BottomMobItemHolderRefreshMaterialTemplateClosure3(
    private val onDeleteClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() = onDeleteClick?.invoke() ?: Unit
}
