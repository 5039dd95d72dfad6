package cn.callerio.news.model;

/**
 * 桌面小组件卡片：热点文章和今日收益
 */
public class WidgetCardInfo {

    /** 卡片展示的文章 */
    public Article feed_data;
    /** 封面图下载后的本地路径 */
    public String thumbPath;
    /** 阅读该文章的奖励金币 */
    public String score;
    /** 今日已赚金币 */
    public String today_score;
    /** 今日是否已签到："0" 未签到 */
    public String is_sign;
}
