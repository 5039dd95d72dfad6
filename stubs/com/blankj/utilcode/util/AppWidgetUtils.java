// Stand-in for AppWidgetUtils of the utilcode build the app used (not in com.blankj:utilcodex 1.31.1): asks the platform AppWidgetManager.
package com.blankj.utilcode.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

public final class AppWidgetUtils {
    private AppWidgetUtils() {
    }

    /** Whether the user has placed at least one of this app's widgets on the home screen. */
    public static boolean isWidgetEnabled() {
        Context context = Utils.getApp();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (info.provider != null && context.getPackageName().equals(info.provider.getPackageName())
                    && manager.getAppWidgetIds(info.provider).length > 0) {
                return true;
            }
        }
        return false;
    }
}
