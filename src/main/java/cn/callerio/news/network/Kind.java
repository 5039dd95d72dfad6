package cn.callerio.news.network;

/**
 * 请求失败的种类
 */
public enum Kind {
    /** 网络不可用、超时等 */
    NETWORK,
    /** 服务端返回 HTTP 错误 */
    HTTP,
    /** 其它异常 */
    UNEXPECTED
}
