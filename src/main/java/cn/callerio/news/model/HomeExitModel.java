package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.model.taskcenter.TaskCenterNewHandInfo;

/**
 * 首页退出挽留配置
 */
public class HomeExitModel {

    /** 退出弹窗类型：0 不弹 1 提现弹窗 */
    public int dialog_type;
    public HomeExitWithdraw withdraw;
    /** 新人签到领金币 */
    public TaskCenterNewHandInfo info_new;
    /** 退出挽留看视频 */
    public QuitWithdraw quit_withdraw;
    /** 首页福利提现弹窗 */
    public HomePopup quit_welfare_withdraw;
    /** 退出强制观看广告 */
    public QuitForceAd quit_force_ad;
    /** 新用户阅读弹窗的文章 */
    public List<Article> share_task_new;
    /** 首页分享阅读 */
    public List<Article> share_task_list;
    /** 首页分享阅读关闭后几天内不展示 */
    public int share_task_close;
    /** 首页分享阅读的展示间隔（秒） */
    public int share_task_interval;
    /** 开启通知权限领金币 */
    public NotifyReward notify_reward;

    /**
     * 开启通知权限的奖励
     */
    public static class NotifyReward {
        public String reward_action;
    }

    /**
     * 退出挽留：看视频领奖励
     */
    public static class QuitWithdraw {
        public String reward_action;
        public YouthMediaConfig youth_media_config;
    }

    /**
     * 退出时强制观看的广告
     */
    public static class QuitForceAd {
        public String reward_video_position_id;
        public String interstitial_position_id;
        public String reward_action;
        /** 广告加载倒计时（秒） */
        public int count_down = 3;
        /** 循环展示的次数 */
        public int loop_count = 3;
        /** 是否先展示加载弹窗：1 是 */
        public int show_loading;
    }
}
