/*
 * Defines compile-time string constants for pages and pop-ups, followed by pop-up type codes and
 * pop-up request sources. Each page constant is a snake_case id, often paired with a Chinese label
 * whose suffix is _ZH, _CN or _NAME. The constants are plain strings with no grouping or lookup,
 * so callers pick the id and the label separately. Nothing but the naming ties a label to its id,
 * and some ids have no label constant at all.
 */
package cn.callerio.news.service.point.sensors.bean.constants

object SensorPageNameParam {
    //新人任务页-页面浏览
    const val TASK_NEW_USERS_PAGE = "task_new_users_page"
    const val TASK_NEW_USERS_PAGE_ZH = "新用户任务页"
    /**
     * This holds the same id and label as TASK_NEW_USERS_PAGE, so either pair gives equal strings;
     * a change made to only one pair makes them differ.
     */
    const val NEWCOMER_PAGE = "task_new_users_page"
    const val NEWCOMER_PAGE_CN = "新用户任务页"
    //任务页-页面浏览
    const val TASK_CENTER_PAGE = "task_page"
    //    任务页-一键登录页-页面浏览
    const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE = "task_page_one_click_login_page"
    const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE_ZH = "一键登录页"
    //     任务页-回归用户任务页-页面浏览
    const val TASK_RETURN_USERS_PAGE = "task_return_users_page"
    const val TASK_RETURN_USERS_PAGE_ZH = "回归用户任务页"
    const val NEW_USERS_TOMORROW_WITHDRAW_REMIND_POP = "new_users_tomorrow_withdraw_remind_pop"
    const val NEW_USERS_TOMORROW_WITHDRAW_REMIND_POP_CN = "新人明日提现提醒弹窗"
    /**
     * 文章详情页
     */
    //文章详情页-文章详情页-页面浏览
    const val ARTICLE_DETIAL_PAGE = "article_detial_page"
//    文章详情页-分享面板-页面浏览
    const val ARTICLE_DETAIL_SHARE_PANNEL = "article_detail_share_pannel"
    //文章详情页-分享成功弹窗
    const val ARTICLE_DETAIL_SHARE_SUCCESS_POP = "article_detail_share_success_pop"

    //签到完成弹窗-页面展示
    const val SIGN_SUCCESS_POP = "sign_in_success_pop"
    const val SIGN_SUCCESS_POP_CN = "签到完成弹窗"
    /**
     * The Kotlin name and the id text differ here, as with the share guide, browse-earn and
     * notification entries below. A search for an id must therefore use the string value, not the
     * constant name.
     */
    const val NEWCOMER_TASK_REWARD_POP = "task_browse_guide_pop"
    const val NEWCOMER_TASK_REWARD_POP_CN = "新手任务完成弹窗"
    //回归用户专属弹窗
    const val RETURN_USER_EXCLUSIVE_POP = "return_user_exclusive_pop"
    const val RETURN_USER_EXCLUSIVE_POP_CN = "回归用户专属弹窗"
    const val NEWCOMER_SHARE_REWARD_POP = "new_user_fire_share_guide_pop"
    const val NEWCOMER_SHARE_REWARD_POP_CN = "新人火爆转发引导弹窗"
    /**
     * 看看赚
     */
    const val KKZ_BROWSE_POP = "kkz_browse_pop"
    const val KKZ_BROWSE_POP_CN = "看看赚浏览红包弹窗"
    /**
     * The names say browse-earn while the ids use the kkz prefix, the same prefix as
     * KKZ_BROWSE_POP above.
     */
    const val BROWSE_EARN_REWARD_POP = "kkz_award_grant_pop"
    const val BROWSE_EARN_REWARD_POP_CN = "看看赚奖励发放弹窗"
    const val BROWSE_EARN_COMPLETED_POP = "kkz_complete_pop"
    const val BROWSE_EARN_COMPLETED_POP_CN = "看看赚完成弹窗"

    const val BROWSE_EARN_RETAIN_POP = "kkz_detention_pop"
    const val BROWSE_EARN_RETAIN_POP_CN = "看看赚挽留弹窗"

    const val LITTLE_VIDEO_PAGE = "little_video_page"
    const val LITTLE_VIDEO_PAGE_CN = "小视频"

    //视频页-惊喜红包-页面展示
    const val LITTLE_VIDEO_SURPRISE_RED_POP = "little_video_surprise_red_pop"

    const val MY_ALIPAY_CASH_RED_PAGE = "my_alipay_cash_red_page"
    const val MY_ALIPAY_CASH_RED_PAGE_CN = "现金红包支付宝页面"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_NEW_USER_POP = "my_alipay_new_user_pop"
    const val MY_ALIPAY_NEW_USER_POP_CN = "新手用户弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_TIME_LIMIT_POP = "my_alipay_time_limit_pop"
    /**
     * The comment above repeats for every MY_ALIPAY pop-up; only the id and label tell them apart.
     */
    const val MY_ALIPAY_TIME_LIMIT_POP_CN = "限时打款特权弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_PUNCH_DETENTION_POP = "my_alipay_punch_detention_pop"
    const val MY_ALIPAY_PUNCH_DETENTION_POP_CN = "打卡挽留弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_AWARD_UPGRADE_POP = "my_alipay_award_upgrade_pop"
    const val MY_ALIPAY_AWARD_UPGRADE_POP_CN = "奖励升级弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_FRIEND_RED_POP = "my_alipay_friend_red_pop"
    const val MY_ALIPAY_FRIEND_RED_POP_CN = "好友红包打款弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_PUNCH_WITHDRAW_POP = "my_alipay_punch_withdraw_pop"
    const val MY_ALIPAY_PUNCH_WITHDRAW_POP_CN = "累计打卡提现弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_EXCLUSIVE_SUBSIDY_POP = "my_alipay_exclusive_subsidy_pop"
    const val MY_ALIPAY_EXCLUSIVE_SUBSIDY_POP_CN = "专属补贴弹窗"

    //我的页-支付宝领红包-页面展示
    const val MY_ALIPAY_TIMING_RED_POP = "my_alipay_timing_red_pop"
    const val MY_ALIPAY_TIMING_RED_POP_CN = "定时红包待领取弹窗"

    const val REQUEST_NOTIFICATION_PERMISSION_POP = "open_award_inform_pop"
    const val REQUEST_NOTIFICATION_PERMISSION_POP_CN = "开启奖励通知弹窗"

    /**
     * 新用户红包
     */
    const val NEW_USER_RED_POP = "new_user_red_pop"
    /**
     * This label equals LoginPositionParam.HOME_NEW_USER_REWARD_DIALOG, but the two live in
     * separate objects and nothing links their values.
     */
    const val NEW_USER_RED_POP_ZH = "新用户红包弹窗"

    /**
     * The open and timing pop-ups have ids only, with no label constant.
     */
    const val NEW_USER_RED_OPEN_POP = "new_user_red_open_pop"
    const val NEW_USER_RED_TIMING_POP = "new_user_red_timing_pop"

    /**
     * 新用户提现弹窗
     */
    const val NEW_USER_WITHDRAWAL_POP = "new_user_withdrawal_pop"
    const val NEW_USER_WITHDRAWAL_POP_ZH = "新人专享提现弹窗"

    /**
     * 一键登录抽屉弹窗
     */
    const val ONE_CLICK_LOGIN_POP = "new_user_login_drawer_pop"
    const val ONE_CLICK_LOGIN_POP_ZH = "登录抽屉弹窗"

    /**
     *隐私和电话授权弹窗
     */
    const val PRIVACY_AUTHORIZATION_POP = "privacy_authorization_pop"
    const val PRIVACY_AUTHORIZATION_POP_ZH = "隐私授权弹窗"
    const val TELEPHONE_AUTHORIZATION_POP = "telephone_authorization_pop"
    const val TELEPHONE_AUTHORIZATION_POP_ZH = "电话授权弹窗"

    /**
     *一键登录页面登录授权弹窗
     */
    const val ONE_CLICK_LOGIN_AUTHORIZATION_POP = "one_click_login_authorization_pop"
    const val ONE_CLICK_LOGIN_AUTHORIZATION_POP_ZH = "一键登录隐私授权弹窗"

    /**
     * 任务中心
     */
    //被阅读奖励到账弹窗
    const val TASK_CENTER_READ_AWARD_POP = "be_read_award_get_pop"
    const val TASK_CENTER_READ_AWARD_POP_CN = "被阅读奖励到账弹窗"

    //通用奖励到账弹窗
    const val TASK_CENTER_GENERAL_AWARD_POP = "general_award_get_pop"
    const val TASK_CENTER_GENERAL_AWARD_POP_CN = "通用奖励到账弹窗"

    const val NEW_USER_INVITE_FRIEND_POP = "new_user_invite_friend_pop"
    const val NEW_USER_INVITE_FRIEND_POP_CN = "新人邀请好友弹窗"

    const val NEW_USER_SHARE_GROUP_GUIDE_POP = "new_user_share_group_guide_pop"
    const val NEW_USER_SHARE_GROUP_GUIDE_POP_CN = "新人分享群组引导弹窗"

    const val NEW_USER_READ_GUIDE_POP = "new_user_read_guide_pop"
    const val NEW_USER_READ_GUIDE_POP_CN = "新人阅读引导弹窗"

    const val NEW_USER_SHARE_GUIDE_POP = "new_user_share_guide_pop"
    const val NEW_USER_SHARE_GUIDE_POP_CN = "新人分享引导弹窗"

    const val NEW_USER_LOGIN_POP = "new_user_login_pop"
    const val NEW_USER_LOGIN_POP_CN = "新人登录红包弹窗"

    /**
     * Like several pop-ups below it, this id has no label constant.
     */
    const val WITHDRAW_INTERCEPT_POP = "withdraw_intercept_pop"

    const val WITHDRAW_TASK_GUIDE_POP = "withdraw_task_guide_pop"
    const val WITHDRAW_TASK_GUIDE_POP_CN = "提现任务引导弹窗"

    const val NEW_USER_LOGIN_RECEIVE_CASH_POP = "new_user_login_receive_cash_pop"
    /**
     * The label text holds a fixed amount as a literal, so it does not follow any value computed
     * at runtime.
     */
    const val NEW_USER_LOGIN_RECEIVE_CASH_POP_CN = "登录成功领0.3元弹窗"

    const val NEW_USER_SIGN_SUCCESS_VIDEO_POP = "new_user_sign_success_video_pop"
    const val NEW_USER_ONE_CLICK_LOGIN_POP = "new_user_one_click_login_pop"
    const val NEW_USER_ONE_CLICK_LOGIN_POP_CN = "一键登录弹窗"

    const val NEW_USER_FIRST_WITHDRAW_POP = "new_user_first_withdraw_pop"

    /**
     * 转圈红包/金蛋
     */
    const val NEW_CIRCLE_RED_POP = "new_circle_red_pop"
    const val NEW_CIRCLE_RED_POP_CN = "转圈红包奖励弹窗"
    /**
     * This uses the _NAME suffix, like the circle egg element labels.
     */
    const val CIRCLE_EGG_AWARD_POP = "circle_egg_award_pop"
    const val CIRCLE_EGG_AWARD_POP_NAME = "转圈金蛋奖励弹窗"

    /**********************弹窗类型********************************/
    const val POP_WINDOW_TYPE_NEW_USER = "1"
    /**
     * The pop-up type codes are digit strings, not numbers, so any comparison against them is by
     * exact text; OTHER takes the value "0".
     */
    const val POP_WINDOW_TYPE_OFFLINE_REWARD = "2"
    const val POP_WINDOW_TYPE_OPERATION = "3"
    const val POP_WINDOW_TYPE_AD = "4"
    const val POP_WINDOW_TYPE_OTHER = "0"

    /*******************弹窗请求来源****************************/
    const val POP_WINDOW_FROM_HOME = "首页"
    /**
     * The request sources have no id form; the Chinese text is the value itself, as in
     * LoginPositionParam.
     */
    const val POP_WINDOW_FROM_SPLASH = "开屏"
    const val POP_WINDOW_FROM_TASK = "任务"
    const val POP_WINDOW_FROM_USER = "我的"
    const val POP_WINDOW_FROM_VIDEO = "视频"

    /**
     * This entry uses the _ZH suffix, while most labels in this object use _CN.
     */
    const val MOB_PROMOTE_CVR_POP = "mob_promote_cvr_pop"
    const val MOB_PROMOTE_CVR_POP_ZH = "CVR转换插屏弹框"
}
