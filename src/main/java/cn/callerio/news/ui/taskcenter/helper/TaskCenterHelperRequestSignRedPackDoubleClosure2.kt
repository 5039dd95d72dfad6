/*
 * Handles the end of a rewarded video for the sign red pack. When response is true and mediaExtra
 * is non-null, it asks TaskCenterHelper for the doubled reward; otherwise it shows the play-video
 * hint. The completed flag is never consulted.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.R
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.Sign
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * 激励视频播放结束后请求签到红包翻倍奖励
 */
class TaskCenterHelperRequestSignRedPackDoubleClosure2(
    private val homeActivity: HomeActivity,
    private val sign: Sign,
    private val youthMediaConfig: AtomicReference<YouthMediaConfig?>,
) : (Boolean, Boolean, YouthMediaExtra?) -> Unit {
    override fun invoke(response: Boolean, completed: Boolean, mediaExtra: YouthMediaExtra?) {
        if (response && mediaExtra != null) {
            // The config is read from the AtomicReference when the video ends, not when this
            // object is built, so a value stored later is still seen. That value may be null.
            TaskCenterHelper.requestSignRedPackDoubleReward(
                homeActivity,
                sign,
                youthMediaConfig.get(),
                mediaExtra
            )
        } else {
            ToastUtils.toast(R.string.play_reward_video_tips)
        }
    }
}
