package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 竖向布局：头部(文章网页)在上、列表在下；头部不滑出 */
public class HeaderViewPager extends LinearLayout {

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** 头部滑出时顶部保留的高度：这里头部不滑出，没有要保留的 */
    public void setTopOffset(int topOffset) {
    }
}
