/*
 * Named integer result codes for the network API, kept as compile-time constants so callers can
 * use them as switch labels; all values are distinct.
 */
package cn.callerio.news.network.api;

public class ApiErrorCode {
    public static final int DATA_FAIL = 4;
    public static final int ERROR_CODE_100004 = 100004;
    public static final int ERROR_CODE_10003 = 10003;
    public static final int ERROR_CODE_200008 = 200008;
    public static final int ERROR_CODE_200363 = 200363;
    public static final int ERROR_CODE_200364 = 200364;
    public static final int ERROR_CODE_200401 = 200401;
    public static final int ERROR_CODE_200502 = 200502;
    public static final int ERROR_CODE_200600 = 200600;
    /**
     * The only negative code, so it can never match any of the positive codes.
     */
    public static final int NO_NET_WORK = -1;
    public static final int NO_ARTICLE_MORE = 200002;//没有更多文章了
    public static final int NO_ARTICLE = 200003;//暂无文章
    public static final int DATA_EMPTY = 200001;//数据为空

}
