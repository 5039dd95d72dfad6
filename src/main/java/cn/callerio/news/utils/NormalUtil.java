package cn.callerio.news.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.callerio.news.basic.utils.YouthAppUtils;
import cn.callerio.news.ui.homearticle.dialog.DialogOpenThird;

/**
 * 打开第三方应用(微信小程序)前的确认：默认先弹窗告知用户，用户勾选"不再提醒"后直接打开
 */
public final class NormalUtil {

    /** 设置项：打开第三方应用前是否提醒 */
    private static final String KEY_REMIND_OPEN_THIRD = "remind_open_third";

    private NormalUtil() {
    }

    /** 打开第三方应用前是否还要提醒 */
    public static void setRemindOpenThird(boolean remind) {
        SP2Util.putBoolean(KEY_REMIND_OPEN_THIRD, remind);
    }

    /**
     * 打开微信小程序 {@code name}：需要提醒时先弹窗确认，确认后执行 {@code open}；不需要提醒时直接执行
     */
    public static void openMiniProgram(String name, Runnable open) {
        if (open == null) {
            return;
        }
        Activity activity = YouthAppUtils.getTopActivity();
        if (!SP2Util.getBoolean(KEY_REMIND_OPEN_THIRD, true) || activity == null || activity.isFinishing()) {
            open.run();
            return;
        }
        String target = TextUtils.isEmpty(name) ? "微信小程序" : "微信小程序「" + name + "」";
        DialogOpenThird.Companion.instance(activity)
                .setDescText("即将离开本应用，打开" + target)
                .setOkText("打开")
                .setCancelText("取消")
                .setCommDialogOkListener(open::run)
                .show();
    }
}
