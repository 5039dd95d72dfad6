package cn.callerio.news.utils.old;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class UnitUtils {

    private UnitUtils() {
    }

    /** dp 转 px，四舍五入 */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
