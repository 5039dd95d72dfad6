/*
 * Function object that, when called, reports a click on the list-flow ad it was built with, and
 * does nothing else.
 */
package cn.callerio.news.mob.module.simple

import cn.callerio.news.mob.extension.reportMediaClick

import com.youth.mob.media.type.listFlow.MobListFlowMedia

internal class BottomMobItemHolderRefreshMaterialTemplateClosure2(
    private val mobListFlowMedia: MobListFlowMedia
) : () -> Unit {

    override fun invoke() {
        // 点击上报
        mobListFlowMedia.reportMediaClick()
    }
}
