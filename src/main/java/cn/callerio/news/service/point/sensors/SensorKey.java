/*
 * Holds a flat catalogue of string constants for analytics event tracking. Most entries come in
 * pairs: an identifier string that names an event or element, and a second constant, suffixed _CH,
 * _CN, _TITLE or _NAME, that holds the Chinese label for the same item. The class has only static
 * fields and no methods, so it has no mutable state and no call order. Every field is a static
 * final String set from a literal, so each is a compile-time constant that Java inlines into the
 * classes that read it; after changing a value, recompile those classes too.
 */
package cn.callerio.news.service.point.sensors;

/**
 * Callers read these fields statically. The class declares no constructor, so it has only the
 * implicit no-argument one, and an instance would carry nothing beyond the static fields.
 */
public class SensorKey {
    /**
     * Key values are case-sensitive and follow no single convention: camelCase here, snake_case in
     * pop_window, a leading capital in MonLayerClick. Keep each one exactly as written, because
     * String.equals treats appStart and AppStart as different strings.
     */
    public final static String APPSTART = "appStart";// 客户端启动
    public final static String APPSTART_CH = "App启动";

    /**
     * The modifier order here is "static final" rather than the "final static" used above; Java
     * treats both the same, so the mixed order in this file has no effect.
     */
    public static final String APPACTIVATE = "appActivate";//  	          App激活
    public final static String APPACTIVATE_CH = "App激活";

    public final static String APPVIEW = "appView";// APP页面浏览
    public final static String APPVIEW_CH = "APP页面浏览";

    public final static String APPEND = "appEnd";// 	          App退出
    public final static String APPEND_CH = "App退出";

    public final static String LOGIN = "login";// 	    登录
    public final static String LOGIN_CH = "登录";


    public final static String CONTENT_SHOW = "contentShow";// 	    内容展示
    public final static String CONTENT_SHOW_CH = "内容展示";

    public final static String CONTENT_CLICK = "contentClick";// 	    查看内容详情
    public final static String CONTENT_CLICK_CH = "进入内容详情页";

    public final static String CLICK_CHANNEL = "clickChannel";// 	    点击频道
    public final static String CLICK_CHANNEL_CH = "点击频道";


    /**
     * The key string is secondChannel, without the click prefix from the constant name, so a
     * search by value must use secondChannel.
     */
    public final static String CLICK_SECOND_CHANNEL = "secondChannel";// 	    子频道点击
    public final static String CLICK_SECOND_CHANNEL_CH = "子频道点击";


    public final static String SHARE = "share";// 	    分享
    public final static String SHARE_CH = "内容分享";

    public final static String LIKE_VIDEO = "likeVideo";// 	    点赞
    public final static String LIKE_VIDEO_CH = "点赞";

    public final static String AWESOME = "awesome";// 	    视频详情点赞
    public final static String AWESOME_CH = "视频点赞";

    public final static String SEARCH = "search";//  		    搜索
    public final static String SEARCH_CH = "搜索";

    public final static String BINDING = "binding";// 	    绑定
    public final static String BINDING_CH = "绑定第三方账号";

    /**
     * The constant name and its value differ: OBSERVE holds the key subscribe, so a text search
     * for observe will not find this event's key.
     */
    public final static String OBSERVE = "subscribe";//  	  订阅/取订
    public final static String OBSERVE_CH = "订阅/取订";


    public final static String ATTENTION = "attention";//   关注
    /**
     * The label suffix here is _CN rather than _CH. Suffixes vary across the file (_CH, _CN,
     * _TITLE, _NAME) with no difference in meaning shown in this code, so a search for every label
     * must cover all four.
     */
    public final static String ATTENTION_CN = "关注";

    public final static String FAVORITE = "favorite";//  	   收藏
    public final static String FAVORITE_CH = "收藏";

    public final static String RECOMMEND = "recommend";//  	  详情页底部推荐
    public final static String RECOMMEND_CH = "详情页底部推荐";

    public final static String REPLAY = "rePlay";// 	  视频重播
    public final static String REPLAY_CH = "视频重播";

    public final static String ELEMENT_SHOW = "elementShow";// 	 元素曝光
    public final static String ELEMENT_SHOW_CH = "元素曝光";

    public final static String ELEMENT_CLICK = "elementClick";//  	 元素点击
    public final static String ELEMENT_CLICK_CH = "元素点击";


    /**
     * Like ad_error_message below, this key is snake_case, unlike the camelCase keys around it.
     */
    public final static String POP_WINDOW = "pop_window"; //弹窗事件
    public final static String POP_WINDOW_CH = "弹窗"; //弹窗事件

    /**
     * The constant names and their values share few words here: ELEMENT_LAYER_CLICK holds
     * MonLayerClick and POP_LAYER_WINDOW holds MonLayerShow, so look these two up by value, not by
     * name.
     */
    public final static String ELEMENT_LAYER_CLICK = "MonLayerClick"; //蒙层点击事件
    public final static String ELEMENT_LAYER_CLICK_CH = "蒙层点击"; //蒙层点击事件

    public final static String POP_LAYER_WINDOW = "MonLayerShow"; //蒙层曝光
    public final static String POP_LAYER_WINDOW_CH = "蒙层曝光"; //蒙层曝光

    /**
     * ELEMENT_NOTIFICATION holds openRemind, and its label uses the _CN suffix.
     */
    public final static String ELEMENT_NOTIFICATION = "openRemind"; //开启提醒
    public final static String ELEMENT_NOTIFICATION_CN = "开启提醒"; //开启提醒

    public final static String AD_PLATFORM_MESSAGE = "adPlatformRequest";//   广告平台请求
    public final static String AD_PLATFORM_MESSAGE_CH = "广告平台请求";

    public final static String AD_CONFIG_MESSAGE = "adConfigRequest"; //广告配置请求
    public final static String AD_CONFIG_MESSAGE_CH = "广告配置请求";

    public final static String AD_SHOW_MESSAGE = "adShow";  //广告展示
    public final static String AD_SHOW_MESSAGE_CH = "广告展示";

    public final static String AD_CLICK_MESSAGE = "adClick";//广告点击
    public final static String AD_CLICK_MESSAGE_CH = "广告点击";

    public final static String AD_ERROR_MESSAGE = "ad_error_message"; //广告错误信息
    public final static String AD_ERROR_MESSAGE_CH = "广告错误信息";

    //视频
    public static final String END_PLAY_VIDEO = "endPlayVideo"; //结束播放视频
    public static final String END_PLAY_VIDEO_CH = "结束视频播放"; //结束播放视频

    //退出内容详情页
    public static final String EXIT_CONTENT_DETAIL = "exitContentDetail"; // 退出内容详情页
    public static final String EXIT_CONTENT_DETAIL_CH = "退出内容详情页"; // 退出内容详情页

    //app 离开页面
    public static final String EXITPAGE = "exitPage"; // App离开页面
    public static final String EXITPAGE_CH = "离开页面"; // App离开页面


    //发表内容评论
    public static final String POST_CONTENT_COMMENT = "postContentComment"; // 发表内容评论
    public static final String POST_CONTENT_COMMENT_CH = "发布内容评论"; // 发表内容评论

    //评论举报
    public static final String REPORT_CONTENT_COMMENT = "commentReport"; // 评论举报
    public static final String REPORT_CONTENT_COMMENT_CH = "评论举报"; // 评论举报

    //刷新方式
    public static final String REFRESH_TYPE = "refreshType"; // 刷新方式
    public static final String REFRESH_TYPE_CH = "刷新方式"; // 刷新方式

    //通知权限
    public static final String IS_OPEN_NOTIFICATION = "isOpenNotification";
    public static final String IS_OPEN_NOTIFICATION_CN = "通知权限";

    /*针对于文章详情 */
    public static final String ARTICLE_DETAIL_BOTTOM = "article_detail_bottom";
    /*针对于视频详情 */
    public static final String VIDEO_DETAIL_BOTTOM = "video_detail_bottom";
    /*针对于视频播放完成 */
    public static final String VIDEO_COMPLETE_DETAIL_SHARE = "video_complete_detail_share";


    /**
     * Like the three detail-page identifiers just above, this snake_case value has no label
     * partner and stands alone.
     */
    public static final String VIDEO_LIST_PAGE = "video_list_page";//视频列表页点击

    //模块停留时长
    public final static String MODULEDURATION = "moduleDuration";// 	    模块停留时长
    /**
     * Distinct from KEY_MODULE_DURATION further down: moduleDuration and keyModuleDuration are
     * separate keys and must not be swapped.
     */
    public final static String MODULEDURATION_CH = "模块停留时长";

    //提现
    public final static String WITHDRAW="withdraw";
    public final static String WITHDRAW_CH="提现";

    //不感兴趣
    public final static String NOTINTERESTED = "notInterested"; //不感兴趣
    public final static String NOTINTERESTED_CH = "不感兴趣"; //不感兴趣


    //发送邀请
    public final static String SENDINVITE = "sendInvite";
    public final static String SENDINVITE_CH = "邀请好友";

    //完成任务
    public final static String SONTASKCOMMIT = "sonTaskCommit";
    public final static String SONTASKCOMMIT_CH = "完成任务";


    /**
     * The key mixes camelCase with an upper-case part after an underscore, promoteMediaValue_CVR,
     * so copy it exactly.
     */
    public static final String PROMOTE_MEDIA_VALUE_EVENT = "promoteMediaValue_CVR"; // 广告CVR优化
    public static final String PROMOTE_MEDIA_VALUE_EVENT_CN = "广告CVR优化事件";

    /**
     * The constant name says PRICE, but its value is browseMediaBiddingResult, so search for this
     * key by that value.
     */
    public static final String BROWSE_MEDIA_PRICE_EVENT = "browseMediaBiddingResult"; // 看看赚包装广告竞价结果
    public static final String BROWSE_MEDIA_PRICE_EVENT_CN = "看看赚包装激励视频广告竞价结果";

    public static final String BROWSE_MEDIA_REWARD_EVENT = "browseMediaRewardAction"; // 看看赚包装广告奖励发放
    public static final String BROWSE_MEDIA_REWARD_EVENT_CN = "看看赚包装广告奖励发放";

    public static final String BROWSE_MEDIA_EXIT_EVENT = "browseMediaExitAction"; // 看看赚包装广告退出
    public static final String BROWSE_MEDIA_EXIT_EVENT_CN = "看看赚包装广告退出";

    public static final String BROWSE_VIEW_DEVICE_INFO_EVENT = "browseViewDeviceInfo"; // 看看赚用户设备信息
    public static final String BROWSE_VIEW_DEVICE_INFO_EVENT_CN = "看看赚用户设备信息";


    public static final String MARKET_MEDIA_REWARD_EVENT = "marketMediaRewardAction"; // 积分墙包装广告奖励发放
    public static final String MARKET_MEDIA_REWARD_EVENT_CN = "积分墙包装广告奖励发放";

    /**
     * This key begins with a capital M (MarketTaskRequestCount), unlike marketMediaRewardAction
     * above, so the two keys do not share a common lower-case prefix.
     */
    public static final String MARKET_TASK_REQUEST_COUNT = "MarketTaskRequestCount"; //积分墙接口请求任务数量
    public static final String MARKET_TASK_REQUEST_COUNT_CN = "积分墙接口请求任务数量";

    //检查应用是否安装
    public static final String MEDIA_CHECK_PACKAGE = "media_check_package";
    /**
     * Here the key is simply the constant name in lower case, the same pattern as the ad_mob_media
     * keys below.
     */
    public static final String MEDIA_CHECK_PACKAGE_CH = "检查应用是否安装";


    //时间监控
    public static final String APP_PATH_MONITOR = "appPathMonitor";
    public static final String APP_PATH_MONITOR_CH = "时间监控";

    //语音红包行为事件
    public static final String VOICE_MEDIA_ACTION_EVENT = "voiceMediaAction";
    public static final String VOICE_MEDIA_ACTION_EVENT_CN = "语音红包行为事件";

    //计费行为事件
    public static final String BILLING_VIEW_ACTION_EVENT = "billingViewActionEvent";
    public static final String BILLING_VIEW_ACTION_EVENT_CN = "计费View行为事件";

    //计费链接统计事件
    public static final String BILLING_VIEW_URL_EVENT = "billingViewUrlEvent";
    public static final String BILLING_VIEW_URL_EVENT_CN = "计费View链接统计事件";

    //Wap站广告展示Url
    public static final String WAP_DISPLAY_URLS_EVENT = "wapDisplayUrls";
    public static final String WAP_DISPLAY_URLS_EVENT_CN = "Wap站广告展示Url";


    /**
     * The three ad_mob_media keys all end in _event and match their constant names in lower case.
     * Each has its own _CN label.
     */
    public static final String AD_MOB_MEDIA_CLICK_EVENT = "ad_mob_media_click_event"; //乐活广告点击事件
    public static final String AD_MOB_MEDIA_CLICK_EVENT_CN = "乐活广告点击事件";

    public static final String AD_MOB_MEDIA_SHOW_EVENT = "ad_mob_media_show_event"; //乐活广告展示事件
    public static final String AD_MOB_MEDIA_SHOW_EVENT_CN = "乐活广告展示事件";

    public static final String AD_MOB_MEDIA_LOG_CUMULATE_EVENT = "ad_mob_media_log_cumulate_event"; //乐活广告日志堆积事件
    public static final String AD_MOB_MEDIA_LOG_CUMULATE_EVENT_CN = "乐活广告日志堆积事件";

    /**
     * AiAgentEvent starts with a capital letter, unlike most camelCase keys in this file.
     */
    public static final String AI_AGENT_EVENT = "AiAgentEvent";
    public static final String AI_AGENT_EVENT_CN = "百度Ai智能体事件";

    //推送相关事件
    public static final String PUSH_CLICK = "pushClick";//  	    推送点击
    public static final String PUSH_CLICK_CN = "推送点击";

    public static final String PUSH_ARRIVE = "pushArrive";//  	    推送送达
    public static final String PUSH_ARRIVE_CN = "推送送达";

    /**
     * The five adScene keys form a group: show and click, a configuration-exception key, and
     * pre-show and pre-click keys. Each one has a _CN label that tells it apart from the plain
     * adShow and adClick.
     */
    public static final String AD_MEDIA_SCENE_SHOW_EVENT = "adSceneShow";// 场景广告展示
    public static final String AD_MEDIA_SCENE_SHOW_EVENT_CN = "广告展示(带场景)";

    public static final String AD_MEDIA_SCENE_CLICK_EVENT = "adSceneClick";// 场景广告点击
    public static final String AD_MEDIA_SCENE_CLICK_EVENT_CN = "广告点击(带场景)";

    public static final String AD_MEDIA_SCENE_EXCEPTION_EVENT = "adSceneException";//广告场景配置异常
    public static final String AD_MEDIA_SCENE_EXCEPTION_EVENT_CN = "广告场景配置异常";

    public static final String AD_MEDIA_SCENE_PRE_SHOW_EVENT = "adScenePreShow";// 前置场景广告曝光
    public static final String AD_MEDIA_SCENE_PRE_SHOW_EVENT_CN = "广告前置场景曝光";

    public static final String AD_MEDIA_SCENE_PRE_CLICK_EVENT = "adScenePreClick";// 前置场景广告点击
    public static final String AD_MEDIA_SCENE_PRE_CLICK_EVENT_CN = "广告前置场景点击";

    //广告落地页退出
    public static final String Ad_LANDING_PAGE_EXIT = "AdLandingPageExit";
    /**
     * Label for Ad_LANDING_PAGE_EXIT. That field name mixes case, and Java identifiers are
     * case-sensitive, so every reference must spell it with Ad_ exactly.
     */
    public static final String Ad_LANDING_PAGE_EXIT_CN = "广告落地页退出";

    /**
     * NEWCOMER_TASK_CLISK holds task_browse_guide_button. The two constants that follow hold the
     * go-now and later keys, whose labels read 立即前往 and 稍后再去.
     */
    public static final String NEWCOMER_TASK_CLISK = "task_browse_guide_button";
    public static final String NEWCOMER_TASK_CLISK_CN = "";

    public static final String NEWCOMER_TASK_REWARD_POSITIVE = "task_browse_go_now";//立即前往
    public static final String NEWCOMER_TASK_REWARD_POSITIVE_CN = "立即前往";

    public static final String NEWCOMER_TASK_REWARD_NEGATIVE = "task_browse_later";//稍后再去
    public static final String NEWCOMER_TASK_REWARD_NEGATIVE_CN = "稍后再去";

    /**
     * Unlike the task_browse keys above, this key starts with task_sign_in, so it falls under a
     * different prefix.
     */
    public static final String NEWCOMER_REDPACK_CLICK = "task_sign_in_red_envelope_icon";// 特定签到红包
    public static final String NEWCOMER_REDPACK_CLICK_CN = "特定签到红包";

    public static final String OPEN_FULL_DETAIL = "openFullDetail"; // 展开全文点击
    public static final String OPEN_FULL_DETAIL_CN = "展开全文点击"; // 展开全文点击

    //分享
    public static final String ARTICLE_DETAIL_SHARE_PANEL = "article_detail_share_panel"; // 文章详情页面分享面板
    /**
     * Together with the entries just before and after it, this is one of five share-related
     * identifiers with no label constants. Each value spells the constant name in lower case.
     */
    public static final String VIDEO_DETAIL_SHARE_PANEL = "video_detail_share_panel"; // 视频详情页面分享面板
    public static final String ARTICLE_DETAIL_BOTTOM_MENU = "article_detail_bottom_menu"; //文章详情页面底部功能菜单
    public static final String VIDEO_DETAIL_BOTTOM_MENU = "video_detail_bottom_menu"; //视频详情页面底部功能菜单
    public static final String LITTLE_VIDEO_SHARE_ICON = "little_video_share_icon"; //小视频分享按钮

    /**
     * keyModuleDuration is a separate key from moduleDuration above, and each has its own label.
     */
    public static final String KEY_MODULE_DURATION = "keyModuleDuration"; //关键模块停留时长
    public static final String KEY_MODULE_DURATION_CN = "关键模块停留时长"; //关键模块停留时长


    // 签到成功界面按钮
    public static final String SIGN_SUCCESS_VIDEO = "sign_in_success_play_video"; // 看视频
    /**
     * The sign_in_success keys in this block share one prefix; the watch-video key and the close
     * key each pair with a _CN label.
     */
    public static final String SIGN_SUCCESS_VIDEO_CN = "看视频领奖励";

    public static final String SIGN_SUCCESS_CLOSE = "sign_in_success_close"; // 完成关闭
    public static final String SIGN_SUCCESS_CLOSE_CN = "签到完成关闭";


    /**
     * 新人转圈
     */
    public static final String NEW_USERS_NEW_USER_OPEN_RP = "new_user_open_rp";//开红包
    /**
     * From here the labels use the _TITLE suffix. The key values drop the NEW_USERS prefix, and
     * only new_users_tomorrow_later keeps part of it.
     */
    public static final String NEW_USERS_NEW_USER_OPEN_RP_TITLE = "开红包";//开红包
    public static final String NEW_USERS_NEW_EARN_READ_RED_PACKET = "new_earn_read_red_packet";//阅读领红包
    public static final String NEW_USERS_NEW_EARN_READ_RED_PACKET_TITLE = "阅读领红包";//阅读领红包
    public static final String NEW_USERS_TOMORROW_LATER = "new_users_tomorrow_later";//明天再来
    public static final String NEW_USERS_TOMORROW_LATER_TITLE = "明天再来";//明天再来

    /**
     * NEW_USERS_SEND_INVITE holds send_invite, which differs from SENDINVITE (sendInvite) only in
     * case and the underscore, so the two constants are easy to confuse.
     */
    public static final String NEW_USERS_SEND_INVITE = "send_invite";//分享并发起打款
    public static final String NEW_USERS_SEND_INVITE_TITLE = "分享并发起打款";//分享并发起打款
    public static final String NEW_USERS_SHARE_RECEIVE_COINS = "share_receive_coins";//分享领取特权
    public static final String NEW_USERS_SHARE_RECEIVE_COINS_TITLE = "分享领取特权";//分享领取特权
    public static final String NEW_USERS_SHARE_WAIVER_WITHDRAW = "share_waiver_withdraw";//放弃提现
    public static final String NEW_USERS_SHARE_WAIVER_WITHDRAW_TITLE = "放弃提现";//放弃提现

    /**
     * share_group_receive_coins differs from share_receive_coins above only by the group segment,
     * so check which one you mean.
     */
    public static final String NEW_USERS_SHARE_GROUP_RECEIVE_COINS = "share_group_receive_coins";//分享群聊
    public static final String NEW_USERS_SHARE_GROUP_RECEIVE_COINS_TITLE = "分享群聊";//分享群聊


    /**
     * 新人转圈红包授权
     */
    public static final String NEW_USERS_AUTHORIZATION_AGREE = "authorization_agree";//同意授权
    /**
     * The agree key and the cancel key form a pair, each with a _TITLE label.
     */
    public static final String NEW_USERS_AUTHORIZATION_AGREE_TITLE = "同意授权";//同意授权
    public static final String NEW_USERS_CANCEL_AGREE = "cancel_agree";//取消授权
    public static final String NEW_USERS_CANCEL_AGREE_TITLE = "取消授权";//取消授权




    /**
     * 任务页面签到红包新人转圈
     */
    public static final String TASK_PAGE_NEW_SIGN_RED_ICON = "task_page_new_sign_red_icon";//任务页面签到红包新人转圈
    /**
     * The label uses a _NAME suffix, and its text does not repeat the key's wording.
     */
    public static final String TASK_PAGE_NEW_SIGN_RED_ICON_NAME = "天天签到领红包";//任务页面签到红包新人转圈


    /**
     * 新人转圈红包权限弹窗
     */
    public static final String NEW_CIRCLE_RED_PACKET="new_circle_red_packet";
    /**
     * The label for new_circle_red_packet. The two button titles after it have no key constants of
     * their own and exist only as label text.
     */
    public static final String NEW_CIRCLE_RED_PACKET_NAME="新人转圈红包";
    public static final String NEW_CIRCLE_RED_ONLY_100_BUTTON_TITLE="只领取100红包";
    public static final String NEW_CIRCLE_RED_CLOSE_BUTTON_TITLE="弹窗关闭";


    /**
     * BrowseEarn页面获取pageType回调
     */
    public static final String BROWSE_EARN_PAGE_TYPE_CALLBACK = "pageTypeCallBack";
    /**
     * BROWSE_EARN_PAGE_TYPE_CALLBACK holds pageTypeCallBack, written with a capital B, so match
     * that spelling exactly.
     */
    public static final String BROWSE_EARN_PAGE_TYPE_CALLBACK_NAME = "看看赚页面类型回调";

    /**
     * 合作方任务异常埋点
     */
    public static final String PARTNER_TASK_ERROR_STATISTIC = "partnerTaskErrorStatistic";
    /**
     * The partnerTaskErrorStatistic key pairs with a _CN label; the same key-and-label pattern
     * holds for the remaining constants to the end of the class.
     */
    public static final String PARTNER_TASK_ERROR_STATISTIC_CN = "合作方任务异常统计";

    /**
     * 业务卡片互动数据
     */
    public static final String BUSINESS_FEED_CARD_ACTION_EVENT = "businessFeedCardAction";
    /**
     * The key is businessFeedCardAction, so the word Event in the constant name is not part of the
     * stored value.
     */
    public static final String BUSINESS_FEED_CARD_ACTION_EVENT_CN = "商业化Feed流卡片事件";

    /**
     * 文章音频播放
     */
    public static final String CONTENT_AUDIO_PLAY = "contentAudioPlay";
    /**
     * contentAudioPlay is a separate key from the video-related keys such as endPlayVideo and
     * rePlay.
     */
    public static final String CONTENT_AUDIO_PLAY_CN = "文章音频播放";

    /**
     * 投放导流
     */
    public static final String GUIDE_RIVER_ACTIVATE = "guideRiverActivate";
    /**
     * guideRiverActivate is the last key-and-label pair in the class; add new entries with both
     * constants so the pairing stays consistent.
     */
    public static final String GUIDE_RIVER_ACTIVATE_CN = "投放导流";

}
