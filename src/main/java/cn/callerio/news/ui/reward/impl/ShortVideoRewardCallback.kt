package cn.callerio.news.ui.reward.impl

/**
 * 小视频页转圈控件 [ShortVideoRewardView] 的回调
 */
interface ShortVideoRewardCallback {

    /**
     * 点击转圈控件
     */
    fun onClick()

    /**
     * 转满一圈
     */
    fun onComplete()

    /**
     * 点击顶部提示
     */
    fun onTopTipsClick()
}
