package cn.callerio.news.model;

/**
 * 首页阅读时长奖励任务
 */
public class HomeTask {
    /** 信息流上方的阅读奖励提示 */
    public String text;
}
