/*
 * Wraps a list-flow ad so that calling this object, with no arguments, reports the ad as shown.
 */
package cn.callerio.news.mob.module.simple

import cn.callerio.news.mob.extension.reportMediaShow

import com.youth.mob.media.type.listFlow.MobListFlowMedia

internal class BottomMobItemHolderRefreshMaterialTemplateClosure(
    private val mobListFlowMedia: MobListFlowMedia
) : () -> Unit {

    override fun invoke() = mobListFlowMedia.reportMediaShow()
}
