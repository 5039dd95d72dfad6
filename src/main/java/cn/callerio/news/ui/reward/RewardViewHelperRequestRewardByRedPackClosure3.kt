/*
 * Handles the red-packet reward response. A non-empty read_score other than "0" is turned into an
 * AcceptRewardInfo, with missing strings as empty, and passed to
 * RewardFloatWindowManager.showAcceptRewardTips. Any other score, or an error, shows nothing.
 */
package cn.callerio.news.ui.reward

import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RewardBean
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * <pre>
 *     desc  : 请求领红包奖励
 * </pre>
 *
 */
class RewardViewHelperRequestRewardByRedPackClosure3 internal constructor() :
    BlockingBaseObserver<BaseResponseModel<RewardBean?>?>() {

    override fun onNext(response: BaseResponseModel<RewardBean?>) {
        // With null items nothing is shown.
        response.items?.apply {
            val amount = read_score ?: ""
            if ("0" != amount && amount.isNotEmpty()) {
                // The banner flag is set only when score_show is exactly "1", and isManual is
                // always false here.
                AcceptRewardInfo(
                    showBanner = (score_show == "1"),
                    isManual = false,
                    score = amount,
                    redPacket = (red_packet ?: ""),
                    redPacketStr = (red_packet_str ?: ""),
                    userScoreTitle = (user_score_title ?: ""),
                    userScoreStr = (user_score_str ?: ""),
                    userScoreUnit = (user_score_unit ?: "")
                ).run {
                    RewardFloatWindowManager.showAcceptRewardTips(this)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }
}
