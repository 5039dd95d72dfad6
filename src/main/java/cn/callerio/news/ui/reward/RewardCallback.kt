package cn.callerio.news.ui.reward

import cn.callerio.news.ui.reward.impl.RewardScene

/**
 * 悬浮转圈窗的交互回调：用户点击、转满一圈
 */
interface RewardCallback {

    /**
     * 当前场景转满一圈
     */
    fun onProgressComplete(manager: RewardFloatWindowManager, rewardScene: RewardScene)

    /**
     * 用户点击悬浮窗
     */
    fun onClick(manager: RewardFloatWindowManager, rewardScene: RewardScene)
}
