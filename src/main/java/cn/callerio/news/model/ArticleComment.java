package cn.callerio.news.model;

import java.io.Serializable;

/**
 * 评论实体类：文章的一条评论或回复，也用作评论列表里的占位条目
 * （标题、空状态、查看更多、广告位等，由 type 区分）。
 */
public class ArticleComment implements Serializable {

    public String id;
    /** 评论人 */
    public String uid;
    public String nickname;
    public String content;
    /** 被回复人的昵称 */
    public String rnickname;
    /** 被回复的内容 */
    public String up_content;
    /** 回复数 */
    public int reply_count;
    /** 是否已点赞：1 已点赞 */
    public int is_support;
    /** 点赞数 */
    public int support_count;
    /** 1 表示审核中 */
    public int ban_comment;
    /** 1 表示本人刚发布 */
    public int oper;
    /** 回复所属的一级评论 */
    public ArticleComment parent;

    // ---- 占位条目 ----

    /** 条目类型 */
    public int type;
    /** 条目标题 */
    public String title;
    /** 广告位 id：非空时该条目是广告位 */
    public String positionId;

    public ArticleComment() {
    }

    public ArticleComment(int type) {
        this.type = type;
    }

    public ArticleComment(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public boolean isSupport() {
        return is_support == 1;
    }

    /**
     * 用同一条评论的新数据（点赞、回复数、审核状态）刷新本条目
     */
    public void updateInfo(ArticleComment comment) {
        if (comment == null) {
            return;
        }
        is_support = comment.is_support;
        support_count = comment.support_count;
        reply_count = comment.reply_count;
        ban_comment = comment.ban_comment;
    }
}
