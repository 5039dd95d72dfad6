package cn.callerio.news.model;

/**
 * 详情页相关推荐里的分享入口
 */
public class RelateShare {
}
