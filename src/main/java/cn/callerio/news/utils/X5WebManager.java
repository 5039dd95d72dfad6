package cn.callerio.news.utils;

import android.content.Context;

import java.util.HashMap;

import cn.callerio.news.basic.utils.logger.YouthLogger;

import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 腾讯 X5 内核：启动时(同意隐私政策后)在后台线程预加载一次，之后的网页页面直接使用。
 * 不在非 wifi 网络下下载内核；内核不可用时 X5 的 WebView 自动退回系统 WebView。
 */
public class X5WebManager {

    private static final String TAG = "X5WebManager";

    private static volatile X5WebManager instance;

    private volatile boolean initialized;

    public static X5WebManager getInstance() {
        if (instance == null) {
            synchronized (X5WebManager.class) {
                if (instance == null) {
                    instance = new X5WebManager();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载 X5 内核，只做一次
     */
    public synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        initialized = true;
        HashMap<String, Object> settings = new HashMap<>();
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(settings);
        QbSdk.setDownloadWithoutWifi(false);
        QbSdk.preInit(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                YouthLogger.d(TAG, "X5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                YouthLogger.d(TAG, "X5 view init finished, x5 = " + isX5);
            }
        });
    }
}
