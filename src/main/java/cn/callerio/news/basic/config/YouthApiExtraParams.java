package cn.callerio.news.basic.config;

/**
 * 每个请求都要携带的公共参数，应用层覆写取值；未覆写的项为空串
 */
public abstract class YouthApiExtraParams {

    public String getAppName() { return "lehuo_toutiao"; }

    public String getAppPkg() { return ""; }

    public String getAppVersion() { return ""; }

    public String getAppVersionCode() { return ""; }

    public String getInnerVersion() { return ""; }

    public String getUserId() { return ""; }

    public String getChannel() { return ""; }

    public String getSmDeviceId() { return ""; }

    public String getDeviceIdNew() { return ""; }

    public String getZqkey() { return ""; }

    public String getZqkeyId() { return ""; }

    public String getDeviceId() { return ""; }

    public String getOpenUDID() { return ""; }

    public String getOaId() { return ""; }

    public String getImei() { return ""; }

    public String getAndroidId() { return ""; }

    public String getProxyState() { return "false"; }

    public String getUnionId() { return ""; }

    public String getUserCert() { return "0"; }

    public String getDevMode() { return "0"; }

    public String getJssdkVersion() { return ""; }

    public String getAbVersion() { return ""; }

    public String getAbFeature() { return ""; }

    public String getAbClient() { return ""; }
}
