package cn.callerio.news.ui.reward

import android.graphics.Rect
import cn.callerio.news.model.AcceptRewardInfo

/**
 * 拦截悬浮窗的领奖提示，由页面自己展示
 */
interface AcceptRewardTipsIntercept {

    /**
     * @param rewardViewRect 悬浮窗在屏幕上的位置
     * @return true 表示页面已处理，悬浮窗不再提示
     */
    fun onIntercept(rewardViewRect: Rect, info: AcceptRewardInfo): Boolean
}
