/*
 * Measures how long app screens and login flows take and sends each duration in milliseconds
 * through SensorsUtils.reportTime under a fixed event name. Each measurement is a pair of calls: a
 * start method stores System.currentTimeMillis() in a static field, and the matching report method
 * sends the current time minus that field. The start call must come first, or the field is still 0
 * and the reported value is the whole epoch time. Some report methods fire once per process
 * through static boolean flags, and the splash load report fires once across launches through a
 * stored preference.
 */
package cn.callerio.news.service.point;

import android.util.Log;

import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;

public class TimeReportUtil {

    /**
     * Log tag, used only when reportSplashLoad skips a repeat report.
     */
    public static String TAG = "TimeReport";

    /**
     * 启动页加载
     */

    public static long SPLASH_LOAD_TIME = 0;

    /**
     * 启动广告
     */

    public static long SPLASH_TIME = 0;

    /**
     * 首页花时间
     **/

    public static long HOME_TIME = 0;

    /**
     * 首页feed
     */

    public static long HOME_FEED_TIME = 0;

    /**
     * 详情页时间
     */

    public static long ARTICLE_DETAIL_SHOW_TIME = 0;

    /**
     * 任务tab
     */

    public static long TASK_TAB_SHOW_TIME = 0;

    /**
     * 微信登录
     */

    public static long USER_WX_LOGIN_TIME = 0;

    /**
     * 微信回调
     */

    public static long USER_WX_LOGIN_CALLBACK = 0;

    /**
     * 我的tab
     */

    public static long USER_TAB_SHOW_TIME = 0;

    /**
     * 一键登录
     */

    public static long USER_LOGIN_ONE_KEY = 0;


    /**
     * These flags are static, so once one is true its report method returns without reporting
     * until the process starts again or the flag is reassigned.
     */
    public static boolean isReportHome = false;

    public static boolean isReportFeed = false;

    public static boolean isReportTask = false;

    public static boolean isReportUser = false;

    public static boolean isReportOneKey = false;

    /**
     * 开始 启动页时长
     */
    public static void startSplashLoad() {
        // If this runs at 1000 and reportSplashLoad at 1400, 400 ms is reported.
        TimeReportUtil.SPLASH_LOAD_TIME = System.currentTimeMillis();
    }

    /**
     * 结束 启动页时长
     */
    public static void reportSplashLoad() {
        // This flag is read from stored preferences rather than memory, so the splash load time is
        // reported only once, even across app restarts.
        if (YouthSpUtils.INSTANCE.getIS_REPORT_SPLASH_LOAD().getValue()) {
            Log.i(TAG, "reportSplashLoad once");
            return;
        }
        SensorsUtils.reportTime("SplashLoad", System.currentTimeMillis() - SPLASH_LOAD_TIME);
        // The flag is set only after reporting, so the first call still reports.
        YouthSpUtils.INSTANCE.getIS_REPORT_SPLASH_LOAD().setValue(true);
    }

    /**
     * 开始 启动页广告展示
     */

    public static void startSplashAd() {
        TimeReportUtil.SPLASH_TIME = System.currentTimeMillis();
    }

    /**
     * There is no guard here, so each call reports the time since the most recent startSplashAd.
     */
    public static void reportSplashAdShow() {
        SensorsUtils.reportTime("SplashAdShow", System.currentTimeMillis() - SPLASH_TIME);
    }


    /**
     * 开始 进入首页时长
     */
    public static void startHome() {
        TimeReportUtil.HOME_TIME = System.currentTimeMillis();
    }

    public static void reportHomeShow() {
        // Example: startHome at 1000 and a first call at 1750 reports 750 ms; later calls report
        // nothing.
        if (isReportHome) {
            return;
        }
        SensorsUtils.reportTime("HomeActivity", System.currentTimeMillis() - HOME_TIME);
        isReportHome = true;
    }

    /**
     * 开始 feed展示时间
     */

    public static void startHomeFeed() {
        TimeReportUtil.HOME_FEED_TIME = System.currentTimeMillis();
    }

    /**
     * 只标记一次, 不上报
     */
    public static void reportHomeFeedShow(long load) {
        // Only the first call sets the flag; it sends nothing to SensorsUtils.
        if (isReportFeed) {
            return;
        }
        long feedTime = System.currentTimeMillis();
        isReportFeed = true;
    }

    /**
     * 开始 打开详情页 到第一屏时间
     */
    public static void startArticleDetail() {
        TimeReportUtil.ARTICLE_DETAIL_SHOW_TIME = System.currentTimeMillis();
    }

    public static void reportArticleDetailShow(long load) {
        // The caller's load value is passed through as the third argument, and each call reports.
        SensorsUtils.reportTime("ArticleDetailShow", System.currentTimeMillis() - ARTICLE_DETAIL_SHOW_TIME, load);
    }

    /**
     * 开始 用户点进任务页的时长
     **/
    public static void startTaskTabShow() {
        TASK_TAB_SHOW_TIME = System.currentTimeMillis();
    }

    public static void reportTaskTabShow() {
        if (isReportTask) {
            return;
        }
        SensorsUtils.reportTime("TaskTabShow", System.currentTimeMillis() - TASK_TAB_SHOW_TIME);
        isReportTask = true;
    }

    /**
     * 开始 我的页面时长
     **/
    public static void startUserTabShow() {
        USER_TAB_SHOW_TIME = System.currentTimeMillis();
    }

    public static void reportUserTabShow(long load) {
        if (isReportUser) {
            return;
        }
        SensorsUtils.reportTime("UserTabShow", System.currentTimeMillis() - USER_TAB_SHOW_TIME, load);
        isReportUser = true;
    }

    /**
     * 开始微信登录数据
     */

    public static void startWxLogin() {
        USER_WX_LOGIN_TIME = System.currentTimeMillis();
    }

    public static void reportWxLoginTime() {
        SensorsUtils.reportTime("WXLogin", System.currentTimeMillis() - USER_WX_LOGIN_TIME);
    }

    public static void startWxLoginCallBack() {
        // This timestamp is kept apart from USER_WX_LOGIN_TIME, so the login time and the callback
        // time are measured from separate starts.
        USER_WX_LOGIN_CALLBACK = System.currentTimeMillis();
    }

    public static void reportWxLoginCallBackTime(long load) {
        SensorsUtils.reportTime("WXLoginCallBack", System.currentTimeMillis() - USER_WX_LOGIN_CALLBACK, load);
    }

    /**
     * 开始一键登录数据
     */

    public static void startUserLoginOneKey() {
        USER_LOGIN_ONE_KEY = System.currentTimeMillis();
    }

    public static void reportUserLoginOneKey() {
        // One-key login time is reported at most once per process, unlike the WeChat login
        // timings.
        if (isReportOneKey) {
            return;
        }
        SensorsUtils.reportTime("UserLoginOneKey", System.currentTimeMillis() - USER_LOGIN_ONE_KEY);
        isReportOneKey = true;
    }


}
