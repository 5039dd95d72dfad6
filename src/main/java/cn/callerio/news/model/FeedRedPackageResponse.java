package cn.callerio.news.model;

/**
 * 详情页相关推荐里的砸金蛋红包：三个蛋，第一个直接砸，后两个看视频或分享
 */
public class FeedRedPackageResponse {

    public GoldenEggs egg1;
    public GoldenEggs egg2;
    /** 看视频的冷却时长（秒） */
    public Integer videoTimeInterval;
    private YouthMediaConfig youthMediaConfig;

    public YouthMediaConfig getYouthMediaConfig() {
        return youthMediaConfig;
    }
}
