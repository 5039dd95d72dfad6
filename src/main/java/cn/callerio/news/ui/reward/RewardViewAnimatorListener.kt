package cn.callerio.news.ui.reward

/**
 * [RewardViewAnimator] 每帧的进度回调：已走时长、总时长（毫秒）
 */
internal fun interface OnUpdateListener {
    fun onUpdateListener(current: Long, duration: Long)
}

/**
 * [RewardViewAnimator] 走满总时长时的回调
 */
internal fun interface OnEndListener {
    fun onEndListener()
}
