package cn.callerio.news.model.config;

import java.util.concurrent.TimeUnit;

import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData;

/**
 * app 配置：各模块配置的版本号和开关，启动后定时刷新（缓存在 preference 512）
 */
public class AppVersionConfig {

    /**
     * 配置请求的最小间隔（秒）和轮询周期（秒）
     */
    private int config_request_time_limit = 60;
    private long config_timer_period = 300;
    /**
     * 首页样式、首页内容、广告配置的版本号，变化时重新拉取对应配置
     */
    private String home_style_version;
    private String home_content_version;
    private String ad_config_version;

    /**
     * 当前配置对应的用户
     */
    private String user_id;
    /**
     * 1 已注册 / 今日注册
     */
    private int is_register;
    private int is_today_reg;
    /**
     * 注册时间（秒）
     */
    private long register_time;
    private Integer is_back_user;
    /**
     * 1 推广渠道用户
     */
    private int is_promote_user;
    /**
     * 1 非审核的正常版本
     */
    private int normal_version;
    private int new_guy_flag;

    /**
     * 神策上报地址和发送策略
     */
    private String baertt_url;
    private int baertt_send_flag;
    private SensorData sensor_data;
    /**
     * 心跳上报间隔（秒）
     */
    private Integer heartbeat_interval;
    private Integer heartbeat_interval_tf;

    private int clear_cache_switch;
    private int thread_num_switch;
    private int cross_fade_flag;
    private int limit_wifi_proxy;
    private int home_billing_view_count;
    private int home_billing_view_state;
    private Integer red_dot;
    /**
     * 1 屏蔽评论
     */
    private int block_comments;

    /**
     * 红包版本、新红包体系
     */
    private int red_packet_new_user;
    private int new_red_packet_system;
    private int show_novice_redpacket;
    private int novice_redpacket_count;
    /** HomeNewRedSecondDialog shows these as they are (and hands the amount on when dismissed), even before the config has arrived */
    private String new_user_red_popup = "";
    private String new_user_red_popup_desc = "";
    private int red_exchange_notice;
    private int new_user_read_exp;
    private int new_task_show_roi10_dialog;
    private int show_roi_10_dialog;
    private int user_exit_dialog_count;
    private String login_guide_profit;

    /**
     * 阅读圈、金蛋悬浮窗
     */
    private ReadRed read_red;
    private RewardViewBean reward_view_bean;
    private int golden_egg_circle;
    /**
     * 1 开启阅读圈金蛋奖励
     */
    private int has_timer_reward;
    private int reward_max_progress_for_egg;
    /**
     * 新用户阅读圈时长（毫秒）
     */
    private long new_user_circle_time;
    private NavInfo circle_jump;

    /**
     * 小视频
     */
    private Integer small_video_guide;
    private Integer enable_short_video_tab_click_tips;
    private int enable_short_video_score_timer;
    private float small_video_auto_click_min_ecpm;
    /** 小视频自动领取金币、红包的最小间隔（秒） */
    private int small_video_auto_click_time_interval;

    /**
     * 猜歌：第几题（从 1 起）答对后播放激励视频，之后每隔几题再播放一次
     */
    private int guess_song_video_index = 3;
    private int guess_song_video_interval = 3;

    /**
     * 任务中心
     */
    private TaskCenterPopup task_center_popup;
    private int home_page_read_guild;
    private Object calender_event;
    private String rule_notice;
    private String self_record;
    private String withdraw_record;

    private AppWidgetCard app_widget_card;
    private AlipayDownloadData alipay_config;
    private XianWanConfig xw_config;

    public int getHas_timer_reward() {
        return has_timer_reward;
    }

    public int getConfig_request_time_limit() {
        return config_request_time_limit;
    }

    public long getConfig_timer_period() {
        return config_timer_period;
    }

    public String getHome_style_version() {
        return home_style_version;
    }

    public String getHome_content_version() {
        return home_content_version;
    }

    public String getAd_config_version() {
        return ad_config_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getIs_register() {
        return is_register;
    }

    public int is_today_reg() {
        return is_today_reg;
    }

    public boolean isTodayRegister() {
        return is_today_reg == 1;
    }

    /**
     * @return 是否注册 7 天内
     */
    public boolean isSevenDaysRegister() {
        if (register_time <= 0) {
            return false;
        }
        return System.currentTimeMillis() - register_time * 1000L < TimeUnit.DAYS.toMillis(7);
    }

    public long getRegister_time() {
        return register_time;
    }

    public Integer is_back_user() {
        return is_back_user;
    }

    public boolean isPromoteUser() {
        return is_promote_user == 1;
    }

    public int getNormal_version() {
        return normal_version;
    }

    public int getNew_guy_flag() {
        return new_guy_flag;
    }

    public String getBaertt_url() {
        return baertt_url;
    }

    public int getBaertt_send_flag() {
        return baertt_send_flag;
    }

    public SensorData getSensor_data() {
        return sensor_data;
    }

    public Integer getHeartbeat_interval() {
        return heartbeat_interval;
    }

    public Integer getHeartbeat_interval_tf() {
        return heartbeat_interval_tf;
    }

    public int getClear_cache_switch() {
        return clear_cache_switch;
    }

    public int getThread_num_switch() {
        return thread_num_switch;
    }

    public int getCross_fade_flag() {
        return cross_fade_flag;
    }

    public int getLimit_wifi_proxy() {
        return limit_wifi_proxy;
    }

    public int getHome_billing_view_count() {
        return home_billing_view_count;
    }

    public int getHome_billing_view_state() {
        return home_billing_view_state;
    }

    public Integer getRed_dot() {
        return red_dot;
    }

    public boolean isBlockComments() {
        return block_comments == 1;
    }

    public int getRed_packet_new_user() {
        return red_packet_new_user;
    }

    public int getNew_red_packet_system() {
        return new_red_packet_system;
    }

    public int getShow_novice_redpacket() {
        return show_novice_redpacket;
    }

    public int getNovice_redpacket_count() {
        return novice_redpacket_count;
    }

    public String getNew_user_red_popup() {
        return new_user_red_popup;
    }

    public String getNew_user_red_popup_desc() {
        return new_user_red_popup_desc;
    }

    public int getRed_exchange_notice() {
        return red_exchange_notice;
    }

    public int getNew_user_read_exp() {
        return new_user_read_exp;
    }

    public int getNew_task_show_roi10_dialog() {
        return new_task_show_roi10_dialog;
    }

    public boolean isShowRoi10Dialog() {
        return show_roi_10_dialog == 1;
    }

    public int getUser_exit_dialog_count() {
        return user_exit_dialog_count;
    }

    public String getLogin_guide_profit() {
        return login_guide_profit;
    }

    public ReadRed getRead_red() {
        if (read_red == null) {
            read_red = new ReadRed();
        }
        return read_red;
    }

    public RewardViewBean getReward_view_bean() {
        if (reward_view_bean == null) {
            reward_view_bean = new RewardViewBean();
        }
        return reward_view_bean;
    }

    public int getGolden_egg_circle() {
        return golden_egg_circle;
    }

    public void setGolden_egg_circle(int golden_egg_circle) {
        this.golden_egg_circle = golden_egg_circle;
    }

    public int getReward_max_progress_for_egg() {
        return reward_max_progress_for_egg;
    }

    public long getNew_user_circle_time() {
        return new_user_circle_time;
    }

    public NavInfo getCircle_jump() {
        return circle_jump;
    }

    public Integer getSmall_video_guide() {
        return small_video_guide;
    }

    public Integer getEnable_short_video_tab_click_tips() {
        return enable_short_video_tab_click_tips;
    }

    public int getEnable_short_video_score_timer() {
        return enable_short_video_score_timer;
    }

    public int getGuess_song_video_index() {
        return guess_song_video_index;
    }

    /** 至少为 1（用作取模的除数） */
    public int getGuess_song_video_interval() {
        return Math.max(guess_song_video_interval, 1);
    }

    public float getSmall_video_auto_click_min_ecpm() {
        return small_video_auto_click_min_ecpm;
    }

    public int getSmall_video_auto_click_time_interval() {
        return small_video_auto_click_time_interval;
    }

    public TaskCenterPopup getTask_center_popup() {
        return task_center_popup;
    }

    public int getHome_page_read_guild() {
        return home_page_read_guild;
    }

    public Object getCalender_event() {
        return calender_event;
    }

    public String getRule_notice() {
        return rule_notice;
    }

    public String getSelf_record() {
        return self_record;
    }

    public String getWithdraw_record() {
        return withdraw_record;
    }

    public AppWidgetCard getApp_widget_card() {
        if (app_widget_card == null) {
            app_widget_card = new AppWidgetCard();
        }
        return app_widget_card;
    }

    public AlipayDownloadData getAlipay_config() {
        return alipay_config;
    }

    public XianWanConfig getXw_config() {
        return xw_config;
    }

    /**
     * 阅读圈
     */
    public static class ReadRed {
        /**
         * 1 展示阅读圈悬浮窗 2 今日已领完
         */
        private int read_circle_red;
        private int article_max_circle;
        private int video_max_circle;
        /**
         * 文章详情页转一圈的时长（秒）
         */
        private int article_trigger_duration;

        public int getRead_circle_red() {
            return read_circle_red;
        }

        public void setRead_circle_red(int read_circle_red) {
            this.read_circle_red = read_circle_red;
        }

        public int getArticle_max_circle() {
            return article_max_circle;
        }

        public int getVideo_max_circle() {
            return video_max_circle;
        }

        public Duration getArticle_trigger_duration() {
            return new Duration(article_trigger_duration);
        }
    }

    /**
     * 以秒为单位的时长
     */
    public static class Duration {
        private final int second;

        public Duration(int second) {
            this.second = second;
        }

        public long getSecondInMillis() {
            return TimeUnit.SECONDS.toMillis(second);
        }
    }

    /**
     * 任务中心火爆转发弹窗
     */
    public static class TaskCenterPopup {
        private int is_show;
        public NavInfo jump_params;

        public int is_show() {
            return is_show;
        }
    }

    /**
     * 桌面小组件（毫秒）
     */
    public static class AppWidgetCard {
        public long refresh_interval = TimeUnit.MINUTES.toMillis(30);
        public long refresh_interval_bright_screen = TimeUnit.MINUTES.toMillis(5);
        public int enable_auto_add;
        public long try_add_interval = TimeUnit.DAYS.toMillis(1);
    }

    /**
     * 闲玩试玩
     */
    public static class XianWanConfig {
        public String hd_url;
        public String appid;
        public String app_secret;
    }

    @Override
    public String toString() {
        return "AppVersionConfig{home_style_version=" + home_style_version
                + ", home_content_version=" + home_content_version
                + ", ad_config_version=" + ad_config_version
                + ", user_id=" + user_id + "}";
    }
}
