package cn.callerio.news.model.config;

import java.util.List;

/**
 * 首页内容配置（按 home_content_version 缓存）
 */
public class HomeContentConfig {
    /**
     * 1 列表内自动播放视频
     */
    private int video_play_config;
    /**
     * 信息流缓存时间（分钟）
     */
    private int feed_cache_time;
    /**
     * 文章详情页打开方式 0 本地模板
     */
    private int article_detail_open_model;
    /**
     * 文章详情页本地资源包
     */
    private int article_resource_version_code;
    private String article_resource_url;
    /**
     * 新手红包
     */
    private int novice_red_open;
    private String red_image_url;
    /**
     * 分享
     */
    private String share_url;
    private String share_pyq_url;
    private int share_pyq_times;
    private int share_pyq_interval;
    private long share_interval_time;
    /**
     * 1 朋友圈分享失败时分享到微信好友
     */
    private int share_fai_share_wxhy;
    private RewardViewBean reward_view_bean;
    /**
     * 不感兴趣 / 举报原因
     */
    private List<ReportData> report_data;

    public int getVideo_play_config() {
        return video_play_config;
    }

    public int getFeed_cache_time() {
        return feed_cache_time;
    }

    public int getArticle_detail_open_model() {
        return article_detail_open_model;
    }

    public int getArticle_resource_version_code() {
        return article_resource_version_code;
    }

    public String getArticle_resource_url() {
        return article_resource_url;
    }

    public int getNovice_red_open() {
        return novice_red_open;
    }

    public String getRed_image_url() {
        return red_image_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_pyq_url() {
        return share_pyq_url;
    }

    public int getShare_pyq_times() {
        return share_pyq_times;
    }

    public int getShare_pyq_interval() {
        return share_pyq_interval;
    }

    public long getShare_interval_time() {
        return share_interval_time;
    }

    public int getShare_fai_share_wxhy() {
        return share_fai_share_wxhy;
    }

    public RewardViewBean getReward_view_bean() {
        if (reward_view_bean == null) {
            reward_view_bean = new RewardViewBean();
        }
        return reward_view_bean;
    }

    public List<ReportData> getReport_data() {
        return report_data;
    }

    /**
     * 一条举报原因，可以带二级原因
     */
    public static class ReportData {
        public int id;
        public String title;
        public List<ReportData> sub_items;
    }

    @Override
    public String toString() {
        return "HomeContentConfig{article_resource_version_code=" + article_resource_version_code
                + ", article_resource_url=" + article_resource_url
                + ", feed_cache_time=" + feed_cache_time + "}";
    }
}
