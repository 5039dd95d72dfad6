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

    /**
     * 神策统计数据(推荐实验、模块位置、作者、频道)
     */
    public SensorsData sensors_data;

    public static class SensorsData {
        public String exp_id;
        public String retrieve_id;
        public String log_id;
        public String request_time;
        /** 文章在模块里的位置 */
        public String current_module_sort;
        public String author;
        public String content_channel;
    }
}
