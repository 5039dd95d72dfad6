package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthSpContainer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 应用的本地存储项。"...Today" 结尾的计数按天分开存储，第二天自动从 0 开始
 */
object YouthSpUtils : YouthSpContainer("youth_app_sp") {

    /** 今天的日期，用作按天计数的 key 后缀 */
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

    private fun todayInt(key: String) = YouthSpInt("${key}_${today()}")

    // ---------------- 用户与配置 ----------------
    /** 设备注册得到的 uid */
    val DEVICE_DEFAULT_UID = YouthSpString("device_default_uid")

    /** 是否为红包版(新用户) */
    val IS_RED_PACKET_VERSION = YouthSpBoolean("is_red_packet_version")

    /** 审核模式(纯净版) */
    val isCleanVersion = YouthSpBoolean("is_clean_version")

    /** 不含短剧的版本 */
    val isNotContainDramaVersion = YouthSpBoolean("is_not_contain_drama_version")

    /** 广告合规模式 */
    val isAdvertisingCompliance = YouthSpBoolean("is_advertising_compliance")

    /** 任务中心版本，1 为新版 */
    val TaskCenterType = YouthSpInt("task_center_type")

    /** 上次校验广告应用包名的时间戳 */
    val CHECK_MEDIA_PACKAGE_NAMES = YouthSpLong("check_media_package_names")

    /** 启动加载耗时是否已上报 */
    val IS_REPORT_SPLASH_LOAD = YouthSpBoolean("is_report_splash_load")

    /** 商城用户 token */
    val SHOP_USER_TOKEN = YouthSpString("shop_user_token")

    /** 搜索历史(json) */
    val searchHistory = YouthSpString("search_history")

    // ---------------- 任务中心 ----------------
    val TASK_CENTER_LOGIN_SHOW = YouthSpBoolean("task_center_login_show")
    val FIRST_LOGIN_DIALOG = YouthSpBoolean("first_login_dialog")
    val SHOWED_TASK_CENTER_HOT_SHARE_DIALOG = YouthSpBoolean("showed_task_center_hot_share_dialog")

    /** 签到蒙层展示的时间戳 */
    val SHOWED_SIGN_GUIDE = YouthSpLong("showed_sign_guide")
    val SHOWED_LOGIN_REWARD = YouthSpBoolean("showed_login_reward")
    val ACQUIRE_LOGIN_REWARD = YouthSpBoolean("acquire_login_reward")

    /** 签到信息缓存(json) */
    val MyTaskSign = YouthSpStringNullable("my_task_sign")
    val StartShowedCCGame = YouthSpBoolean("start_showed_cc_game")

    @get:JvmName("getWasGiveUpExtractValue")
    val WasGiveUpExtract = YouthSpBoolean("was_give_up_extract")
    val wasGiveUpExtract get() = WasGiveUpExtract

    @get:JvmName("getThaw200YuanGuideDialogUserShowedValue")
    val Thaw200YuanGuideDialogUserShowed = YouthSpBoolean("thaw_200_yuan_guide_dialog_user_showed")
    val thaw200YuanGuideDialogUserShowed get() = Thaw200YuanGuideDialogUserShowed

    private val showedTaskCenterSignSuccess = YouthSpBoolean("showed_task_center_sign_success_dialog")

    @get:JvmName("getShowedTaskCenterSignSuccessDialogValue")
    val ShowedTaskCenterSignSuccessDialog get() = showedTaskCenterSignSuccess

    @get:JvmName("getShowedTaskCenterSignSuccessDialogEntity")
    val showedTaskCenterSignSuccessDialog get() = showedTaskCenterSignSuccess
    fun getShowedTaskCenterSignSuccessDialog() = showedTaskCenterSignSuccess

    val taskCenterHomePageReadGuild = YouthSpInt("task_center_home_page_read_guild")
    val taskCenterHighECPMShowAdToday get() = todayInt("task_center_high_ecpm_show_ad")
    val taskCenterMiddleECPMShowAdToday get() = todayInt("task_center_middle_ecpm_show_ad")

    /** 写入签到日历提醒的时间 */
    val writeSignCalendarRemindsTime = YouthSpDate("write_sign_calendar_reminds_time")

    /** 跳过绑定手机号的时间（提现时跳过绑定，7天内有效） */
    val skipBindPhonePeriod = YouthSpDate("skip_bind_phone_period")

    // ---------------- 新手任务 ----------------
    private val newTaskHomeRedDialog = YouthSpBoolean("new_task_home_red_dialog")

    @get:JvmName("getNewTaskHomeRedDialogValue")
    val NEW_TASK_HOME_RED_DIALOG get() = newTaskHomeRedDialog
    fun getNEW_TASK_HOME_RED_DIALOG() = newTaskHomeRedDialog

    val NEW_TASK_HOME_CHECK_IN_COUNT = YouthSpInt("new_task_home_check_in_count")
    val newUserReclaimRed = YouthSpBoolean("new_user_reclaim_red")
    val withdrawCountDownTimer = YouthSpFloat("withdraw_count_down_timer")
    val IS_SHOW_WITHDRAW_GUIDE = YouthSpBoolean("is_show_withdraw_guide", true)
    val new_user_read_dialog = YouthSpBoolean("new_user_read_dialog", true)

    private val showedArticleReadGuide = YouthSpBoolean("showed_article_read_guide")
    fun getShowedArticleReadGuide() = showedArticleReadGuide

    private val showedNewTaskRoi10Dialog = YouthSpBoolean("showed_new_task_roi10_dialog")
    fun getShowedNewTaskRoi10Dialog() = showedNewTaskRoi10Dialog

    private val completeRoi10TaskDate = YouthSpDate("complete_roi10_task_date")
    fun getCompleteRoi10TaskDate() = completeRoi10TaskDate

    val openRatingDialogShowed = YouthSpBoolean("open_rating_dialog_showed")

    // ---------------- 首页 ----------------
    val HOME_READ_DATE = YouthSpDate("home_read_date")
    val HOME_READ_CLOSE_DATE = YouthSpDate("home_read_close_date")
    val QUIT_FORCE_AD_COUNT_TODAY get() = todayInt("quit_force_ad_count")
    val amountChangeShowCountToday get() = todayInt("amount_change_show_count")
    val globalAdShowCountToday get() = todayInt("global_ad_show_count")
    val homeIncomeHideShowTime = YouthSpDate("home_income_hide_show_time")

    /** 热榜上次刷新的时间戳 */
    val FEED_HOT_RANK = YouthSpLong("feed_hot_rank")
    val articleRewardReadGuide2 = YouthSpBoolean("article_reward_read_guide2")
    val articleShareGuide = YouthSpBoolean("article_share_guide")
    val shareToWxSnsCount = YouthSpInt("share_to_wx_sns_count")
    val shareToWxSnsCountTime = YouthSpDate("share_to_wx_sns_count_time")

    private val smallVideoGuide = YouthSpDate("small_video_guide")
    fun getSmallVideoGuide() = smallVideoGuide

    private val videoTabClickTime = YouthSpDate("video_tab_click_time")
    fun getVideoTabClickTime() = videoTabClickTime

    private val videoTabClickTipsTime = YouthSpDate("video_tab_click_tips_time")
    fun getVideoTabClickTipsTime() = videoTabClickTipsTime

    private val videoTabClickTipsCount = YouthSpInt("video_tab_click_tips_count")
    fun getVideoTabClickTipsCount() = videoTabClickTipsCount

    private val dailyWithdrawInterceptDialogTime = YouthSpDate("daily_withdraw_intercept_dialog_time")
    fun getDailyWithdrawInterceptDialogTime() = dailyWithdrawInterceptDialogTime

    private val dailyWithdrawInterceptDialogCount = YouthSpInt("daily_withdraw_intercept_dialog_count")
    fun getDailyWithdrawInterceptDialogCount() = dailyWithdrawInterceptDialogCount

    // ---------------- 插屏广告的关闭频控：上次展示时间与次数 ----------------
    private val redPacketRewardCloseControl191time = YouthSpDate("red_packet_reward_close_control_191_time")
    private val redPacketRewardCloseControl191count = YouthSpInt("red_packet_reward_close_control_191_count")
    private val shortVideoBoxCloseControl192time = YouthSpDate("short_video_box_close_control_192_time")
    private val shortVideoBoxCloseControl192count = YouthSpInt("short_video_box_close_control_192_count")
    private val readRewardCloseControl193time = YouthSpDate("read_reward_close_control_193_time")
    private val readRewardCloseControl193count = YouthSpInt("read_reward_close_control_193_count")
    fun getRedPacketRewardCloseControl191time() = redPacketRewardCloseControl191time
    fun getRedPacketRewardCloseControl191count() = redPacketRewardCloseControl191count
    fun getShortVideoBoxCloseControl192time() = shortVideoBoxCloseControl192time
    fun getShortVideoBoxCloseControl192count() = shortVideoBoxCloseControl192count
    fun getReadRewardCloseControl193time() = readRewardCloseControl193time
    fun getReadRewardCloseControl193count() = readRewardCloseControl193count

    // ---------------- 阅读/视频奖励转圈 ----------------
    /** 一圈的时长(毫秒) */
    val REWARD_DURATION = YouthSpLong("reward_duration", 30_000L)

    /** 转到这个比例时触发奖励动画 */
    val REWARD_TIME_PERCENT = YouthSpFloat("reward_time_percent", 1f)
    val REWARD_TODAY_ROTATE_COUNT get() = todayInt("reward_rotate_count")
    val REWARD_NEED_MANUAL = YouthSpBoolean("reward_need_manual")
    val REWARD_TIPS_LABEL = YouthSpString("reward_tips_label")
    val REWARD_TIME_DURATION_FOR_EGG = YouthSpLong("reward_time_duration_for_egg", 30_000L)
    val REWARD_TIME_PERCENT_FOR_EGG = YouthSpFloat("reward_time_percent_for_egg", 1f)
    val REWARD_NEED_MANUAL_FOR_EGG = YouthSpBoolean("reward_need_manual_for_egg")
    val REWARD_CURRENT_PROGRESS_FOR_EGG = YouthSpInt("reward_current_progress_for_egg")
    val REWARD_MAX_PROGRESS_FOR_EGG = YouthSpInt("reward_max_progress_for_egg")

    /** 奖励进度记录(json) */
    val REWARD_RECORD_INFO = YouthSpString("reward_record_info")
    val SHOWED_REWARD_UPGRADE_TIPS = YouthSpBoolean("showed_reward_upgrade_tips")
    val SHORT_VIDEO_REWARD_LOGIN_DIALOG = YouthSpDate("short_video_reward_login_dialog")

    // ---------------- 猜歌 / 计步 ----------------
    val guessSongNeedPlayVideo = YouthSpBoolean("guess_song_need_play_video")
    val geGuessSongRightGuideTimesToday get() = todayInt("guess_song_right_guide_times")
    val nextStepExchangeTime = YouthSpLong("next_step_exchange_time")
    val nextBubbleClickTime = YouthSpLong("next_bubble_click_time")
    val nextDoubleClickTime = YouthSpLong("next_double_click_time")

    // ---------------- 推送 / 小组件 ----------------
    val pushBadgeNum = YouthSpInt("push_badge_num")
    val pushBadgeModifyTime = YouthSpDate("push_badge_modify_time")
    val pushBadgeNotificationMorningTime = YouthSpDate("push_badge_notification_morning_time")
    val pushBadgeNotificationEveningTime = YouthSpDate("push_badge_notification_evening_time")

    /** 上次推送本地通知的时间戳 */
    val lasePushEventTime = YouthSpLong("last_push_event_time")

    /** 同一类本地通知上次推送的时间戳 */
    fun lasePushSameEventTime(event: String?) = YouthSpLong("last_push_event_time_${event ?: ""}")

    /** 小组件卡片数据(json) */
    val widget_card_info = YouthSpStringNullable("widget_card_info")
    val widget_card_info_refresh_time = YouthSpDate("widget_card_info_refresh_time")
    val auto_add_app_widget = YouthSpDate("auto_add_app_widget")
}
