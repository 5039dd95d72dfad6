// Stand-in for the in-house market SDK (com.youth.market): where the market keeps the APK downloaded from a URL.
package com.youth.market.helper;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /**
     * The cache file for the APK at this URL (it may not be downloaded yet), in the app's external cache if there is
     * one, else its internal cache; null for an empty URL.
     */
    public static File loadCacheDownloadFile(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Context context = Utils.getApp();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "market_download");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, EncryptUtils.encryptMD5ToString(url) + ".apk");
    }
}
