package cn.callerio.news.basic.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * basic 模块的简单文字提示，任意线程可调用
 */
public final class YouthToastUtils {

    private YouthToastUtils() {
    }

    /** 显示一条短提示；空文本不显示 */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        RunUtils.runByMainThread(() ->
                Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show());
    }
}
