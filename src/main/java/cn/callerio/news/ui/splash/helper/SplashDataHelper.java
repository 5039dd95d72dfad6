/*
 * Fires the startup network requests and config loads. init starts AppConfigHelper at once when a
 * user ID exists, or through a RegisterUserHelper callback otherwise, and schedules device-ID
 * registration 200 ms later on the UI thread. Registration saves the server device ID under
 * preference key 109, then sends the start count, whose response can trigger a fresh user
 * registration. delayInit fetches user info when logged in and reports a version change.
 */
package cn.callerio.news.ui.splash.helper;

import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.SystemInitModel;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.SP2Util;

import com.component.common.core.control.preference.preference.PrefernceUtils;

import io.reactivex.Observable;

public class SplashDataHelper {

    public static final String TAG = "SplashIniHelper";

    /**
     * The branches call different AppConfigHelper.init overloads: no argument when an ID already
     * exists, false once one arrives through the callback.
     */
    public static void init() {
        String userId = MyApp.getUser_2().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            //有用户ID
            YouthLogger.e(TAG, "用户ID不为空，Init AppConfigHelper");
            AppConfigHelper.init();
        } else {
            YouthLogger.e(TAG, "用户ID为空，等待 Init AppConfigHelper");
            RegisterUserHelper.checkUserIdIsEmpty(() -> {
                YouthLogger.e(TAG, "获取到用户ID，Init AppConfigHelper");
                AppConfigHelper.init(false);
            });
        }

        //获取置顶文章
        ArticleTopHelper.httpGetTopArticle();
        // 初始化 设备ID ，转圈统计
        YouthThreadUtils.runOnUiThreadDelayed(SplashDataHelper::httpRegisterDeviceID, 200);

        // 初始化AppHomePromptHelper
        AppHomePromptHelper.init();

        // 请求 搜索热词 用于提示
        HotSearchHelper.get().fetchHotSearch();

        // 获取新手引导信息
        NewcomerGuideHelper.requestGuidConfig();

        AppChannelHelper.init();
    }

    /**
     * Fetches user info only when logged in, then checks for a version change.
     */
    public static void delayInit() {
        // 获取用户信息
        if (MyApp.isLogin()) {
            UserCenterHelper.httpGetUserInfo(null);
        }
        // 发送活跃
        httpSendVersionActive();
    }

    /**
     * 应用版本变化时发送更新活跃量数据请求
     * update_id 应用商店ID
     */
    private static void httpSendVersionActive() {
        //上一次存储的版本号
        String lastAppVersion = PrefernceUtils.getString(47);
        //本次运行的版本号
        String appVersoin = PackageUtils.getAppVersoin();
        // On first run nothing is stored, so the current version is saved and compared with
        // itself, and nothing is sent.
        if (TextUtils.isEmpty(lastAppVersion)) {
            // 本地无存储记录，写入本地
            PrefernceUtils.setString(47, appVersoin);
            lastAppVersion = appVersoin;
        }
        // 如果不一致，则发送更新活跃用户的信息
        if (!lastAppVersion.equals(appVersoin)) {
            // 本地应用版本不一致，发送 升级活跃量数据
            PrefernceUtils.setString(47, appVersoin);
            // The new version is saved before update_id is checked, so a missing update_id ends
            // the report for this change. For example, stored 3.1 and running 3.2 with no
            // update_id saves 3.2 and sends nothing.
            String updateId = SP2Util.getString("update_id");
            if (TextUtils.isEmpty(updateId)) {
                return;
            }
            // Both outcomes are ignored, and a failed request is not retried because the new
            // version is already saved.
            ApiService.Companion.getInstance().appUpdateActive(updateId)
                    .subscribe(baseResponseModel -> {
                        // success
                    }, throwable -> {
                        // empty
                    });
        }
    }

    /**
     * 注册设备号
     */
    public static void httpRegisterDeviceID() {
        String deviceId = PrefernceUtils.getString(109);
        // A stored device ID skips registration and goes straight to the start count.
        if (!TextUtils.isEmpty(deviceId)) {
            httpSendCountStart();
            return;
        }
        // Registers with the Android ID and saves the returned device_id under key 109 before the
        // start count runs. Errors are swallowed, which leaves key 109 empty, so the next call
        // tries again.
        ApiService.Companion.getInstance().init(DeviceInfoUtils.DEVICE_ANDROID_ID)
                .compose(RxSchedulers.io_io())
                .map(systemInitModelBaseResponseModel -> {
                    SystemInitModel systemInitModel = systemInitModelBaseResponseModel.getItems();
                    PrefernceUtils.setString(109, systemInitModel.device_id);
                    return systemInitModel.device_id;
                })
                .subscribe(s -> {
                    httpSendCountStart();
                }, e -> {
                    //empty
                });
    }

    /**
     * 发送启动统计
     */
    private static void httpSendCountStart() {
        // The third argument is always an empty string, and the response passes through
        // checkAndResetUid.
        ApiService.Companion.getInstance().countStart(
                        PrefernceUtils.getString(109),
                        MyApp.getUser_2().getUserId(),
                        "",
                        DeviceInfoUtils.DEVICE_ANDROID_ID,
                        DeviceInfoUtils.DEVICE_IMEI
                )
                .compose(RxSchedulers.io_io())
                .flatMap(SplashDataHelper::checkAndResetUid)
                .subscribe(new RxSubscriber<>());
    }

    private static Observable<BaseResponseModel<SystemInitModel>> checkAndResetUid(BaseResponseModel<SystemInitModel> it) {
        // A response message equal to "1" triggers a fresh user registration and then re-emits the
        // original response; any other message passes it through unchanged.
        if (it.getMessage().equals("1")) {
            return RegisterUserHelper.httpRegisterUser().flatMap(model -> Observable.just(it));
        }
        return Observable.just(it);
    }
}
