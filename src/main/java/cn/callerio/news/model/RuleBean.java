package cn.callerio.news.model;

/**
 * 看看赚/搜索任务的单篇有效阅读规则：滑动、停留、点击都达标才算一篇
 */
public class RuleBean {

    /** 滑动次数 */
    public int move_num;
    /** 停留时长（秒） */
    public int stop_time;
    /** 点击次数 */
    public int click_num;
}
