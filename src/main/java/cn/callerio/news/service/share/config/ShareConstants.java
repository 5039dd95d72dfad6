package cn.callerio.news.service.share.config;

/**
 * 分享 / 微信登录使用的微信开放平台 appId
 */
public class ShareConstants {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * @return 登录、分享使用的 appId
     */
    public static String getWxId() {
        return WX_APP_ID;
    }

    /**
     * @return 提现绑定微信使用的 appId
     */
    public static String getWithdrawWxId() {
        return WX_APP_ID;
    }
}
