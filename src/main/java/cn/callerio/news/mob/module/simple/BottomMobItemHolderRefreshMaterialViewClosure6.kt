/*
 * Function object whose call reports the wrapped list-flow ad as shown; it keeps no other state.
 */
package cn.callerio.news.mob.module.simple

import cn.callerio.news.mob.extension.reportMediaShow

import com.youth.mob.media.type.listFlow.MobListFlowMedia

internal class BottomMobItemHolderRefreshMaterialViewClosure6(private val mobListFlowMedia: MobListFlowMedia) : () -> Unit {

    override fun invoke() {
        mobListFlowMedia.reportMediaShow()
    }
}
