/*
 * Table names and the article_record column list shared with the schema code in YouthDb. The
 * selection's seven columns are the five created with the table plus read_finish and time, added
 * by later upgrade steps.
 */
package cn.callerio.news.service.db;

public class YouthTable {
    /** 配置表 */
    public static final String CONFIG = "config";

    /** 文章记录表 */
    public static final String ARTICLE_RECORD = "article_record";

    /** 文章记录 */
    public static final String[] ARTICLE_RECORD_SELECTION = new String[]{
            "article_id",
            "click_times",
            "read_time",
            "click_times_hint",
            "read_time_hint",
            "read_finish",
            "time"
    };

    /** 文章详情表 */
    public static final String ARTICLE_DETAIL = "article_detail";
}
