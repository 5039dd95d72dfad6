package cn.callerio.news.service.share;

import java.util.List;

import cn.callerio.news.model.Article;
import cn.callerio.news.model.ShareConfig;
import cn.callerio.news.model.share.IShareCallBack;

/**
 * 一次分享的内容（网页、文章、小程序），h5 通过 json 传入或者由文章生成
 */
public class ShareInfo {
    /**
     * 分享的文章 id
     */
    public String id;
    public String title;
    public String description;
    /**
     * 分享图，多图分享时用 thumbs
     */
    public String thumb;
    public List<String> thumbs;
    public String url;
    public String share_url;
    public boolean is_video;
    /**
     * 分享类型 0 文章 6 订阅
     */
    public int type;
    /**
     * 分享来源 4 文章分享 41 邀请
     */
    public int from;
    public int new_user;
    public int source_type;
    public String category;
    public Integer ctype;
    /**
     * 分享渠道（ShareEnum.sensorName）wx、pyq...
     */
    public String shareWayName;
    /**
     * 分享位置（埋点）
     */
    public String source_code;
    /**
     * 本次分享的 id，拼在分享链接里
     */
    public String shareId = String.valueOf(System.currentTimeMillis());
    /**
     * 分享面板的奖励配置
     */
    public ShareConfig shareConfig;
    public transient IShareCallBack callBack;

    public ShareInfo() {
    }

    /**
     * 分享文章
     *
     * @param article      文章
     * @param source_code  分享位置
     * @param type         分享类型
     * @param from         分享来源
     * @param shareWayName 分享渠道
     * @param callBack     分享回调
     */
    public ShareInfo(Article article, String source_code, int type, int from, String shareWayName, IShareCallBack callBack) {
        this.id = article.id;
        this.title = article.title;
        this.url = article.url;
        this.thumb = article.getThumbUrl();
        this.source_type = article.source_type;
        this.ctype = article.ctype;
        this.category = article.catid;
        this.source_code = source_code;
        this.type = type;
        this.from = from;
        this.shareWayName = shareWayName;
        this.callBack = callBack;
    }
}
