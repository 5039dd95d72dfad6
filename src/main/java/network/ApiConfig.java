package network;

/**
 * SDK的接口配置：服务器地址与注册时写入的应用、用户身份
 */
public class ApiConfig {

    /**
     * 服务器地址（以/结尾），可用系统属性 calsalio.sdk.baseUrl 设置
     */
    public static String baseUrl = System.getProperty("calsalio.sdk.baseUrl", "");

    public static String appId;
    public static String appSecret;
    public static String userIdentity;
    public static String uuid;
}
