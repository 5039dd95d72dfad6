package cn.callerio.news.config;

/**
 * 应用常量：页面之间传参(Bundle/Intent)的 key、三方 SDK 的配置、默认频道
 */
public class AppCons {

    // ---------------- 三方 SDK ----------------
    /** Bugly 上报的应用版本 */
    public static final String BUGLY_VERSION = "1.2.4";
    /** 友盟 push secret(占位，正式包由打包配置替换) */
    public static final String UMENG_APP_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    // ---------------- 网页页面参数 ----------------
    public static final String WEBVIEW_TITLE = "title";
    public static final String WEBVIEW_THUMB = "thumb";
    /** 网页的附加参数(json) */
    public static final String WEBVIEW_PARAM = "webview_param";
    /** 从哪个任务打开的网页 */
    public static final String WEBVIEW_FROM_TASK = "webview_from_task";
    public static final String USER_AGENT = "user_agent";
    /** 页面加载完成后注入的 js */
    public static final String LOAD_JS = "load_js";
    public static final String BAIDU_APP_ID = "baidu_app_id";
    public static final String NEED_BAIDU_AD = "need_baidu_ad";
    public static final String NEED_PARAM = "need_param";
    /** 是否显示"更多"按钮 */
    public static final String SHOWMORE = "show_more";

    // ---------------- 任务参数 ----------------
    public static final String TASK_ID = "task_id";
    public static final String TASK_TYPE = "task_type";
    public static final String TASK_MODE = "task_mode";
    public static final String TASK_ACTION = "task_action";
    /** 任务配置(json) */
    public static final String TASK_JSON = "task_json";
    /** 任务要求的浏览时长(秒) */
    public static final String TASK_READ_PROGRESS_TIME = "task_read_progress_time";
    /** 浏览计时(秒) */
    public static final String RECORD_TIME = "record_time";
    /** 是否显示浏览计时 */
    public static final String IS_SHOW_TIME_RECORD = "is_show_time_record";
    /** 是否需要滑动页面才计时 */
    public static final String NEED_SLIDE = "need_slide";
    /** 是否为有奖阅读 */
    public static final String IS_REWARD_READ = "is_reward_read";
    public static final String REWARD_ACTION = "reward_action";
    /** 返回时检查奖励是否已领取 */
    public static final String REWARD_BACK_CHECK = "reward_back_check";
    /** 提现页默认选中新人档位 */
    public static final String DEFAULT_SELECT_NEWCOMER_ITEM = "default_select_newcomer_item";
    /** 打开页面后展示的弹窗内容 */
    public static final String DIALOG_TIPS = "dialog_tips";

    // ---------------- 默认频道(服务端还没有下发频道时使用) ----------------
    public static final String HOME_CHANNEL = "[{\"id\":0,\"name\":\"推荐\"},{\"id\":1,\"name\":\"热点\"},"
            + "{\"id\":2,\"name\":\"健康\"},{\"id\":3,\"name\":\"生活\"},{\"id\":4,\"name\":\"情感\"},"
            + "{\"id\":5,\"name\":\"美食\"},{\"id\":6,\"name\":\"历史\"},{\"id\":7,\"name\":\"科技\"}]";
    public static final String VIDEO_CHANNEL = "[{\"id\":0,\"name\":\"推荐\"},{\"id\":1,\"name\":\"搞笑\"},"
            + "{\"id\":2,\"name\":\"生活\"},{\"id\":3,\"name\":\"美食\"},{\"id\":4,\"name\":\"影视\"}]";
}
