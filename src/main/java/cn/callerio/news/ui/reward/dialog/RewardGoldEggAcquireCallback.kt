package cn.callerio.news.ui.reward.dialog

import android.view.View

/**
 * 领取金蛋弹窗与奖励悬浮窗之间的交互：金蛋飞回悬浮窗的位置、到账后的余额动画
 */
interface RewardGoldEggAcquireCallback {

    /** 悬浮窗上的金蛋 */
    val eggView: View

    /** 悬浮窗的转圈区域 */
    val circleView: View

    /** 播放余额滑出动画：标题、数额、单位 */
    fun playRewardBalanceSlideAnimator(title: String, score: String, unit: String)
}
