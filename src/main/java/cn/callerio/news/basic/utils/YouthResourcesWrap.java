package cn.callerio.news.basic.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * 资源与尺寸工具：取颜色/图片/文字/尺寸，屏幕与状态栏尺寸，dp/sp/pt 与 px 互转。
 * 构造时没有资源(应用还未创建)时使用系统资源
 */
public class YouthResourcesWrap {

    private final Resources resources;

    public YouthResourcesWrap(Resources resources) {
        this.resources = resources;
    }

    public Resources getResources() {
        return resources != null ? resources : Resources.getSystem();
    }

    private DisplayMetrics metrics() {
        return getResources().getDisplayMetrics();
    }

    public int getColor(@ColorRes int id) {
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    /**
     * 指定宽高的图片（用于图文混排的 ImageSpan），宽高单位像素
     */
    public Drawable getDrawable(@DrawableRes int id, int width, int height) {
        Drawable drawable = getDrawable(id);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }

    public String getString(@StringRes int id, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0
                ? getResources().getString(id)
                : getResources().getString(id, formatArgs);
    }

    /** 尺寸资源的像素值 */
    public int getDimen(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public float getDensity() {
        return metrics().density;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** 状态栏高度，取不到时按 24dp */
    public int getStatusHeight() {
        return systemDimen("status_bar_height", 24);
    }

    /** 导航栏高度，取不到时为 0 */
    public int getNavigationHeight() {
        return systemDimen("navigation_bar_height", 0);
    }

    private int systemDimen(String name, int defaultDp) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            int size = system.getDimensionPixelSize(id);
            if (size > 0) {
                return size;
            }
        }
        return dp2px(defaultDp);
    }

    public int dp2px(Number dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), metrics()));
    }

    public int sp2px(Number sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.floatValue(), metrics()));
    }

    public int px2dp(Number px) {
        return Math.round(px.floatValue() / metrics().density);
    }

    public int px2sp(Number px) {
        return Math.round(px.floatValue() / metrics().scaledDensity);
    }

    /** pt 转 px */
    public int transformPixels(Number pt) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt.floatValue(), metrics()));
    }
}
