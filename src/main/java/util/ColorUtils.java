package util;

import android.view.View;

/**
 * 状态栏颜色计算
 */
public class ColorUtils {

    /**
     * 自定义状态栏View的id（4.4沉浸式时添加到DecorView中）
     */
    public static int statusBarViewId = View.generateViewId();

    /**
     * 计算状态栏颜色：在原色上叠加一层黑色，alpha为0时返回原色
     *
     * @param color 原色
     * @param alpha 叠加黑色的透明度 0~255
     */
    public static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
