package cn.callerio.news.model;

/**
 * 小视频：在文章字段之外带有穿插的广告信息
 */
public class LittleVideoBean extends Article {

    /** 穿插在小视频流里的广告 */
    public AdItem ad_item;

    /** 穿插的沉浸式视频广告位 id，为空时不是广告 */
    public String drawFeedPositionId;

    /** 视频地址（播放器播放） */
    public String video_url;

    /** 视频带的商品 id，为空时没有商品 */
    public String shop_product_id;

    public static class AdItem implements java.io.Serializable {
        public String id;
    }
}
