/*
 * Defines compile-time string constants that name clickable elements in several places: the
 * authorization dialogs, the new-user red envelope and withdrawal pop-ups, one-click login and the
 * circle egg. Most entries come as a pair: a snake_case id, then a Chinese display label marked
 * _ZH, or _NAME for the circle egg entries. Several labels are shared by different elements, so
 * only the id tells two elements apart.
 */
package cn.callerio.news.service.point.sensors.bean.constants

object SensorElementNameParam {

    // 登录授权-进入授权弹窗-需要通过区分
    const val LOGIN_AUTHORIZATION_DISAGREE_BUTTON = "login_authorization_disagree_button"
    const val LOGIN_AUTHORIZATION_DISAGREE_BUTTON_ZH = "不同意"
    const val LOGIN_AUTHORIZATION_AGREE_BUTTON = "login_authorization_agree_button"
    /**
     * This label has the same value as PRIVACY_AGREE_BUTTON_ZH, so the two agree buttons differ
     * only by their ids.
     */
    const val LOGIN_AUTHORIZATION_AGREE_BUTTON_ZH = "同意"

    // 隐私授权-进入隐私授权弹窗-需要通过区分
    const val PRIVACY_AGREE_BUTTON = "privacy_agree_button"
    const val PRIVACY_AGREE_BUTTON_ZH = "同意"

    // 电话授权-电话授权弹窗点击禁止按钮-需要通过区分
    const val TELEPHONE_PROHIBIT_BUTTON = "telephone_prohibit_button"
    const val TELEPHONE_PROHIBIT_BUTTON_ZH = "禁止"
    const val TELEPHONE_ALWAYS_ALLOW_BUTTON = "telephone_always_allow_button"
    const val TELEPHONE_ALWAYS_ALLOW_BUTTON_ZH = "始终允许"

    /**
     * 新用户红包入口
     */
    // 特定签到红包图标-需要通过区分
    const val TASK_SIGN_IN_RED_ENVELOPE_ICON = "task_sign_in_red_envelope_icon"
    const val TASK_SIGN_IN_RED_ENVELOPE_ICON_ZH = "特定签到红包"

    // 新人红包-新人红包弹窗-打开按钮-需要通过区分
    const val NEW_USER_RED_OPEN_BUTTON = "new_user_red_open_button"
    // 新人红包弹窗-关闭-需要通过区分
    const val NEW_USER_RED_CLOSE_BUTTON = "new_user_red_close_button"
    /**
     * NEW_USER_WITHDRAWAL_CLOSE_BUTTON_ZH and CIRCLE_EGG_CLOSE_BUTTON_NAME hold this same label
     * too, so grouping by label merges three different close buttons.
     */
    const val NEW_USER_RED_CLOSE_BUTTON_ZH = "弹窗关闭"
    // 新人红包弹窗-登录-需要通过区分
    const val NEW_USER_RED_LOGIN_BUTTON = "new_user_red_login_button"
    const val NEW_USER_RED_LOGIN_BUTTON_ZH = "登录"

    /**
     * 一键登录抽屉弹窗
     */
    // 一键登录-一键登录按钮-需要通过区分
    const val ONE_CLICK_LOGIN_BUTTON = "one_click_login_button"
    const val ONE_CLICK_LOGIN_BUTTON_ZH = "一键登录"

    /**
     * 新人任务弹窗元素点击
     */
    //新人任务成功弹窗关闭按钮-需要通过区分
    const val NEW_USER_SIGN_SUCCESS_CLOSE_ICON = "new_user_sign_success_close_icon"
    //新人任务，任务完成弹窗-继续赚-需要通过区分
    const val NEW_USER_SIGN_CONTINUE_PLAY_BUTTON = "new_user_sign_continue_play_button"
    //新人达成签到条件视频成功-点击领取按钮-需要通过区分
    const val NEW_USER_SIGN_VIDEO_RECEIVE_BUTTON = "new_user_sign_video_receive_button"

    //新人提现弹窗-立即提现-需要通过区分
    const val NEW_USER_WITHDRAWAL_PROMPTLY_BUTTON = "new_user_withdrawal_promptly_button"
    const val NEW_USER_WITHDRAWAL_PROMPTLY_BUTTON_ZH = "立即提现"

    //新人提现弹窗-关闭-需要通过区分
    const val NEW_USER_WITHDRAWAL_CLOSE_BUTTON = "new_user_withdrawal_close_button"
    const val NEW_USER_WITHDRAWAL_CLOSE_BUTTON_ZH = "弹窗关闭"

    /**
     * 转圈金蛋
     */
    const val CIRCLE_EGG_ICON = "circle_egg_icon"
    /**
     * Circle egg labels use the _NAME suffix where the groups above use _ZH, so a search by the
     * _ZH suffix misses them.
     */
    const val CIRCLE_EGG_ICON_NAME = "转圈金蛋"
    /**
     * The task button has no label constant, unlike the icon, close and give-up entries around it.
     */
    const val CIRCLE_EGG_TASK_BUTTON = "circle_egg_task_button"
    const val CIRCLE_EGG_CLOSE_BUTTON = "circle_egg_close_button"
    const val CIRCLE_EGG_CLOSE_BUTTON_NAME = "弹窗关闭"
    const val CIRCLE_EGG_GIVE_UP_BUTTON = "circle_egg_give_up_button"
    const val CIRCLE_EGG_GIVE_UP_BUTTON_NAME = "放弃领取"
}
