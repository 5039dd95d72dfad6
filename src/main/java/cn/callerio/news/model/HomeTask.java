package cn.callerio.news.model;

/**
 * 首页阅读时长奖励任务
 */
public class HomeTask {
}
