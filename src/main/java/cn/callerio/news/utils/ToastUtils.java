package cn.callerio.news.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.helper.CtHelper;

/**
 * 应用内的各类提示：普通文字、金币奖励、成功/分享/自定义图文提示。任意线程可调用，空内容不提示
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    private static Context app() {
        return Utils.getApp();
    }

    /** 普通文字提示 */
    public static void showToast(String message) {
        show(message, 0, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId) {
        showToast(app().getString(resId));
    }

    /** 同 {@link #showToast(String)} */
    public static void toast(String message) {
        showToast(message);
    }

    public static void toast(@StringRes int resId) {
        showToast(resId);
    }

    /** 成功提示 */
    public static void showSuccessToast(String message) {
        show(message, 0, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /** 获得金币的提示，文字原样显示 */
    public static void showCoinToast(String message) {
        show(message, 0, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /**
     * 获得金币的提示
     *
     * @param score    金币数，非正数不提示
     * @param isDouble 是否为翻倍奖励
     */
    public static void showCoinToast(String score, boolean isDouble) {
        if (CtHelper.parseInt(score) <= 0) {
            return;
        }
        show((isDouble ? "翻倍奖励\n+" : "+") + score + "金币", 0, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /** "[title] +N金币"，金币数非正时不提示 */
    public static void showRewardScoreToast(String title, String score) {
        if (CtHelper.parseInt(score) <= 0) {
            return;
        }
        show((TextUtils.isEmpty(title) ? "" : title + "\n") + "+" + score + "金币", 0, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /** 奖励已发放到账户的提示 */
    public static void showAccountRewardScoreToast(String score) {
        showRewardScoreToast("奖励已到账", score);
    }

    /** 评论成功，有奖励时带上金币数 */
    public static void showCommentDialog(String score) {
        if (CtHelper.parseInt(score) > 0) {
            showRewardScoreToast("评论成功", score);
        } else {
            showSuccessToast("评论成功");
        }
    }

    /** 看视频未满足领奖条件 */
    public static void showRewardVideoTips() {
        showToast("完整观看视频才能领取奖励哦~");
    }

    /** 广告奖励发放失败 */
    public static void showMediaRewardTips() {
        showToast("成功观看才能领取奖励");
    }

    /** 新手任务进度提示，居中长显示 */
    public static void showNewTaskToast(CharSequence message) {
        show(message, 0, Gravity.CENTER, Toast.LENGTH_LONG);
    }

    /** 支持 html 的自定义提示 */
    public static void showCustomTips(String html) {
        show(StringUtils.fromHtmlSafe(html), 0, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /** 浏览赚任务的图文提示 */
    public static void showBrowseEarnPromptToast(CharSequence message, @DrawableRes int icon) {
        show(message, icon, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /** 分享结果的图文提示，文字支持 html */
    public static void showShareTips(String html, @DrawableRes int icon) {
        show(StringUtils.fromHtmlSafe(html), icon, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence message, @DrawableRes int icon, int gravity, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        RunUtils.runByMainThread(() -> {
            Context context = app();
            Toast toast = new Toast(context);
            toast.setView(createView(context, message, icon));
            toast.setDuration(duration);
            if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }

    private static TextView createView(Context context, CharSequence message, @DrawableRes int icon) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        int horizontal = (int) (20 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        if (icon != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, icon);
            if (drawable != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                textView.setCompoundDrawablePadding((int) (8 * density));
            }
        }
        return textView;
    }
}
