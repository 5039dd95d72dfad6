/*
 * Turns a view tree grayscale or back to full color by giving the view a hardware layer whose
 * paint carries a saturation color filter; the window variants apply this to the decor view, so
 * the whole window is affected.
 */
package cn.callerio.news.ui.splash;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

public class GrayUtil {

    /**
     * 设置 单个View  灰色的API
     */
    public static  void setActivityGrey(Window activity) {
        if (activity == null) {
            return;
        }
        View  decorView  =  activity.getDecorView();
        setViewGray(decorView);
    }

    /**
     * 设置 单个View  正常的API
     */
    public static  void setActivityNormal(Window  activity) {
        if (activity == null) {
            return;
        }
        View decorView =  activity.getDecorView();
        setViewNormal(decorView);
    }

    /**
     * 设置 View 黑白
     */
    public static void setViewGray(View view) {
        if (view == null) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, leaving only luminance.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        // The paint's filter is applied when the layer is composited, so every child drawn into
        // this view is grayed together.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void setViewNormal(View view) {
        if (view == null) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 is the identity matrix, so colors are unchanged, though the view keeps a
        // hardware layer instead of returning to none.
        colorMatrix.setSaturation(1);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

}
