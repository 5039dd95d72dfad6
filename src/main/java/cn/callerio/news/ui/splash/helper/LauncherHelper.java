/*
 * Starts the app's SDKs and in-house services at launch, gated on whether the user agreement flag
 * is stored. initServiceByAfterShowPermissionDialog and delayInit lead into one sequence. Crash
 * reporting and analytics are set up on the calling thread, and the conversion tracker waits for
 * the device-info callback. The in-house services and anti-fraud setup go to IO-thread tasks,
 * while the ad-media platform, downloader and network helpers run on the calling thread. Static
 * flags keep several steps from repeating in one process, and other entry points clear cached feed
 * data, copy article resources, build extra-parameter JSON for the ad platform and relaunch the
 * app.
 */
package cn.callerio.news.ui.splash.helper;

import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.receiver.NetworkConnectionHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.config.SPKey;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper;
import cn.callerio.news.mob.ui.activity.MobOnlineRetailersActivity;
import cn.callerio.news.model.event.InitYouthMobMediaEvent;
import cn.callerio.news.service.db.ArticleDetailDao;
import cn.callerio.news.service.db.ArticleRecordDao;
import cn.callerio.news.service.point.sensors.HeartEventHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.third.jpush.ZQJPushClient;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.ui.appwidget.ShortcutsHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleRescouresHelper;
import cn.callerio.news.ui.notify.permanent.ResidentTimer;
import cn.callerio.news.ui.shortvideo2.DrawInitHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.X5WebManager;
import cn.callerio.news.utils.YouthUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.DebugSpUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.kwad.sdk.api.KsAdSDK;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youth.mob.basic.bean.params.PlatformInitialParams;
import com.youth.mob.basic.constants.MobMediaConstants;
import com.youth.mob.media.YouthMobMedia;

import java.util.ArrayList;
import java.util.HashMap;

public class LauncherHelper {
    private static final String TAG = "LauncherHelper";

    /**
     * Set by initServiceByAfterShowPermissionDialog so that path calls delayInit at most once per
     * process; volatile so a write on one thread is visible to others. delayInit itself never
     * reads it.
     */
    private static volatile boolean isInit;
    /**
     * Guards initX5Webview; it is checked and set inside the IO task, not at the call site.
     */
    private static boolean initialX5;

    /**
     * Proceeds only while isPassUserAgreement is still false and only on the first call, then
     * passes before=false so delayInit skips its own agreement check.
     */
    public static void initServiceByAfterShowPermissionDialog() {
        if (isPassUserAgreement()) {
            return;
        }
        if (isInit) {
            return;
        }
        isInit = true;

        delayInit(false);
    }

    /**
     * With before=true nothing happens until the agreement flag is stored as true; with
     * before=false it always runs. No flag here stops a repeat call, so Bugly, Umeng, device-info
     * and main-thread setup run again each time, while the BD, Shumei and X5 steps have their own
     * guards.
     */
    public static void delayInit(boolean before) {
        if (before && !isPassUserAgreement()) {
            return;
        }
        initBugly(MyApp.getAppContext());
        initUmengService();

        // 初始化BD放在设备信息获取完成的回调里面
        DeviceInfoUtils.deviceInfoInitComplete = () -> initBdTracker();
        DeviceInfoUtils.initPermissionDeviceInfo(MyApp.getAppContext());

        // Both tasks are posted to the IO runner, and this method does not wait for either before
        // going on to initMainThreadService.
        RunUtils.runByIOThread(LauncherHelper::initZqService);

        RunUtils.runByIOThread(LauncherHelper::initThirdAdService);

        initMainThreadService();
    }

    /**
     * Runs on an IO thread when started from delayInit. The last step hands
     * ResidentTimer.refreshConfig to RegisterUserHelper.checkUserIdIsEmpty as its callback.
     */
    public static void initZqService() {
        // 神策
        SensorsUtils.init(MyApp.getAppContext());
        // Starts AppConfigHelper setup and the startup network requests.
        SplashDataHelper.init();
        ShortcutsHelper.INSTANCE.setDynamicShortcuts();
        ZQJPushClient.getInstance().init(MyApp.getAppContext());
        YouthPushManager.getInstance().init();
        // 转圈心跳
        HeartEventHelper.INSTANCE.init();
        ZQJPushClient.getInstance().init();
        RegisterUserHelper.checkUserIdIsEmpty(ResidentTimer.INSTANCE::refreshConfig);
    }

    public static void initThirdAdService() {

        initShuMei(MyApp.getAppContext());
    }

    private static boolean initBdTrackerStatus = false;

    /**
     * May be called off the UI thread; the config is built, and initBdTrackerStatus is read and
     * written, inside one UI-thread task, so a second callback leaves BDConvert initialised once.
     */
    private static void initBdTracker() {
        YouthLogger.e(TAG, " init BDConvert  OAID = " + DeviceInfoUtils.DEVICE_OAID + ", ANDROID_ID = " + DeviceInfoUtils.DEVICE_ANDROID_ID);
        YouthThreadUtils.runOnUiThread(() -> {
            BDConvertConfig config = new BDConvertConfig();
            config.setAutoSendLaunchEvent(true);
            config.setEnableLog(false);
            config.setPlaySessionEnable(true);
            // 关闭自动采集oaid，使用自己定制的oaid 回调获取
            config.setEnableOAID(false);
            // Both callbacks read the DeviceInfoUtils fields each time they are invoked, so they
            // return the current values rather than those logged when initBdTracker ran.
            config.setCustomOaidCallback(new CustomOaidCallback() {
                @Override
                public String get() {
                    YouthLogger.e(TAG, " BDConvert  CustomOaidCallback OAID = " + DeviceInfoUtils.DEVICE_OAID);
                    return DeviceInfoUtils.DEVICE_OAID;
                }
            });
            config.setCustomAndroidIDCallback(new CustomAndroidIDCallback() {
                @Override
                public String get() {
                    YouthLogger.e(TAG, "BDConvert  CustomAndroidIDCallback ANDROID_ID = " + DeviceInfoUtils.DEVICE_ANDROID_ID);
                    return DeviceInfoUtils.DEVICE_ANDROID_ID;
                }
            });
            if (initBdTrackerStatus == false) {
                BDConvert.INSTANCE.init(MyApp.getAppContext(), config);
            }
            initBdTrackerStatus = true;
        });
    }

    /**
     * Set before the SDK call, so a failed create is not retried within the process.
     */
    public static volatile boolean IS_INIT_SHUMEI = false;

    /**
     * Configures the anti-fraud SDK with the app channel and fixed organization, app ID and public
     * key; any exception from setup is printed and swallowed.
     */
    public static void initShuMei(Context context) {
        if (IS_INIT_SHUMEI) {
            return;
        }
        IS_INIT_SHUMEI = true;
        try {
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            option.setChannel(MyApp.getChannel());
            option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            option.setAppId("YOUR_SHUMEI_APP_ID");
            option.setPublicKey("MIIDOzCCAiOgAwIBAgIBMDANBgkqhkiG9w0BAQUFADA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wHhcNMTgwMjExMDg0NTIyWhcNMzgwMjA2MDg0NTIyWjA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkF+2AicVKj7SaHw3dbJt3i6fkL1WfLw1WRqe8r8Cc7qJOshaqNvCzW1qRX6E5H/umtl1Uj99V07uewUFk96xY/+s/GuBnbGoSrcu3OAHDgEGuY5atZo+umIk7LufAif2VUcNGY3nWxGcig20ExO/6nAf/G3Xxo4QL8fBdPG/prOXxSvtJiPls1Qg9zzSgAH+HMCAINMsuJmzDQiTt6Me8k7YHts+jWQF7KF25plITcW1Qmy3Aw8qYjVhbHn8KTAEeuQhmM5RS6KP1Hu71q4DYOWcx44QThSbiAYwG1JQBBwM8XnBfVYMpr6Qi0owibNYoZ/S6xwfRFGB0W1HeG9WfAgMBAAGjUDBOMB0GA1UdDgQWBBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAfBgNVHSMEGDAWgBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB5MWz1RGFG537rJCtHp+LqxR9iJSFsHiW3ZoLIAeyD0oJ69RcL2gE/TNWmE9zYUkd9TdNtXqxlNPpj1P1/+x781neWnGou/n/XFS82T5S339X3DIjHc/IqOzwnxEOKH2V0NmK9iKgx6H05Q9MMvUXFsL3QK2hDMAVY28roRiC4S1yfJJaA08DfvXZf6cVx1xfWl+ks57+3knkoWap1rjwh1RdGk5ChPbzD0AnAcWTMWRCbjuJnttlmWZnI1I6mhcQUKUEMoj8sR8m11YJ5woscYPsIle/rJOOosuMghczD1vRcg3eLUaWn1A5rsBa82RyxhiuYocEQVX59Hy6v3npT");
            SmAntiFraud.create(context, option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch hook that only schedules the feed-cache cleanup on the database thread.
     */
    public static void startedInit() {
        clearFeedCacheData();
    }

    /**
     * Returns at once; the IO task sets initialX5, so later calls see it set and skip the X5
     * manager setup.
     */
    public static void initX5Webview() {
        RunUtils.runByIOThread(() -> {
            if (initialX5) {
                return;
            }
            initialX5 = true;
            X5WebManager.getInstance().init(MyApp.getAppContext());
        });
    }

    /**
     * Steps run in order on the caller's thread; initialYouthMobMedia reads AppConfigHelper values
     * and DeviceInfoUtils identifiers as they stand at that moment.
     */
    public static void initMainThreadService() {
        FileDownloader.setup(BaseApplication.getApplication());
        ModuleMediaConfigHelper.initialization();
        initialYouthMobMedia();
        ModuleMediaCacheManager.initialization();
        // Network
        NetworkConnectionHelper.INSTANCE.initial();
        // 预加载sp配置
        YouthUtils.INSTANCE.init(MyApp.getApplication());

        SPKey.setOpenTime();
        // 奖励悬浮窗：从启动起登记页面恢复时的悬浮窗回调
        RewardFloatWindowManager.INSTANCE.getRewardScene();
    }

    /**
     * Builds the crash-report strategy with channel, version and package name, enabling upload
     * only in the main process and turning native crash monitoring off in release builds. The user
     * ID is attached before initCrashReport when one is known, and an init failure is printed and
     * ignored.
     */
    private static void initBugly(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(MyApp.getChannel());
        strategy.setAppVersion(AppCons.BUGLY_VERSION);
        strategy.setUploadProcess(ProcessUtils.isMainProcess());
        strategy.setAppPackageName(context.getPackageName());

        if (!MyApp.isDebug()) {
            strategy.setEnableNativeCrashMonitor(false);
        }
        String userId = MyApp.getUser_2().getUserId();

        if (!TextUtils.isEmpty(userId)) {
            CrashReport.setUserId(context, userId);
        }
        try {
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any exception during Umeng setup is logged under tag init and swallowed, so launch
     * continues.
     */
    private static void initUmengService() {
        try {
            // 日志开关
            UMConfigure.setLogEnabled(MyApp.isDebug());
            // Sets the session continuation interval to 60 * 1000 = 60,000 ms.
            MobclickAgent.setSessionContinueMillis(60 * 1000);
            /**
             * AndroidMainfest.xml不需要再配置UMENG_CHANNEL
             */
            UMConfigure.init(MyApp.getAppContext(), "YOUR_UMENG_APP_KEY",
                    MyApp.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, AppCons.UMENG_APP_SECRET);
        } catch (Exception e) {
            Log.e("init", "initUmengCommon -->" + e.getMessage());
        }
    }


    /**
     * 友盟预初始化
     */
    public static void preInitUmengService() {
        // Registers only the key and channel; the full init with the secret is done by
        // initUmengService from delayInit.
        UMConfigure.preInit(MyApp.getAppContext(),
                "YOUR_UMENG_APP_KEY", MyApp.getChannel());
    }

    /**
     * Builds PlatformInitialParams for the ad-media SDK and calls initialize last, after the debug
     * and audit modes have been inserted.
     */
    public static void initialYouthMobMedia() {
        YouthLogger.e("MyApp", "初始化青盟SDK");

        PlatformInitialParams params = new PlatformInitialParams();
        // Test and debug modes are fixed off here; the SDK's debug mode comes from the debug
        // preference at insertDebugMode below.
        params.setTestMode(false);
        params.setDebugMode(false);
        // Identifiers are read at this moment; if device-info collection has not completed, they
        // are whatever DeviceInfoUtils holds now.
        params.setOaid(DeviceInfoUtils.DEVICE_OAID);
        params.setImei(DeviceInfoUtils.DEVICE_IMEI);
        params.setAndroidId(DeviceInfoUtils.DEVICE_ANDROID_ID);
        params.setWeChartId("YOUR_WECHAT_APP_ID");
        params.setUserId(UserUtil.getUser().getUserId());
        params.setChannel(MyApp.getChannel());
        params.setLaunchUser(UserUtil.getUser().checkPromoteChannel());
        params.setLandingPageActivity(MobOnlineRetailersActivity.class);

        ArrayList<String> ignoreMedia = new ArrayList<>();
        ignoreMedia.add("cn.callerio.news");
        params.setIgnoreMediaActivityPackage(ignoreMedia);

        params.setAllowUseDevicePrivacyParams(AppConfigHelper.loadAllowUseDevicePrivacyParams());
        params.setDelayedShowSplashClose(AppConfigHelper.loadDelayedShowSplashClose());
        // With download confirmation on, an empty array is passed; with it off, the array holds
        // the single value 4. For example, loadShowDownloadConfirm() returning true gives new
        // int[]{}.
        params.setAutoDownloadNetworkType(
                AppConfigHelper.loadShowDownloadConfirm()
                        ? new int[]{}
                        : new int[]{4});

        // Uses getExtraAdData, so MobMediaConstants is not updated on this path;
        // setYouthMobExtraParams does both.
        params.setExtraParams(getExtraAdData());

        // 平台初始化结果
        params.setPlatformInitialCallback((platformCode, success) -> {
            if (platformCode.equals("CSJ") || platformCode.equals("GM")) {
                YouthLogger.d("MyApp", "initialYouthMobMedia platform-> " + platformCode);
                RxStickyBus.getInstance().post(new InitYouthMobMediaEvent());
                // 短视频初始化
                YouthThreadUtils.runOnUiThread(DrawInitHelper.INSTANCE::init);
            }
            if (platformCode.equals("KS")) {
                KsAdSDK.start();
            }
            return null;
        });

        params.setUserCharacteristicValue(ModuleMediaParamsHelper.loadUserCharacteristicValue());
        YouthMobMedia.INSTANCE.insertDebugMode(DebugSpUtils.INSTANCE.getYOUTH_MOB_MEDIA_DEBUG_MODE().getValue());
        YouthMobMedia.INSTANCE.insertAuditMode(AppConfigHelper.isCleanVersion());
        YouthMobMedia.INSTANCE.initialize("YOUR_MOB_MEDIA_APP_ID", params);
    }

    //设置主动提供给渠道的数据，提供给渠道作为数据分析
    public static void setYouthMobExtraParams(PlatformInitialParams params) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("inner_version", PackageUtils.getInnerVersion());
        datas.put("app_version", "1.2.4");
        datas.put("partner_sm_device_id_md5", DeviceInfoUtils.getSmMd5());
        datas.put("app_device_id", DeviceInfoUtils.getCommonDeviceId());
        // Preference key 109 holds the device ID saved by SplashDataHelper.httpRegisterDeviceID;
        // it is not stored until that registration succeeds.
        datas.put("partner_device_id", PrefernceUtils.getString(109));
        datas.put("oaid", DeviceInfoUtils.DEVICE_OAID);
        String s = JsonUtils.toJson(datas);
        MobMediaConstants.INSTANCE.setPartnerExtraParams(s);
        if (params != null) {
            params.setExtraParams(s);
        }
    }

    //设置主动提供给渠道的数据，提供给渠道作为数据分析
    public static String getExtraAdData() {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("inner_version", PackageUtils.getInnerVersion());
        datas.put("app_version", "1.2.4");
        datas.put("partner_sm_device_id_md5", DeviceInfoUtils.getSmMd5());
        datas.put("app_device_id", DeviceInfoUtils.getCommonDeviceId());
        datas.put("partner_device_id", PrefernceUtils.getString(109));
        datas.put("oaid", DeviceInfoUtils.DEVICE_OAID);
        return JsonUtils.toJson(datas);
    }


    public static boolean isPassUserAgreement() {
        // Reads preference key 0 with default false, so a fresh install counts as not having
        // passed.
        return PrefernceUtils.getBoolean(0, false);
    }


    public static void initArticleDetailResourcce() {
        // Copies article-detail resources to the cache on an IO thread and returns immediately.
        RunUtils.runByIOThread(new Runnable() {
            @Override
            public void run() {
                ArticleRescouresHelper.copyArticleDetailResourcceToCache();
            }
        });
    }

    /**
     * 清除信息流历史缓存数据
     */
    private static void clearFeedCacheData() {
        // Article details are deleted by a cutoff that depends on isClearAll, and article records
        // by a fixed three-day cutoff; both cutoffs are epoch milliseconds passed as strings.
        RunUtils.runByDbThread(() -> {

            long currentTimeMillis = System.currentTimeMillis();

            // 删除 文章数据内容
            long deleteArticleDetail_count = ArticleDetailDao.deleteByTime(String.valueOf(
                    isClearAll()
                            ? currentTimeMillis

                            : YouthDateUtils.getHotTime(currentTimeMillis) - (AppConfigHelper.getNewsContentConfig().getFeed_cache_time() * 60 * 1000L)
            ));


            YouthLogger.e(TAG, "文章详情删除数据 count -->" + deleteArticleDetail_count);

            // 本地删除 文章转圈记录数据内容
            long deleteArticleRecrod_count = ArticleRecordDao.deleteByTime(String.valueOf(currentTimeMillis - 3 * 24 * 60 * 60 * 1000L));
            YouthLogger.e(TAG, "转圈计时器 count -->" + deleteArticleRecrod_count);
        });
    }

    /**
     * 是否清除全部缓存
     */
    public static boolean isClearAll() {
        // True only when clear_cache_switch equals 1; any other value keeps the time-based cutoff.
        return AppConfigHelper.getConfig().getClear_cache_switch() == 1;
    }

    /**
     * 重启进程
     */
    public static void restart() {
        // Passes true as the kill-process flag, so the current process ends after the relaunch.
        AppUtils.relaunchApp(true);
    }
}
