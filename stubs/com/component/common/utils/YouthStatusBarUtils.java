// Stand-in for the in-house library com.component.common (YouthStatusBarUtils): status bar colour and icon shade over the platform Window.
package com.component.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Status bar of the screen that shows a fragment.
 */
public final class YouthStatusBarUtils {
    private YouthStatusBarUtils() {
    }

    /**
     * @param colorRes          colour resource of the status bar
     * @param darkFont          dark icons and text on the status bar (for light colours)
     * @param fitsSystemWindows whether the fragment's view keeps clear of the status bar
     */
    public static void setStatusBar(Fragment fragment, int colorRes, boolean darkFont, boolean fitsSystemWindows) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        View view = fragment.getView();
        if (view != null) {
            view.setFitsSystemWindows(fitsSystemWindows);
            view.requestApplyInsets();
        }
    }
}
