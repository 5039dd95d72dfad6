/*
 * Makes sure the device has a user id before running a callback, registering an anonymous user
 * with the server when needed. checkUserIdIsEmpty runs the callback at once when an id exists; if
 * a registration started within the last 20 s it checks again every 500 ms; otherwise it calls
 * httpRegisterUser and runs the callback once that emits. httpRegisterUser stamps sRequestTime,
 * sends device details, saves the returned uid and tokens, starts a login that stores the
 * task-center type, and resets the stamp to -1 when done.
 */
package cn.callerio.news.helper;

import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;

import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterUserHelper {
    /**
     * -1 means no registration is in flight; volatile so threads that poll see a stamp set on
     * another thread.
     */
    private static volatile long sRequestTime = -1;


    public static void checkUserIdIsEmpty(Runnable runnable) {
        if (!TextUtils.isEmpty(MyApp.getUser().getUserId())) {
            Log.e("RegisterUserHelper", "run -->" + sRequestTime);
            if (runnable != null) {
                runnable.run();
            }
        } else if (System.currentTimeMillis() - sRequestTime < 1000 * 20) {
            Log.e("RegisterUserHelper", "isInit -->" + sRequestTime);
            // Off the main thread the check sleeps and recurses, about 40 levels at most within
            // the 20 s window; on the main thread it posts a delayed retry so the UI thread is
            // never blocked.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                try { Thread.sleep(500); } catch (InterruptedException ignored) { } // real time, as the 20 s check counts (SystemClock.sleep does not wait on the JVM host)
                checkUserIdIsEmpty(runnable);
            } else {
                RunUtils.runByMainThreadDelayed(() -> {
                    checkUserIdIsEmpty(runnable);
                }, 500);
            }
        } else {
            // The runnable runs on the first emitted result whether or not a uid was saved.
            httpRegisterUser().subscribe(new RxSubscriber<Map<String, String>>(map -> {
                if (runnable != null) {
                    runnable.run();
                }
            }));
        }
    }

    /**
     * 网络请求 注册用户
     */
    public static Observable<Map<String, String>> httpRegisterUser() {
        // The stamp is set when the Observable is built, not when it is subscribed, so concurrent
        // checks start polling right away.
        sRequestTime = System.currentTimeMillis();
        String deviceId = DeviceInfoUtils.DEVICE_ID;
        String deviceSignature = "";
        String deviceScreen = DeviceScreenUtils.mDeviceWidth + "x" + DeviceScreenUtils.mDeviceHeight;
        String DEVICE_BRAND = Build.BRAND;
        String android_id = DeviceInfoUtils.DEVICE_ANDROID_ID;
        Log.e("RegisterUserHelper", "\u8bf7\u6c42uid\u6ce8\u518c -->");
        return ApiService.getInstance()
                .registerUser(deviceId, deviceSignature, deviceScreen, DEVICE_BRAND, "", android_id)
                .compose(RxSchedulers.io_io())
                .doOnNext(model -> {
                    Log.e("RegisterUserHelper", "\u6ce8\u518cuid\u6210\u529f -->");
                    // The channel is reset before the uid and tokens are saved.
                    if (model.containsKey("real_channel")) {
                        UserUtil.restChannel(model.get("real_channel"));
                    }
                    iniSaveUID(model);
                    // Login is started as a separate subscription, so its failure is ignored and
                    // does not affect the registration stream.
                    ApiService.getInstance().userLogin()
                            .subscribe(userInfoResponseModel -> {
                                if (userInfoResponseModel != null && userInfoResponseModel.getItems() != null) {
                                    YouthSpUtils.INSTANCE.getTaskCenterType().setValue(userInfoResponseModel.getItems().getNew_red_packet_system());
                                }
                            }, throwable -> {
                            });
                })
                .doOnError(throwable -> {
                    Log.e("RegisterUserHelper", "throwable -->", throwable);
                })
                .doFinally(() -> {
                    // doFinally clears the stamp on success, error or disposal, so the next check
                    // can register at once.
                    Log.e("RegisterUserHelper", "doFinally -->");
                    sRequestTime = -1;
                });
    }


    /**
     * 注册保存uid信息
     */
    private static void iniSaveUID(Map<String, String> map) {
        // A missing uid returns without saving anything; otherwise the default uid is stored
        // before the other fields. red_packet_new_user equal to 1 sets the red-packet flag, and
        // any exception while copying the fields into UserInfo is only printed.
        Log.e("RegisterUserHelper", "iniSaveUID -->");
        String uid = map.get("uid");
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        YouthSpUtils.INSTANCE.getDEVICE_DEFAULT_UID().setValue(uid);
        try {
            String device_id = map.get("device_id");
            String token = map.get("token");
            String token_id = map.get("token_id");
            String zqkey_id = map.get("zqkey_id");
            String zqkey = map.get("zqkey");
            String reg_time = map.get("reg_time");
            String app_channel = map.get("app_channel");
            String user_status = map.get("user_status");
            //是不是新用户
            int redIsNewUser = CtHelper.parseInt(map.get("red_packet_new_user"));
            YouthSpUtils.INSTANCE.getIS_RED_PACKET_VERSION().setValue(redIsNewUser == 1);
            UserInfo userInfo = new UserInfo();
            userInfo.uid = uid;
            userInfo.token = token;
            userInfo.token_id = token_id;
            userInfo.zqkey_id = zqkey_id;
            userInfo.zqkey = zqkey;
            userInfo.reg_time = reg_time;
            userInfo.app_channel = app_channel;
            userInfo.user_status = user_status;
            UserUtil.setUserInfo(userInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
