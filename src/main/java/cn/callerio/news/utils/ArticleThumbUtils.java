package cn.callerio.news.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

/** 图片位的尺寸 */
public class ArticleThumbUtils {

    /**
     * 按设计稿尺寸 width x height 的比例定图片高度：宽度取 view 的布局宽度(未定时取屏幕宽度)
     */
    public static void setImageItemSize(ImageView imageView, int width, int height) {
        if (imageView == null || width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int viewWidth = params != null && params.width > 0 ? params.width
                : imageView.getResources().getDisplayMetrics().widthPixels;
        int viewHeight = viewWidth * height / width;
        if (params == null) {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
            imageView.setLayoutParams(params);
        }
    }
}
