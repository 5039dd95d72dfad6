// Stand-in for AppForegroundUtils of the utilcode build the app used (not in com.blankj:utilcodex 1.31.1): hands on to utilcodex AppUtils.
package com.blankj.utilcode.util;

public final class AppForegroundUtils {
    private AppForegroundUtils() {
    }

    /** Whether one of the app's activities is in the foreground. */
    public static boolean isAppForeground() {
        return AppUtils.isAppForeground();
    }
}
