// Stand-in for the in-house library com.component.common (DeviceScreenUtils): app resources and screen size over the platform Resources.
package com.component.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Reads the app's resources without a Context at hand, and holds the screen size in pixels.
 */
public final class DeviceScreenUtils {
    /** Screen width in pixels. */
    public static int mDeviceWidth;
    /** Screen height in pixels. */
    public static int mDeviceHeight;

    static {
        DisplayMetrics metrics = getAppResource().getDisplayMetrics();
        mDeviceWidth = metrics.widthPixels;
        mDeviceHeight = metrics.heightPixels;
    }

    private DeviceScreenUtils() {
    }

    public static Resources getAppResource() {
        return Utils.getApp().getResources();
    }

    public static String getStr(int resId, Object... formatArgs) {
        return getAppResource().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getAppResource().getStringArray(resId);
    }

    public static int getResourcesColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static Drawable getDrawable2(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }
}
