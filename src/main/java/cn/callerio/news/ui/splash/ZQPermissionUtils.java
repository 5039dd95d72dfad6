/*
 * Checks and requests runtime permissions: phone state is only queried, notification access is
 * offered through an app dialog when it is off, and storage write access runs a callback once
 * granted, asking via RxPermissions if needed and offering the app's settings page when the user
 * has chosen not to be asked again.
 */
package cn.callerio.news.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.homearticle.dialog.NotificationPerReqDialog;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.PackageUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ZQPermissionUtils {
    public static final String[] mPermissions = {
            Manifest.permission.READ_PHONE_STATE,
    };

    public static final int REQUEST_CODE_READ_PHONE_STATE_PERMISSION = 1;

    public static boolean isPhoneStatePermission() {
        try {
            // Any exception from the check is logged and treated as not granted.
            return PermissionUtils.isGranted(mPermissions);
        }catch (Exception e) {
            Log.e(ZQPermissionUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }

    public static void requestNotfPermission(Activity activity) {
        // Avoids showing a dialog on an activity that is closing or already destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean open = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext());
        if (!open) {
            NotificationPerReqDialog.createDialog(activity).showDialog();
        }
    }


    public static void checkSdCardPermission(final Activity activity, final Runnable runnable) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (PermissionUtils.isGranted(permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        // RxPermissions needs a FragmentActivity; for other activities the request is dropped and
        // the runnable never runs.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        // The combined result fires the runnable only when granted; a denial where a rationale may
        // still be shown does nothing, and errors are ignored.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                if (runnable != null) {
                    runnable.run();
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                //用户勾选了不再询问
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The positive button opens the app's installed-details settings so the user can
                // grant storage there.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                        .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(activity))
                        .create()
                        .show();
            }
        }, throwable -> { });
    }


}
