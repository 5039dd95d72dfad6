/*
 * Starts the download of a promoted app's APK and works out where its files go. downApkFile checks
 * connectivity and asks before using mobile data. It then hands the SpreadApp to DownSerivce
 * through an intent, and the service uses the path helpers below. Each URL maps to two files in
 * the download folder, both named by its hash: a partial file with the .wkd suffix while
 * downloading, and the final .apk.
 */
package cn.callerio.news.service.download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.utils.PromptUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.YouthStorageUtils;

import java.io.File;

public class DownManager {


    /**
     * Suffix of the in-progress file; DownSerivce renames this file to the .apk name once the
     * download finishes.
     */
    private static final String UN_REGREX = ".wkd";


    /**
     * On Wi-Fi the download starts at once. On other connections it starts only from the dialog's
     * click listener. With no network the dialog opens the airplane-mode settings, and a failure
     * to start that screen is only printed.
     */
    public static void downApkFile(Context context, final SpreadApp data) {
        if (YouthNetworkUtils.isAvailable()) {
            if (YouthNetworkUtils.isWifiConnected()) {
                downApp(context, data);
            } else {
                PromptUtils.showMessage(context, R.string.mobel_down_info,
                        (dialog, which) -> downApp(context, data));
            }
        } else {
            PromptUtils.showMessage(context, R.string.no_network_info,
                    (dialog, which) -> {
                        try {
                            context.startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * The URL is checked again here, so an empty URL shows a failure toast instead of starting the
     * service.
     */
    private static void downApp(Context context, SpreadApp data) {
        RunUtils.runByMainThread(
                () -> {
                    if (!TextUtils.isEmpty(data.url)) {
                        Intent downIntent = new Intent(context, DownSerivce.class);
                        downIntent.putExtra("app", data);
                        context.startService(downIntent);
                    } else {
                        ToastUtils.showToast("下载失败");
                    }
                },
                () -> ToastUtils.showToast("下载失败"));
    }

    /**
     * The name is the URL's hashCode, which can be negative; a hash of -42 gives -42.apk. An empty
     * or null URL yields null.
     */
    public static String getTargetPath(String url) {
        if (!TextUtils.isEmpty(url))
            return new File(YouthStorageUtils.getDownFile(),
                    url.hashCode() + ".apk").getAbsolutePath();
        else
            return null;
    }

    public static File getTarget(String url) {
        String target = getTargetPath(url);
        return !TextUtils.isEmpty(target) ? new File(target) : null;
    }

    public static String getUnTargetPath(String url) {
        if (!TextUtils.isEmpty(url))
            return new File(YouthStorageUtils.getDownFile(),
                    url.hashCode() + UN_REGREX).getAbsolutePath();
        else
            return null;
    }

    /**
     * Builds the path twice from the same URL, so both calls give the same string.
     */
    public static File getUnTarget(String url) {
        return !TextUtils.isEmpty(getUnTargetPath(url)) ? new File(getUnTargetPath(url)) : null;
    }

}
