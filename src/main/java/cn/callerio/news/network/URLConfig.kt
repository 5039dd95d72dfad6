package cn.callerio.news.network

/**
 * 协议页面地址，在服务端地址下
 */
object URLConfig {

    /** 隐私政策 */
    val YIN_SE: String
        get() = ZQNetUtils.getServerUrl() + "/h5/agreement/privacy.html"

    /** 用户协议 */
    val USER_PROTOCOL: String
        get() = ZQNetUtils.getServerUrl() + "/h5/agreement/user.html"
}
