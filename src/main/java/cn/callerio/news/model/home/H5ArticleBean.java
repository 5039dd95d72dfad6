package cn.callerio.news.model.home;

import cn.callerio.news.model.Article;

/**
 * h5 通过 js 打开的文章
 */
public class H5ArticleBean extends Article {
    /**
     * h5 分享页地址
     */
    public String share_url_h5;
}
