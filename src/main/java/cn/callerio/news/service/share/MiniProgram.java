package cn.callerio.news.service.share;

/**
 * 微信小程序：打开或者分享
 */
public class MiniProgram {
    /**
     * 拉起小程序使用的微信开放平台 appId
     */
    public String appId;
    /**
     * 小程序原始 id
     */
    public String miniprogramId;
    /**
     * 小程序页面路径，为空时打开首页
     */
    public String path;
    /**
     * 0 正式版 1 开发版 2 体验版
     */
    public int miniprogramType;
}
