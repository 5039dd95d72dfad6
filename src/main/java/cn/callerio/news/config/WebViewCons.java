/*
 * Defines only compile-time String constants, with no methods or state, so nothing here runs or
 * needs a call order. The strings mix snake_case and camelCase, and a constant's name does not
 * always spell out its value. The REGISTER_ and CALL_ prefixes never appear inside the values
 * themselves, and every value in the class is distinct. When a value is compared with
 * String.equals or in a switch, it must match exactly, case included.
 */
package cn.callerio.news.config;

/**
 * Every field is a compile-time constant, so javac copies each value into the classes that
 * reference it. Editing a value here reaches those classes only after they are recompiled as well.
 */
public class WebViewCons {

    //限时赚钱
    public static final String OPEN_BROWSE_PROFITABLE_PAGE = "open_browse_profitable_page";
    /**
     * The value has no "register" part; the prefix lives only in the Java name.
     */
    public static final String REGISTER_OPEN_STEP_EXCHANGE = "open_step_exchange";
    //去首页
    public static final String REGISTER_TO_HOME_PAGE = "to_home_page";
    //微信提现
    public static final String REGISTER_WECHAT_WITHDRAW = "wechat_withdraw";
    //进入视频页
    public static final String REGISTER_TO_VIDEO_PAGE = "to_video_page";
    //去文章列表页
    public static final String REGISTER_TO_ARTICLE = "to_article";


    /**
     * Differs from REGISTER_WAP_LOGIN's value only by the "_success" suffix, so keep the two apart
     * when renaming either.
     */
    public static final String CALL_WAP_LOGIN_SUCCESS = "wap_login_success";
    // 播放背景音乐
    public static final String PLAY_BACKGROUND_VOICE = "play_background_voice";
    /**
     * Writes "zhuanpan" as one word, while REGISTER_ZHUAN_PAN_GIFT holds "zhuan_pan_gift"; the two
     * spellings are separate strings.
     */
    public static final String CALL_ZHUANPAN_SPLASH_ERROR = "zhuanpan_splash_error";
    public static final String CALL_ROTARY_ZHUANPAN_CALLBACK = "rotary_zhuanpan_callback";
    public static final String CALL_GRAB_RED_ENVELOPE_CALLBACK = "grab_red_envelope_callback";
    public static final String REGISTER_CLOCK_IN = "clock_in";
    /**
     * The value carries a "_callback" suffix that the constant name leaves out; CALL_RESUME
     * follows the same pattern.
     */
    public static final String CALL_PAUSE = "pause_callback";
    public static final String CALL_RESUME = "resume_callback";
    public static final String CALL_CLOSE_CALLBACK = "close_callback";
    /**
     * 打开qq聊天窗口
     */
    public static final String REGISTER_CHAT_WITH_QQ = "chat_with_qq";

    /**
     * CALL_GET_SERVER_UA_CALLBACK holds this value plus "_callback", so a change to one usually
     * needs the same change to the other.
     */
    public static final String REGISTER_GET_SERVER_UA = "get_server_ua";
    /**
     * The name says LOCAL but the value is "get_old_ua"; CALL_GET_LOCAL_UA_CALLBACK extends that
     * same value with "_callback".
     */
    public static final String REGISTER_GET_LOCAL_UA = "get_old_ua";
    public static final String REGISTER_SET_UA = "set_ua";

    /**
     * Carries neither the REGISTER_ nor the CALL_ prefix, like several later constants such as
     * MALL_USER_TOKEN.
     */
    public static final String WECHAT_PAY = "wechat_pay";
    public static final String DOUBLE_REWARD_JS_CALLBACK = "double_reward_js_callback";

    /**
     * The value reads "tout" where the constant name has TOU; only the value, exactly as written,
     * takes part in a comparison.
     */
    public static final String REGISTER_YUE_TOU_TIAO = "yue_tout_tiao";
    /**
     * 打开 X5 浏览器
     */
    public static final String REGISTER_OPEN_X5_WEBVIEW = "open_x5_webview";
    /**
     * 分享图片到微信
     */
    public static final String REGISTER_SHARE_IMG_WX = "shareImgWx";
    /**
     * 分享图片
     */
    public static final String REGISTER_SHARE_IMG_WXF = "shareImgWxf";
    /**
     * "downloadApp" uses a lowercase l, while both download callbacks below write "downLoad" with
     * a capital L.
     */
    public static final String REGISTER_DOWNLOAD_APP = "downloadApp";
    public static final String CALL_DOWNLOAD_CLICK_CALLBACK = "downLoadClick_callback";
    public static final String CALL_DOWNLOAD_REWARD_CALLBACK = "downLoadReward_callback";
    /**
     * Snake_case like most REGISTER_ values in this region, while its neighbours such as
     * "joinQQGroup" are camelCase.
     */
    public static final String REGISTER_FILL_INVITE_CODE = "fill_invite_code";
    public static final String REGISTER_START_SHAKE = "start_shake";
    public static final String REGISTER_LOGIN = "login";
    public static final String REGISTER_JOIN_QQ_GROUP = "joinQQGroup";
    /**
     * This value and REGISTER_SHARE_2_WE_CHAT_FRIENDS_PIC_BY_ONE_KEY's differ only by the inserted
     * "Pic".
     */
    public static final String REGISTER_SHARE_2_WE_CHAT_FRIENDS_BY_ONE_KEY = "share2WeChatFriendsByOneKey";
    public static final String REGISTER_SHARE_2_WE_CHAT_FRIENDS_PIC_BY_ONE_KEY = "share2WeChatFriendsPicByOneKey";
    public static final String REGISTER_SHARE_2_WE_CHAT_TIMELINE_BY_ONE_KEY = "share2WeChatTimelineByOneKey";
    /**
     * 调起微信
     */
    public static final String REGISTER_START_WX = "startWx";
    public static final String REGISTER_SHOW_AD_MOB_BY_WEIGHT = "show_ad_mob_by_weight";
    public static final String REGISTER_SHARE_MINI_PROGRAM = "share_mini_program";
    /**
     * 检测应用是否安装
     */
    public static final String REGISTER_IS_INSTALL = "isInstall";
    /**
     * Both this value and REGISTER_USER_ADD_MONEY's are camelCase.
     */
    public static final String REGISTER_LOOK_MORE = "lookMore";
    public static final String REGISTER_USER_ADD_MONEY = "userAddMoney";
    public static final String REGISTER_JUMP_TO_XIAN_WAN = "jump_to_xian_wan";
    /**
     * 外链加载回调
     */
    public static final String REGISTER_NEED_CALL_BACK = "needCallBack";
    public static final String REGISTER_JUMP_UPPER = "jumpUpper";
    /**
     * 打开外链文章
     */
    public static final String REGISTER_OPEN_ARTICLE = "openArticle";
    /**
     * The value ends in the short form "Cbk" rather than the "_callback" or "Callback" used
     * elsewhere.
     */
    public static final String CALL_GET_APP_URL_CBK = "getAppUrlCbk";


    /**
     * "copyText" is a leading part of REGISTER_COPY_TEXT_WITHOUT_PROMPT's value, so only an exact
     * match tells the two apart.
     */
    public static final String REGISTER_COPY_TEXT = "copyText";

    public static final String REGISTER_COPY_TEXT_WITHOUT_PROMPT = "copyTextWithoutPrompt";
    /**
     * 判断是否登录
     */
    public static final String REGISTER_ISLOGIN = "islogin";
    /**
     * 活动注册
     */
    public static final String REGISTER_ACTIVITY_TAKE_IN = "activityTakeIn";
    /**
     * 设置返回键监听
     */
    public static final String REGISTER_SET_BACK_LISTENER = "setBackListener";
    /**
     * 关闭窗口
     */
    public static final String REGISTER_CLOSE_WINDOW = "closeWindow";
    /**
     * Starts with a capital J, as does "JumpGoodsDetail", while "jumpInvite" and "jumpUpper" start
     * lowercase.
     */
    public static final String REGISTER_JUMP_TASK = "JumpTask";
    public static final String REGISTER_JUMP_INVITE = "jumpInvite";
    public static final String REGISTER_JUMP_GOODS_DETAIL = "JumpGoodsDetail";
    /**
     * 打开h5 url
     */
    public static final String REGISTER_OPEN_WEBURL = "openWebUrl";
    public static final String REGISTER_OPEN_SOME = "openSome";
    /**
     * One of four save keys, with "savePic", "savePicDirect" and "saveImageNoTips"; each value is
     * a separate string.
     */
    public static final String REGISTER_SAVE_IMAGE = "saveImage";
    /**
     * 保存图片
     */
    public static final String REGISTER_SAVE_PIC = "savePic";
    public static final String REGISTER_SAVE_PIC_DIRECT = "savePicDirect";
    /**
     * 打开记录
     */
    public static final String REGISTER_OPEN_RECORD = "openRecord";
    public static final String REGISTER_DOWNLOAD_OTHER = "downloadOther";

    /**
     * CALL_SHOW_AD_CALLBACK holds this value plus "_callback".
     */
    public static final String REGISTER_SHOW_AD = "show_ad";
    public static final String REGISTER_PRELOAD_CLOCK_IN_MOB = "preload_clock_in_mob";
    public static final String REGISTER_SHOW_BANNER_AD = "show_banner_ad";
    public static final String REGISTER_HIDE_BANNER_AD = "hide_banner_ad";
    public static final String REGISTER_REWARD_ZHUANPAN = "reward_zhuanpan";
    public static final String REGISTER_REWARD_TWO_AD = "reward_two_ad";
    /**
     * CALL_BIND_PHONE holds this value plus "_callback".
     */
    public static final String REGISTER_TO_BIND_PHONE = "to_bind_phone";
    /**
     * This constant and REGISTER_BIND_PHONE_NUMBER2 hold different values, "bindPhoneNumber" and
     * "bind_phone_number", not one value under two names.
     */
    public static final String REGISTER_BIND_PHONE_NUMBER = "bindPhoneNumber";
    public static final String REGISTER_BIND_PHONE_NUMBER2 = "bind_phone_number";
    public static final String REGISTER_GET_DEVICE_INFO = "get_device_info";
    public static final String REGISTER_GET_VERSION_NAME = "get_version_name";
    public static final String REGISTER_LOTTERY_OPEN_BOX = "lottery_open_box";
    public static final String REGISTER_LOTTERY_COIN_REWARD = "lottery_coin_reward";
    public static final String REGISTER_LOTTERY_CASH_RED_PACKET = "lottery_cash_red_packet";
    public static final String REGISTER_LOTTERY_GIFT = "lottery_gift";
    public static final String REGISTER_REWARD_FEEDBACK = "reward_feedback";

    /**
     * REGISTER_USER_LOGOUT_V2 holds "accountCancel", which is not a variant of this value.
     */
    public static final String REGISTER_USER_LOGOUT = "user_logout";
    public static final String REGISTER_REFRESH_RED_PACKAGE_STATUS = "refreshRedPackageStatus";
    public static final String REGISTER_OPEN_BD_SEARCH = "open_bd_search";
    public static final String REGISTER_WAP_LOGIN = "wap_login";
    /**
     * 跳转到应用市场去好评
     */
    public static final String REGISTER_TO_APPLICATION_MARKET_SCORE = "to_application_market_score";
    public static final String REGISTER_TO_APP_SETTING = "toAppSetting";
    /**
     * Sits beside REGISTER_BIND_WECHAT and REGISTER_BIND_ALIPAY, whose callbacks append "Callback"
     * to their values.
     */
    public static final String REGISTER_BIND_PAY = "bindPay";
    /**
     * 绑定微信
     */
    public static final String REGISTER_BIND_WECHAT = "bindWechat";
    /**
     * 绑定支付宝
     */
    public static final String REGISTER_BIND_ALIPAY = "bindAlipay";
    /**
     * 图片点击
     */
    public static final String REGISTER_ON_IMG_CLICK = "onImgClick";
    /**
     * 获取字体大小
     */
    public static final String REGISTER_GET_FONT_SIZE = "getFontSize";
    /**
     * camelCase, while REGISTER_GET_COMMON_PARAMS just below is snake_case.
     */
    public static final String REGISTER_OPEN_SHARE = "openShare";
    public static final String REGISTER_GET_COMMON_PARAMS = "get_common_params";
    /**
     * 获取所有的手机通讯录
     */
    public static final String REGISTER_GET_ALL_CONTACTS = "get_all_contacts";
    /**
     * Adds "NoTips" to REGISTER_SAVE_IMAGE's value, so it is a separate key, not an alias.
     */
    public static final String REGISTER_SAVE_IMAGE_NO_TIPS = "saveImageNoTips";
    /**
     * 分享文字+图片
     */
    public static final String REGISTER_SHARE_WXF = "shareWxf";
    /**
     * 分享文字
     */
    public static final String REGISTER_SHARE_WXHY = "shareWxhy";
    /**
     * 发送短信
     */
    public static final String REGISTER_SEND_SMS = "sendSMS";
    /**
     * 跳转小程序广告
     */
    public static final String REGISTER_JUMP_TO_WEAPP_AD = "jumpToWeappAd";
    /**
     * 打开原文链接
     */
    public static final String REGISTER_OPEN_SOURCE_URL = "openSourceUrl";
    /**
     * 展示激励广告
     */
    public static final String REGISTER_SHOW_REWARD_VIDEO_AD = "showRewardVideoAd";
    /**
     * REGISTER_SHOW_CONTACTS_DIALOG just below is snake_case, although both carry the REGISTER_
     * prefix.
     */
    public static final String REGISTER_OPEN_HIDE_INTENT = "openHideIntent";
    public static final String REGISTER_SHOW_CONTACTS_DIALOG = "show_contacts_dialog";
    /**
     * 获取服务端 UA 回调
     */
    public static final String CALL_GET_SERVER_UA_CALLBACK = "get_server_ua_callback";
    /**
     * 获取本地 UA 回调
     */
    public static final String CALL_GET_LOCAL_UA_CALLBACK = "get_old_ua_callback";
    /**
     * 文章详情底部分享
     */
    public static final String ARTICLE_DETAIL_BOTTOM_SHARE = "nativeArticleCard";
    /**
     * Differs from REGISTER_GET_FONT_SIZE's value only in its first letter, "s" instead of "g".
     */
    public static final String CALL_SET_FONT_SIZE = "setFontSize";
    /**
     * 授权登录支付宝
     */
    public static final String ALIPAY_AUTHORIZE = "alipay_authorize";
    public static final String CALL_SHARE_CALLBACK = "shareCallback";
    public static final String START_BAIDU_CONTENT = "start_baidu_content";

    /**
     * The value keeps the lowercase "xm" that the constant name writes as XM.
     */
    public static final String REGISTER_XM_JUMPTO_AD = "xmJumpToAd";
    /**
     * 检测是否需要显示开启通知弹窗
     */
    public static final String CHECK_SHOW_NOTIFICATION_PERMISSION_DIALOG = "check_show_notf_permission_dialog";
    /**
     * h5判断是否开启通知
     */
    public static final String REGISTER_IS_NOTIFICATION_ENABLED = "isNotificationEnabled";
    /**
     * h5弹起开启通知权限
     */
    public static final String REGISTER_START_SETTING = "startSetting";
    /**
     * h5 通知点击上报 接收
     */
    public static final String REGISTER_JPUSH_AD = "jpush_ad";

    /**
     * 注销账号
     */
    public static final String REGISTER_USER_LOGOUT_V2 = "accountCancel";

    /**
     * 商城用户 token
     */
    public static final String MALL_USER_TOKEN = "mall_user_token";

    /**
     * 发送日历提醒
     */
    public static final String SEND_CALENDAR_REMINDER = "send_calendar_reminder";
    /**
     * 清除日历提醒
     */
    public static final String CLEAR_CALENDAR_REMINDER = "clear_calendar_reminder";
    /**
     * Unlike the other CALL_ constants, the value itself begins with "call" and uses camelCase.
     */
    public static final String CALL_CALENDAR_STATE_CALLBACK = "callCalendarStateCallback";

    /**
     * 打开微信提现成功模态框
     */
    public static final String WITH_DRAW_SUCCESS_DIALOG = "with_draw_success_dialog";

    /**
     * A snake_case value, beside camelCase callback values such as "bindWechatCallback".
     */
    public static final String REGISTER_VERIFY_RESULT = "verify_result";

    // 绑定手机号
    public static final String CALL_BIND_PHONE = "to_bind_phone_callback";
    /**
     * Equals REGISTER_BIND_WECHAT's value plus "Callback"; CALL_BIND_ALIPAY pairs with
     * REGISTER_BIND_ALIPAY the same way.
     */
    public static final String CALL_BIND_WECHAT_CALLBACK = "bindWechatCallback";

    public static final String CALL_CLOSE_TEACHING_VIDEO_VIEW = "close_teaching_video_view";

    public static final String CALL_BIND_ALIPAY = "bindAlipayCallback";

    /**
     * Has no REGISTER_ or CALL_ prefix, although its "to_" value matches the REGISTER_TO_ keys.
     */
    public static final String TO_CLOCK_PACKET = "to_clock_packet";

    /**
     * "toExchange" is a leading part of "toExchangeRecord", so only an exact match keeps them
     * apart.
     */
    public static final String REGISTER_TO_EXCHANGE = "toExchange";
    public static final String REGISTER_TO_EXCHANGE_RECORD = "toExchangeRecord";


    /**
     * 跳转到个人中心
     */
    public static final String REGISTER_TO_ME_PAGE = "to_me_page";

    /**
     * 跳转到赚钱页
     */
    public static final String REGISTER_TO_TASK_CENTER_PAGE = "to_task_center_page";

    /**
     * 展示热门分享教学视频
     */
    public static final String SHOW_HOT_SHARE_TEACH_VIDEO = "show_hot_share_teach_video";

    /**
     * H5 埋点上报
     */
    public static final String ZQ_H5_SENSOR = "zqh5sensor";

    /**
     * 注册奖励广告需要的位置
     */
    public static final String SHOW_REWARD_VIDEO_POSITION = "show_reward_video_position";
    /**
     * 加载广告
     */
    public static final String REGISTER_LOAD_AD = "load_ad";
    /**
     * 显示抽奖旋转页面
     */
    public static final String REGISTER_SHOW_LOTTERY_DRAW_DIALOG = "show_lottery_draw_dialog";
    /**
     * toast 提示
     */
    public static final String REGISTER_TOAST_MSG = "toast_msg";

    /**
     * Three load keys, "load_all_ad", REGISTER_LOAD_AD's "load_ad" and "load_video_ad", are
     * distinct strings.
     */
    public static final String REGISTER_LOAD_ALL_AD = "load_all_ad";
    public static final String REGISTER_GRAB_RED_ENVELOPE = "grab_red_envelope";
    /**
     * CALL_RECEIVE_NEW_RED_CALLBACK holds this value plus "_callback".
     */
    public static final String REGISTER_RECEIVE_NEW_RED = "receive_new_red";
    public static final String REGISTER_ZHUAN_PAN_GIFT = "zhuan_pan_gift";
    public static final String REGISTER_LOAD_VIDEO_AD = "load_video_ad";
    /**
     * A camelCase value with no "callback" text, unlike most CALL_ constants.
     */
    public static final String CALL_PROGRESS_NUM = "progressNum";
    public static final String CALL_RECEIVE_NEW_RED_CALLBACK = "receive_new_red_callback";
    public static final String CALL_SHOW_AD_CALLBACK = "show_ad_callback";
    /**
     * No constant in this class holds the matching "show_img_ad" value without the suffix.
     */
    public static final String CALL_SHOW_IMG_AD_CALLBACK = "show_img_ad_callback";

    /**
     * Has no REGISTER_ or CALL_ prefix.
     */
    public static final String COMMON_SHOW_MOB_MEDIA = "common_show_mob_media";
    /**
     * 打开奖励任务详情
     */
    public static final String START_YOUTH_REWARD_TASK_DETAIL = "start_youth_reward_task_detail";
    /**
     * Shares the "start_youth_" start with START_YOUTH_REWARD_TASK_DETAIL.
     */
    public static final String START_YOUTH_INTEGRAL_WALL = "start_youth_integral_wall";

    /**
     * The last key; like the other unprefixed names, it takes no "_callback" partner in this
     * class.
     */
    public static final String REQUEST_DEVICE_OAID = "request_device_oaid";
}
