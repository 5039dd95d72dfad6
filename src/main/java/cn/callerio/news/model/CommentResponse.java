package cn.callerio.news.model;

import java.util.ArrayList;

/**
 * 文章评论列表接口的返回
 */
public class CommentResponse<T> extends BaseResponseModel<T> {

    /** 最新评论 */
    public ArrayList<ArticleComment> new_comment;
    /** 是否还有更多：1 有 */
    public int hasnext;
}
