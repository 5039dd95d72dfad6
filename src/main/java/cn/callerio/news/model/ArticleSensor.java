package cn.callerio.news.model;

/**
 * 文章的推荐埋点数据（序列化后放到 Article.extra_data）
 */
public class ArticleSensor {

    public String exp_id;
    public String retrieve_id;
    public String log_id;
    public String request_time;
}
