package cn.callerio.news.ui.homearticle.articledetail;

import com.google.gson.annotations.SerializedName;

/**
 * 文章详情的配置信息（v5/article/info.json 等接口返回）：评论数、是否禁止评论、推送上报用的 rid
 */
public class ArticleDetailConfigInfo {

    /** 评论数，发表/删除评论后本地增减 */
    public int comment_num;
    /** "1" 表示禁止评论，不加载评论列表 */
    public String ban_comment;
    /** 推送文章的 rid（字段名按成员名推定），阅读结束时随 v6/article/push/end.json 上报 */
    @SerializedName("push_rid")
    public String mPush_rid;
}
