/*
 * Wraps the SensorsDataAPI analytics SDK for the app. init configures the SDK once, registers
 * fixed device properties and a callback that supplies per-event properties, sets flush rules, and
 * reports app start, first activation and notification state. Every tracking helper builds a
 * SensorBaseParam subclass; track serializes it with JsonUtils, and trackSync parses it back into
 * a JSONObject, checks field naming in debug builds and passes it to the SDK. The page view and
 * page exit helpers share TRACK_PAGE_TIME, so an exit reports a stay time only when a view was
 * recorded for the same object hash first.
 */
package cn.callerio.news.service.point.sensors;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.config.BaseAppConfig;
import cn.callerio.news.basic.utils.MemoryAndCpuUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.config.SensorData;
import cn.callerio.news.network.api.SingleTaskService;
import cn.callerio.news.service.point.TimeReportUtil;
import cn.callerio.news.service.point.sensors.bean.base.SensorAppActivateParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorAppNotificationParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorAppStartParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorAppViewSourceTypeParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseExitPageParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorExitPageSourceTypeParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorLoginParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorModuleDurationParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorContentAppViewParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorContentShowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorKeyModuleParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorTimeParam;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.sputils.DebugSpUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策统计相关
 */
public class SensorsUtils {

    public final static String TAG = "SensorsUtils";
    private static final Gson gson = new Gson();
    /**
     * Set at the start of init, before the SDK is started, so a second init call returns at once
     * even if the first one threw partway through.
     */
    private static volatile boolean IS_INIT = false;
    /**
     * Maps an object's hashCode to the System.currentTimeMillis() value at its page view;
     * trackExitPageEvent removes the entry to compute the stay time, so each view pairs with at
     * most one exit.
     */
    private static final Map<Integer,Long> TRACK_PAGE_TIME = new HashMap<>();
    /**
     * Used only by checkEnglishParams in debug builds: whole value must be ASCII letters, digits
     * or underscores, so "home_page" passes and "home page" fails.
     */
    private static final Pattern englishPattern = Pattern.compile("^[a-zA-Z0-9_]+$");;

    /**
     * Runs its setup in three separate try blocks, so a failure while building the fixed
     * properties does not stop the dynamic properties, flush settings and startup events from
     * being set up.
     */
    public static void init(Context context) {
        if (IS_INIT) {
            return;
        }
        IS_INIT = true;
        String config_url;
        // The server URL is chosen in this priority: the fixed debug address when a debug URL is
        // set in DebugSpUtils, otherwise the remotely configured URL, otherwise the built-in
        // default.
        if (!TextUtils.isEmpty(DebugSpUtils.INSTANCE.getDEBUG_URL().getValue())) {
            //自定义神策
            config_url = "http://203.0.113.30:80";
        } else {
            // 动态切换
            if (AppConfigHelper.getConfig() != null) {
                config_url = AppConfigHelper.getConfig().getBaertt_url();
            } else {
                //配置默认地址
                config_url = "https://analytics.example:8788/android";
            }
        }
        try {
            SAConfigOptions options = new SAConfigOptions(config_url);
            // Debug SDK logging follows the DEBUG_SENSORS switch; the flush bulk size set here is
            // set again to the same 50 after start.
            options.setAutoTrackEventType(2).enableLog((Boolean) DebugSpUtils.INSTANCE.getDEBUG_SENSORS().getValue()).setFlushBulkSize(50);
            SensorsDataAPI.startWithConfigOptions(context, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Super properties registered here are computed once at init and attached by the SDK
            // to every later event.
            JSONObject superProperty = new JSONObject();
            superProperty.put("device_brand", Build.BRAND);
            if (TextUtils.isEmpty(Build.MODEL)) {
                superProperty.put("device_model", "UNKNOWN");
            } else {
                superProperty.put("device_model", Build.MODEL.trim());
            }
            superProperty.put("device_type", "Android");
            //手机系统id
            superProperty.put("openudid", DeviceInfoUtils.DEVICE_ANDROID_ID);
            //移动设备匿名标识符
            superProperty.put("oaid", DeviceInfoUtils.DEVICE_OAID);
            // Stored as width*height in pixels, for example "1080*2340".
            superProperty.put("resolution", String.format("%d*%d", ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
            // Diagonal in inches: pixel width and height are each divided by the screen's dots per
            // inch and combined with Math.hypot; for 1080 by 1440 pixels at 360 dpi that is
            // hypot(3, 4) = 5, written as "5.0". Locale.US keeps the decimal point a dot.
            superProperty.put("screen_size", String.format(java.util.Locale.US, "%.1f", Math.hypot(ScreenUtils.getScreenWidth() / ScreenUtils.getScreenXDpi(), ScreenUtils.getScreenHeight() / ScreenUtils.getScreenYDpi())));
            superProperty.put("dpi", String.valueOf(YouthResUtils.INSTANCE.getDensity()));
            superProperty.put("app_name", BaseAppConfig.INSTANCE.getAPP_NAME_ID());
            superProperty.put("version_code", String.valueOf(PackageUtils.getAppCode()));//版本号
            superProperty.put("jssdk_version", "");
            superProperty.put("inner_version", PackageUtils.getInnerVersion());
            //rom版本
            superProperty.put("rom_version", Build.DISPLAY);
            superProperty.put("storage", MemoryAndCpuUtils.getTotalSdCardSize());
            superProperty.put("memory", MemoryAndCpuUtils.getTotalMemorySize());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
        } catch (Exception e) {
            log("exception -->" + e.getMessage());
            e.printStackTrace();
        }
        try {
            SensorsDataAPI.sharedInstance()
                    .registerDynamicSuperProperties(() -> {
                        try {
                            JSONObject propertyDynamic = new JSONObject();
                            //手机系统id
                            propertyDynamic.put("openudid", DeviceInfoUtils.DEVICE_ANDROID_ID);
                            //移动设备匿名标识符
                            propertyDynamic.put("oaid", DeviceInfoUtils.DEVICE_OAID);
                            propertyDynamic.put("sm_device_id_md5", DeviceInfoUtils.getSmMd5());
                            propertyDynamic.put("app_device_id", DeviceInfoUtils.getCommonDeviceId());
                            // Location fields fall back to empty strings when the config has no
                            // sensor data.
                            SensorData sensorData = AppConfigHelper.getConfig().getSensor_data();
                            //ip
                            propertyDynamic.put("ip", sensorData != null ? sensorData.getIp() : "");
                            //省
                            propertyDynamic.put("province", sensorData != null ? sensorData.getProvince() : "");
                            //城市
                            propertyDynamic.put("city", sensorData != null ? sensorData.getCity() : "");
                            //aid
                            propertyDynamic.put("aid", sensorData != null ? sensorData.getAid() : "");
                            propertyDynamic.put("event_time", System.currentTimeMillis());
                            //获取最新的uid 用户id
                            UserInfo user = MyApp.getUser_2();
                            // Uses getUid rather than the user object above, so a user with no id
                            // is reported as "0".
                            propertyDynamic.put("$uid", getUid());

                            propertyDynamic.put("active_channel", MyApp.getChannel());
                            propertyDynamic.put("app_channel", user.app_channel);
                            propertyDynamic.put("device_id", PrefernceUtils.getString(109, ""));
                            propertyDynamic.put("imei", TextUtils.isEmpty(DeviceInfoUtils.DEVICE_IMEI) ? "" : DeviceInfoUtils.DEVICE_IMEI);
                            propertyDynamic.put("login_type", MyApp.isLogin() ? 1 : 0);
                            propertyDynamic.put("ab_feature", "");
                            propertyDynamic.put("use_alive", !AppConfigHelper.keepAlive() ? 0 : 1);
                            return propertyDynamic;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    });
            // The send flag from app config selects one of three network policies: 1 and 2 each
            // map to their own policy value, and any other value falls through to the last one.
            int baertt_send_flag = AppConfigHelper.getConfig().getBaertt_send_flag();
            //按配置设置神策数据发送的网络策略
            if (baertt_send_flag == 1) {
                SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(0);

            } else if (baertt_send_flag == 2) {
                SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(8);

            } else {
                SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(31);
            }
            SensorsDataAPI.sharedInstance().setFlushBulkSize(50);//这里设置每次发送的条数为50
            SensorsDataAPI.sharedInstance().setMaxCacheSize(32 * 1024 * 1024L);//这里设置最多缓存32M的数据
            SensorsDataAPI.sharedInstance().setFlushInterval(60 * 1000);//这里设置flush的时间间隔为60秒.

            // The boolean stored under key 516 is false only until the first start completes, so
            // the first start reports "是" (yes) as first launch and every later start reports "否"
            // (no).
            String isFirst = PrefernceUtils.getBoolean(516, false) ? "否" : "是";
            track(new SensorAppStartParam(isFirst));
            //首次启动时上报激活
            if (!PrefernceUtils.getBoolean(516, false)) {
                // Written before the activation event is tracked, so activation is sent at most
                // once per install even if this start is interrupted later.
                PrefernceUtils.setBoolean(516, true);
                track(new SensorAppActivateParam());
            }

            //是否打开了通知 在应用启动时传入
            track(new SensorAppNotificationParam(AppUtil.isNotificationPermissionOpen(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the current user's id, or "0" when it is null or empty.
     */
    private static String getUid() {
        String uid = MyApp.getUser_2().getUserId();
        if (TextUtils.isEmpty(uid)) {
            uid = "0";
        }
        return uid;
    }

    /**
     * Null params are dropped; otherwise the event name comes from getEvent and every serialized
     * field of the object becomes an event property.
     */
    public static void track(SensorBaseParam sensorBaseParam) {
        if (sensorBaseParam == null) {
            return;
        }
        track(sensorBaseParam.getEvent(), JsonUtils.toJson(sensorBaseParam));
    }

    /**
     * Drops the event when either the name or the JSON is null, then forwards to trackSync, which
     * does the parsing and SDK call in the calling thread.
     */
    public static void track(String key, String json) {
        if (key == null) {
            return;
        }
        if (json == null) {
            return;
        }
        trackSync(key, json);
    }

    public static void trackSync(SensorBaseParam sensorBaseParam) {
        if (sensorBaseParam == null) {
            return;
        }
        trackSync(sensorBaseParam.getEvent(), JsonUtils.toJson(sensorBaseParam));
    }

    /**
     * Parses the JSON, runs the debug checks and hands the object to the SDK; malformed JSON is
     * logged through YouthLogger and the event is dropped.
     */
    private static void trackSync(String key, String json) {
        if (key == null) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            // A leading byte-order mark is removed so the text passed to JSONObject starts with
            // the JSON itself.
            if (json.startsWith("\uFEFF")) {
                json = json.substring(1);
            }
            JSONObject jsonObject = new JSONObject(json);
            // Debug-only check; it can show a toast but never stops the event from being tracked.
            checkSensorParams(jsonObject);
            SensorsDataAPI.sharedInstance().track(key, jsonObject);
            log("key=" + key + ", json=" + jsonObject + "\n\t");
        } catch (JSONException e) {
            YouthLogger.d(TAG, e);
        }
    }


    /**
     * 记录页面浏览关联动态参数
     */
    public static <T> void trackAppViewEvent(T o) {
        // The source-type listener is checked first, so an object that implements it and also an
        // activity or fragment listener sends the source-type view event and not the plain one.
        if (o instanceof ISourceTypeSensorsTrackerListener) {
            ISourceTypeSensorsTrackerListener listener = (ISourceTypeSensorsTrackerListener) o;
            // The start time is stored before the event is sent, for the matching
            // trackExitPageEvent to read.
            TRACK_PAGE_TIME.put(o.hashCode(),System.currentTimeMillis());
            track(new SensorAppViewSourceTypeParam(listener.getSensorsPageName(), listener.getSensorsPageTitle(),
                    listener.getSourceType(), listener.getContentId()));
        } else if (o instanceof IActivitySensorsTrackerListener) {
            IActivitySensorsTrackerListener listener = (IActivitySensorsTrackerListener) o;
            TRACK_PAGE_TIME.put(o.hashCode(),System.currentTimeMillis());
            trackAppViewEvent(o, listener.getSensorsPageName(), listener.getSensorsPageTitle());
        } else if (o instanceof IFragmentSensorsTrackerListener) {
            IFragmentSensorsTrackerListener listener = (IFragmentSensorsTrackerListener) o;
            TRACK_PAGE_TIME.put(o.hashCode(),System.currentTimeMillis());
            trackAppViewEvent(o, listener.getSensorsPageName(), listener.getSensorsPageTitle());
        }
    }

    /**
     * @param o         T类型
     * @param pageName  页面名称 必传
     * @param pageTitle 页面标题 必传
     */
    public static <T> void trackAppViewEvent(T o, String pageName, String pageTitle) {
        // isNotSensorsTracker returns false for null and for the ignored activities, so those
        // cases go on to the name and title checks; only non-null objects implementing neither
        // listener interface stop here.
        if (isNotSensorsTracker(o)) return;
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageTitle)) {
            track(new SensorBaseAppViewParam(pageName,pageTitle,null));
        } else {
            log("页面浏览 必须属性未设置");
        }
    }

    /**
     * 记录离开页面关联动态参数
     */
    public static <T> void trackExitPageEvent(T o) {
        // Mirrors trackAppViewEvent's branch order, so an object takes the same branch on exit as
        // it did on view.
        if (o instanceof ISourceTypeSensorsTrackerListener) {
            ISourceTypeSensorsTrackerListener listener = (ISourceTypeSensorsTrackerListener) o;
            String pageStayTime = "";
            // remove both reads and clears the start time. With a stored 1000 and a current time
            // of 4500, the stay time is "3500"; with no stored entry it stays "".
            Long aLong = TRACK_PAGE_TIME.remove(o.hashCode());
            if(aLong!=null){
                pageStayTime = String.valueOf(System.currentTimeMillis()-aLong);
            }
            // This path sends the event even when the stay time is empty.
            track(new SensorExitPageSourceTypeParam(listener.getSensorsPageName(),
                    listener.getSensorsPageTitle(), listener.getSourceType(),pageStayTime,
                    listener.getContentId()));
        } else if (o instanceof IActivitySensorsTrackerListener) {
            IActivitySensorsTrackerListener listener = (IActivitySensorsTrackerListener) o;
            String pageStayTime = "";
            Long aLong = TRACK_PAGE_TIME.remove(o.hashCode());
            if(aLong!=null){
                pageStayTime = String.valueOf(System.currentTimeMillis()-aLong);
            }
            // The overload below drops the event and only logs when the stay time is empty, so an
            // exit without a recorded view sends nothing here.
            trackExitPageEvent(o, listener.getSensorsPageName(), listener.getSensorsPageTitle(),pageStayTime);
        } else if (o instanceof IFragmentSensorsTrackerListener) {
            IFragmentSensorsTrackerListener listener = (IFragmentSensorsTrackerListener) o;
            String pageStayTime = "";
            Long aLong = TRACK_PAGE_TIME.remove(o.hashCode());
            if(aLong!=null){
                pageStayTime = String.valueOf(System.currentTimeMillis()-aLong);
            }
            trackExitPageEvent(o, listener.getSensorsPageName(), listener.getSensorsPageTitle(),pageStayTime);
        }
    }

    /**
     * @param o            离开页面T类型
     * @param pageName     页面名称
     * @param pageTitle    页面标题
     * @param pageStayTime 页面停留时长
     */
    public static <T> void trackExitPageEvent(T o, String pageName, String pageTitle,String pageStayTime) {
        if (isNotSensorsTracker(o)) return;
        // All three values must be non-empty; an empty stay time counts as a missing property.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageTitle)&&!TextUtils.isEmpty(pageStayTime)) {
            track(new SensorBaseExitPageParam(pageName,pageTitle,pageStayTime));
        } else {
            log("离开页面事件 必须属性未设置");
        }
    }

    /**
     * 判断是否有效埋点点位
     */
    public static <T> boolean isNotSensorsTracker(T o) {
        // Returns true only when the object is non-null, is not one of the ignored activity types
        // and implements neither the activity nor the fragment listener.
        if (o == null) return false;
        if (isTrackAppViewIgnored(o)) return false;
        return !(o instanceof IActivitySensorsTrackerListener) && !(o instanceof IFragmentSensorsTrackerListener);
    }

    /**
     * 忽略的埋点点位
     */
    public static <T> boolean isTrackAppViewIgnored(T o) {
        if (o == null) return false;
        // Lists the activity types HomeActivity, ContentCommonActivity and MoreActivity;
        // subclasses match too because instanceof is used.
        return (o instanceof HomeActivity) || (o instanceof ContentCommonActivity) || (o instanceof MoreActivity);
    }

    /**
     * 曝光事件  停留打点
     *
     * @param pageName    页面名称
     * @param windowName  弹窗名称
     * @param elementName 元素名称
     */
    public static void trackElementShowEvent(String pageName, String windowName, String elementName) {
        // Same as the four-argument form with an empty element title.
        track(new SensorElementShowParam(pageName, windowName, elementName, ""));
    }

    public static void trackElementShowEvent(String pageName, String windowName, String elementName, String elementTitle) {
        track(new SensorElementShowParam(pageName, windowName, elementName, elementTitle));
    }

    public static void trackElementClickEvent(String pageName, String windowName, String elementName) {
        // Each shorter overload fills the missing trailing values with empty strings and delegates
        // to the next longer one.
        trackElementClickEvent(pageName, windowName, elementName, "");
    }

    public static void trackElementClickEvent(String pageName, String windowName, String elementName, String elementTitle) {
        trackElementClickEvent(pageName, windowName, elementName, elementTitle, "");
    }

    public static void trackElementClickEvent(String pageName, String windowName, String elementName, String elementTitle, String elementContent) {
        track(new SensorElementClickParam(pageName, windowName, elementName, elementTitle, elementContent));
    }

    public static void trackElementClickEventByPop(String pageName, String windowName, String extend_content, String elementName) {
        // Both pop-window helpers pass 0 as the first constructor argument and empty strings for
        // the values they do not take.
        track(new SensorPopWindowElementClickParam(0, pageName, windowName, extend_content, elementName, ""));
    }

    public static void trackShowEventByPop(String pageName, String windowName, String extend_content) {
        track(new SensorPopWindowParam(0, pageName, windowName, extend_content, "", "", ""));
    }

    public static void trackElementClickEventByPop(String pageName, String windowName, String extend_content) {
        track(new SensorPopWindowElementClickParam(0, pageName, windowName, extend_content, "", ""));
    }

    public static void trackArticleShowEvent(Article article) {
        // isSensor marks an article already reported, so the same Article object produces at most
        // one exposure event.
        if (article == null || article.isSensor) {
            return;
        }
        if (article.impTrackers != null) {
            for (String tracker_url : article.impTrackers) {
                // Each impression tracker URL is requested through SingleTaskService; the empty
                // success and error handlers mean a failed request neither throws nor stops the
                // loop or the event below.
                SingleTaskService.getInstance().articleExposure(tracker_url).subscribe(() -> { }, throwable -> { });
            }
        }
        track(new SensorContentShowParam(article));
        // Set only after the event is tracked.
        article.isSensor = true;
    }

    public static void trackArticleClickEvent(Article article) {
        // isReportClick plays the same role for clicks that isSensor plays for exposures.
        if (article == null || article.isReportClick) {
            return;
        }
        if (article.clkTrackers != null) {
            for (String tracker_url : article.clkTrackers) {
                SingleTaskService.getInstance().articleClick(tracker_url).subscribe(() -> { }, throwable -> { });

            }
        }
        track(new SensorContentAppViewParam(article));
        // Set after the click trackers and the event, so later calls for this article return at
        // the check above.
        article.isReportClick = true;
    }

    public static void reportTime(String content, long childProcessTime) {
        reportTime(content, childProcessTime, 0);
    }

    public static void reportTime(String content, long childProcessTime, long netWorkDelayTime) {
        // Durations are in milliseconds and 120 * 1000 is two minutes. A network delay above that
        // is reset to 0 and the report continues, e.g. 130000 becomes 0.
        if (netWorkDelayTime > 120 * 1000) {
            Log.e(TAG, "TimeReport reportTime:" + content + " & net time error:" + childProcessTime);
            netWorkDelayTime = 0;
        }
        // A total time above two minutes drops the whole report, e.g. 150000.
        if (childProcessTime > 120 * 1000) {
            Log.e(TimeReportUtil.TAG, "TimeReport reportTime:" + content + " & time error:" + childProcessTime);

            return;
        }
        // Network delay cannot exceed the total: 3000 against a total of 2000 is dropped, while
        // 1500 against 2000 is tracked.
        if (netWorkDelayTime > childProcessTime) {
            Log.e(TimeReportUtil.TAG, "TimeReport reportTime:" + content + " & netTime > time");
            return;
        }
        Log.i(TimeReportUtil.TAG, "TimeReport name：" + content + "  time cost" + childProcessTime + "  netTime cost" + netWorkDelayTime);
        track(new SensorTimeParam(content, childProcessTime, netWorkDelayTime));
    }

    public static void trackModuleDurationEvent(String moduleName, String moduleDuration) {
        track(new SensorModuleDurationParam(moduleName, moduleDuration));
    }

    public static void reportKeyModuleDuration(String moduleName, long moduleDuration) {
        track(new SensorKeyModuleParam(moduleName, moduleDuration));
    }

    public static void trackLogin(String loginType, String loginFailType, String fromPage, String fromMorePage, String loginDuration) {
        track(new SensorLoginParam(loginType, loginFailType, fromPage, fromMorePage, loginDuration));
    }

    private static void log(String msg) {
        YouthLogger.sensorLog("SensorsUtils", msg, "ShenCe");
    }

    private static void checkSensorParams(JSONObject jsonObject) throws JSONException {
        // Checks run only in debug builds; release builds return at once.
        if (!MyApp.isDebug()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Each of these four keys, when present and non-empty, must match englishPattern; each
        // failure adds its own message to the builder.
        String[] enums = {"event", "page_name", "window_name", "element_name"};
        for (String en : Arrays.asList(enums)) {
            builder.append(checkEnglishParams(jsonObject, en));
        }
        // Flags the value "elementClick" appearing as an element title.
        if ("elementClick".equals(jsonObject.optString("element_title"))) {
            builder.append("element_title 对应 elementClick 是错误的逻辑. ");
        }
        // Any collected problem is shown as a toast and logged twice under ShenCeCheck: once with
        // the whole event JSON and once as a RuntimeException carrying the message.
        if (builder.length() != 0) {
            String msg = "检测到埋点异常: (info:" + builder + ")";
            ToastUtils.showToast(msg);
            YouthLogger.e(TAG, "检测到埋点异常: " + jsonObject, "ShenCeCheck");
            YouthLogger.e(TAG, new RuntimeException(msg), "ShenCeCheck");
        }
    }

    /**
     * Returns an empty string when the key is absent or empty or the value matches, otherwise a
     * message naming the key and the pattern, so the caller can simply append the result.
     */
    private static String checkEnglishParams(JSONObject jsonObject, String key) {
        String text = jsonObject.optString(key);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (!englishPattern.matcher(text).matches()) {
            return (key + " 需要为英文(" + englishPattern.pattern() + ")格式. ");
        }
        return "";
    }

}
