package cn.callerio.news.model;

/**
 * 一个金蛋的领取方式
 */
public class GoldenEggs {

    /** 领取奖励的 action */
    public String reward_action;
    /** 砸蛋方式：0 看广告 1 分享文章 */
    public int actionType;
    /** 分享方式：0 微信好友，其它为朋友圈 */
    public Integer shareType;
}
