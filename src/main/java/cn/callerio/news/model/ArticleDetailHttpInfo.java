package cn.callerio.news.model;

/**
 * 文章详情内容接口的返回
 */
public class ArticleDetailHttpInfo {

    /** 文章正文 */
    public String content;
}
