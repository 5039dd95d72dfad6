package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 新人引导配置：新人专属时间段、文章页分享引导、分享提现奖励、任务中心登录弹窗等
 */
class NewcomerGuide(
    // 新人任务开始/结束时间（秒）
    val startTime: Long? = null,
    val endTime: Long? = null,
    // 文章阅读分享引导开关：1 打开
    val showShareGuide: Int? = null,
    val aipuTest: Boolean? = null,
    // 推广渠道，非空时表示推广渠道用户
    val promoteChannel: String? = null,
    val shareGuide: NewcomerShareGuide? = null,
    val shareFinish: NewcomerShareFinish? = null,
    val inviteFriends: NewcomerInviteFriends? = null,
    val readGuide: NewcomerReadGuide? = null,
    val shareRewardList: NewcomerShareRewardList? = null,
    val loginReward: NewcomerLoginReward? = null,
    val taskCenterLoginConfig: TaskCenterLoginConfig? = null,
    // 关闭登录弹窗后的广告
    val youthMediaConfig: YouthMediaConfig? = null,
    // 登录弹窗样式：0 新用户样式
    val userPopupType: Int? = null,
    // 首次启动是否直接打开游戏：1 是
    private val firstStartShowGame: Int? = null,
    // 首次启动打开的游戏
    val mainTabGameConfig: NavInfo? = null
) {

    fun getFirstStartShowGame(): Int? = firstStartShowGame

    /**
     * 任务中心登录/首次提现弹窗的配置
     */
    class TaskCenterLoginConfig(
        // 登录弹窗是否显示关闭按钮：1 显示
        val loginIsShowCloseBtn: Int? = null,
        // 关闭登录弹窗后是否展示广告：1 展示
        val loginCloseShowAd: Int? = null,
        // 提现弹窗是否显示关闭按钮：1 显示
        val withdrawIsShowCloseBtn: Int? = null,
        // 提现成功后是否看视频：1 是
        val switchDrawSuccess: Int? = null,
        val btnDesc: String? = null,
        // 可兑换金额
        val exchangeScore: String? = null,
        // 登录红包金额
        val redPacket: String? = null
    )
}
