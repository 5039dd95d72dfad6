package cn.callerio.news.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻实体类：信息流/详情页里的一条内容（文章、视频），也用作列表里的占位条目
 * （评论、相关推荐标题、广告位、加载中/出错等，由 item_type 区分）。
 */
public class Article implements Serializable {

    /** ctype: 图文文章 */
    public static final int CTYPE_ARTICLE = 0;
    /** ctype: 视频 */
    public static final int CTYPE_VIDEO = 8;

    /** article_type: 专题 */
    public static final int ARTICLE_TYPE_TOPIC = 4;
    /** article_type: 活动 */
    public static final int ARTICLE_TYPE_ACTIVE = 5;

    /** item_type: 置顶文章（101 ~ 106，按置顶条数和位置区分样式） */
    public static final int ITEM_TYPE_TOP_FIRST = 101;
    public static final int ITEM_TYPE_TOP_LAST = 106;
    /** item_type: 置顶引导 */
    public static final int ITEM_TYPE_TOP_GUIDE = 110;

    public String id;
    public String title;
    /** 文章签名，详情请求用 */
    public String signature;
    public String url;
    public String thumb;
    /** 作者(媒体)id，点头像/昵称打开作者主页、关注作者用 */
    public String account_id;
    public String account_name;
    public String read_num;
    /** 提示文案（html） */
    public String tip;
    /** 广告标识，非空时为广告内容 */
    public String ad_label;
    /** 已分享金额 */
    public String money;
    public int share_num;
    /** 是否已收藏：1 已收藏 */
    public int is_collect;

    /** 频道 */
    public String catid;
    public String catname;

    /** 内容类型，见 CTYPE_* */
    public int ctype;
    /** 文章类型，见 ARTICLE_TYPE_* */
    public int article_type;
    /** 来源类型，评论/点赞等接口的 source_type */
    public int source_type;
    /** 列表条目类型 */
    public int item_type;
    public int change_type;
    /** 是否允许预加载详情：0 不允许 */
    public int iscache;
    public long behot_time;

    /** 曝光/点击的第三方监测链接 */
    public List<String> impTrackers;
    public List<String> clkTrackers;

    /** 神策统计附加数据（json） */
    public String extra_data;
    public int statisticsPosition;

    // ---- 本地字段 ----

    /** 进入内容的场景 */
    public String scene_id;
    /** 推送消息 id */
    public String msg_id;
    public boolean is_read;
    /** 已上报曝光 */
    public boolean isSensor;
    /** 已上报点击 */
    public boolean isReportClick;
    public boolean isShowLine = true;

    /** 列表中的评论条目 */
    public ArticleComment articleComment;
    /** 置顶引导条目 */
    public ArticleTopGuide guide;
    /** 相关推荐里的红包条目 */
    public Object redPackage;
    /** 详情页红包倒计时（秒） */
    public long redpackCountDown;

    /** 广告位 id：非空时该条目是广告位 */
    public String positionId;
    /** 广告位关联的文章标题 */
    public String mediaRelatedArticleTitle;
    /** 已渲染到该广告位的信息流广告素材 */
    public transient Object mobListFlowMedia;
    /** 该广告位的混排广告是否已发起初始化请求 */
    public transient boolean feedMixinMobInitial;

    public Article() {
    }

    public Article(int item_type) {
        this.item_type = item_type;
    }

    public Article(int item_type, ArticleComment articleComment) {
        this.item_type = item_type;
        this.articleComment = articleComment;
    }

    public String getThumbUrl() {
        return thumb;
    }

    public boolean isVideo() {
        return ctype == CTYPE_VIDEO;
    }

    public boolean isTopic() {
        return article_type == ARTICLE_TYPE_TOPIC;
    }

    public boolean isActive() {
        return article_type == ARTICLE_TYPE_ACTIVE;
    }

    /**
     * 普通图文文章
     */
    public boolean isArticle() {
        return ctype == CTYPE_ARTICLE && !isTopic() && !isActive();
    }

    /**
     * 置顶条目（置顶文章或置顶引导）
     */
    public boolean isTopFixed() {
        return (item_type >= ITEM_TYPE_TOP_FIRST && item_type <= ITEM_TYPE_TOP_LAST) || item_type == ITEM_TYPE_TOP_GUIDE;
    }

    /**
     * 广告位条目还没有渲染广告素材
     */
    public boolean checkMobListFlowMediaNull() {
        return !TextUtils.isEmpty(positionId) && mobListFlowMedia == null;
    }

    /**
     * 广告位的混排广告已初始化，缓存里可以取到素材
     */
    public boolean checkFeedMixinMobInitial() {
        return !TextUtils.isEmpty(positionId) && feedMixinMobInitial;
    }

    /**
     * 广告位 positionId 有素材加载完成时，该条目是否需要刷新
     */
    public boolean checkMobListFlowMediaNotify(String positionId) {
        return TextUtils.equals(this.positionId, positionId) && mobListFlowMedia == null;
    }
}
