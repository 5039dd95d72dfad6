package cn.callerio.news.view.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * 可被 ConsecutiveScrollerLayout 处理的
 */
public interface IConsecutiveScroller {
    /**
     * 获取需要被唯一滚动的 ScrollerView
     * @return 需要被唯一滚动的 ScrollerView
     */
    View getCurrentScrollerView();

    /**
     * 获取会被滚动的所有 View，按滚动顺序排列
     * @return 被滚动的所有 View 的集合
     */
    List<View> getScrolledViews();
}
