package cn.callerio.news.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import java.util.UUID;

import cn.callerio.news.ui.splash.helper.LauncherHelper;

/**
 * 设备标识：android id、imei、oaid，以及由它们得出的设备 id。同意隐私协议后由 {@link #initPermissionDeviceInfo} 读取
 */
public final class DeviceInfoUtils {

    /** 应用自己的设备 id：android id，取不到时为保存下来的随机 id */
    public static String DEVICE_ID;
    public static String DEVICE_IMEI;
    public static String DEVICE_OAID;
    public static String DEVICE_ANDROID_ID;

    /** 设备信息读取完成的回调 */
    public static Runnable deviceInfoInitComplete;

    private static final String KEY_RANDOM_DEVICE_ID = "random_device_id";

    private DeviceInfoUtils() {
    }

    /**
     * 读取设备标识并通知 {@link #deviceInfoInitComplete}。imei 在 Android 10 以上应用无权读取，oaid 需要厂商 SDK，取不到时为空串
     */
    public static void initPermissionDeviceInfo(Context context) {
        DEVICE_ANDROID_ID = readAndroidId(context);
        if (DEVICE_IMEI == null) {
            DEVICE_IMEI = "";
        }
        if (DEVICE_OAID == null) {
            DEVICE_OAID = "";
        }
        initDeviceID();
        Runnable callback = deviceInfoInitComplete;
        if (callback != null) {
            callback.run();
        }
    }

    /** 生成应用的设备 id */
    public static void initDeviceID() {
        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            DEVICE_ID = DEVICE_ANDROID_ID;
            return;
        }
        String saved = SP2Util.getString(KEY_RANDOM_DEVICE_ID);
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            SP2Util.putString(KEY_RANDOM_DEVICE_ID, saved);
        }
        DEVICE_ID = saved;
    }

    /** 上报用的设备 id：依次取 oaid、imei、android id、应用设备 id 中第一个非空的 */
    public static String getCommonDeviceId() {
        for (String id : new String[]{DEVICE_OAID, DEVICE_IMEI, DEVICE_ANDROID_ID, DEVICE_ID}) {
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return "";
    }

    /** 数美设备 id 的 md5，数美未初始化时为空串 */
    public static String getSmMd5() {
        if (!LauncherHelper.IS_INIT_SHUMEI) {
            return "";
        }
        String smDeviceId = SmAntiFraud.getDeviceId();
        return TextUtils.isEmpty(smDeviceId) ? "" : EncryptUtils.getMD5(smDeviceId);
    }

    @SuppressLint("HardwareIds")
    private static String readAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
