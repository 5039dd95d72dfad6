package cn.callerio.news.model;

import java.util.List;

/**
 * 详情页相关推荐接口返回的一条内容
 */
public class Feed {

    public String id;
    public String title;
    public String url;
    public String signature;
    public String thumb;
    public String account_name;
    public String read_num;
    public String catid;
    public String catname;
    public int ctype;
    public int article_type;
    public int source_type;
    public int item_type;
    public long behot_time;
    public List<String> impTrackers;
    public List<String> clkTrackers;
    /** 推荐流里的红包条目 */
    public Object red_package;

    /**
     * 转成列表使用的文章
     */
    public Article convertToArticle() {
        Article article = new Article(item_type);
        article.id = id;
        article.title = title;
        article.url = url;
        article.signature = signature;
        article.thumb = thumb;
        article.account_name = account_name;
        article.read_num = read_num;
        article.catid = catid;
        article.catname = catname;
        article.ctype = ctype;
        article.article_type = article_type;
        article.source_type = source_type;
        article.behot_time = behot_time;
        article.impTrackers = impTrackers;
        article.clkTrackers = clkTrackers;
        article.redPackage = red_package;
        return article;
    }
}
