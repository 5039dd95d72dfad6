/*
 * Tells whether a JVM-level HTTP proxy is set by reading the http.proxyHost and http.proxyPort
 * system properties.
 */
package cn.callerio.news.helper

import cn.callerio.news.basic.utils.logger.YouthLogger

object WiFiHelper {
    /**
     * 通过查看系统代理httpHost,httpPort得知
     */

    //系统代理的IP，端口字符类型
    private const val SYS_PORT = "http.proxyPort"
    private const val SYS_HOST = "http.proxyHost"
    private const val TAG = "WiFiHelper"
    fun checkWiFiProxyState(): Boolean {
        val host = System.getProperty(SYS_HOST)
        val port = System.getProperty(SYS_PORT)
        YouthLogger.e(TAG, "ProxyHost=$host, ProxyPort=$port")
        // Returns false only when both host and port are null or empty; if either one is set, it
        // counts as a proxy.
        if (host.isNullOrEmpty())
            if (port.isNullOrEmpty())
                return false
        return true
    }
}
