/*
 * Click handler for a holder's list-flow ad: each call reports and logs the click, then may start
 * a reward flow through the holder.
 */
package cn.callerio.news.mob.module.simple

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.utils.ToastUtils

import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

internal class BottomMobItemHolderRefreshMaterialViewClosure7(
    private val mobListFlowMedia: MobListFlowMedia,
    private val holder: BottomMobItemHolder,
) : () -> Unit {

    override fun invoke() {
        // 点击上报
        mobListFlowMedia.reportMediaClick()
        YouthLogger.e(holder.classTarget, "文章信息流物料广告点击: PositionKey=${mobListFlowMedia.positionId}")
        // 物料点击获得奖励
        if (holder.mediaClickRewardStatus) {
            // 平台自定义的特殊处理
            if (mobListFlowMedia.platformName == "BQT" && mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_INFO) {
                ToastUtils.showToast("浏览${ModuleMediaClickRewardManager.loadMediaClickRewardBrowseTime()}秒，即可获得奖励")
                // The record callback is nullable, so nothing runs here when the holder has none.
                holder.isClickMobRecord?.invoke()
            } else {
                holder.requestMaterialClickReward(mobListFlowMedia)
            }
        }
    }
}
