package cn.callerio.news.model;

/**
 * 砸开第一个金蛋的奖励
 */
public class FeedRedPackageResult {

    public String score;
}
