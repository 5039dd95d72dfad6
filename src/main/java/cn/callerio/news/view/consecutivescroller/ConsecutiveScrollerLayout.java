package cn.callerio.news.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 连续滚动布局：整页（头部、标签、内容列表）作为一个整体纵向滚动，把滚动位置与滚动状态
 * （{@link #SCROLL_STATE_IDLE} 停止、{@link #SCROLL_STATE_DRAGGING} 拖动、{@link #SCROLL_STATE_SETTLING} 惯性）告诉监听者
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** 滚动位置或状态变化 */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private final List<OnScrollChangeListener> mListeners = new ArrayList<>();
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mTouching;

    /** 一段时间没有新的滚动就算停止 */
    private final Runnable mIdleCheck = new Runnable() {
        @Override
        public void run() {
            if (!mTouching) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    };

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
    }

    public void addOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** 整体滚动的距离 */
    public int getOwnScrollY() {
        return getScrollY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                removeCallbacks(mIdleCheck);
                postDelayed(mIdleCheck, 100);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mScrollState = mTouching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING;
        notifyListeners(oldt);
        removeCallbacks(mIdleCheck);
        postDelayed(mIdleCheck, 100);
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            notifyListeners(getScrollY());
        }
    }

    private void notifyListeners(int oldScrollY) {
        for (OnScrollChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onScrollChange(this, getScrollY(), oldScrollY, mScrollState);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mIdleCheck);
    }
}
