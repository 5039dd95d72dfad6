package cn.callerio.news.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.callerio.news.R;

/**
 * 确认提示框：取消 / 确定两个按钮
 */
public final class PromptUtils {

    private PromptUtils() {
    }

    /**
     * 提示信息，按钮为「取消」「确定」
     */
    public static void showMessage(Context context, int messageRes, DialogInterface.OnClickListener okListener) {
        showMessage(context, messageRes, R.string.cancel, R.string.ok, okListener);
    }

    /**
     * 提示信息，按钮文字自定
     */
    public static void showMessage(Context context, int messageRes, int cancelRes, int okRes,
                                   DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setNegativeButton(cancelRes, null)
                .setPositiveButton(okRes, okListener)
                .show();
    }

    /**
     * 带标题的提示，取消按钮也可监听
     */
    public static void showMessage(Context context, int titleRes, int messageRes, int cancelRes, int okRes,
                                   DialogInterface.OnClickListener okListener,
                                   DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setNegativeButton(cancelRes, cancelListener)
                .setPositiveButton(okRes, okListener)
                .show();
    }
}
