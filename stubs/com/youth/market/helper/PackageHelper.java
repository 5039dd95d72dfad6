// Stand-in for the in-house market SDK (com.youth.market): installed-app check over the platform PackageManager, and
// APK install handed on to utilcodex AppUtils.
package com.youth.market.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public final class PackageHelper {
    private PackageHelper() {
    }

    public static boolean checkPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the system installer for the APK downloaded from this URL; false if it is not there or cannot be opened. */
    public static boolean installApplication(Context context, String url) {
        File apk = FileHelper.loadCacheDownloadFile(url);
        if (apk == null || !apk.isFile()) {
            return false;
        }
        try {
            AppUtils.installApp(apk);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
