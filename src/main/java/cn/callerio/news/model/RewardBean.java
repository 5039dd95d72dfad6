package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 阅读/看视频转圈的计时奖励
 */
public class RewardBean {

    /** 本次阅读奖励的金币 */
    public String read_score;
    /** 是否展示大额奖励样式：1 展示 */
    public String score_show;
    public String user_score_title;
    public String user_score_str;
    public String user_score_unit;
    public String red_packet;
    public String red_packet_str;

    /** 领取次数提示 */
    public String times_title;
    /** 下一圈的时长（秒） */
    public int reward_timer_num;
    /** 完成奖励后播放金币声音：1 播放 */
    public int playSound;
    /** 1 表示完成了本篇阅读 */
    public int complete;
    /** 1 表示今日文章奖励已达上限 */
    public int max_article;
    /** 1 表示今日小视频奖励已达上限 */
    public int max_littlevideo;

    /** 转圈金蛋 */
    public int has_timer_reward;
    public Integer timer_num;
    public Integer timer_total;
    public Integer continue_double;
    public Integer double_left;
    public Integer is_double;
    public RewardGoldEgg timer_reward;

    /** 转圈点击的跳转 */
    public NavInfo circle_jump;
    /** 登录后的跳转 */
    public NavInfo jump;

    public boolean isComplete() {
        return complete == 1;
    }

    public boolean isTodayArticleMax() {
        return max_article == 1;
    }

    public boolean isTodayVideoMax() {
        return max_littlevideo == 1;
    }

    public boolean isDoubleReward() {
        return is_double != null && is_double == 1;
    }
}
