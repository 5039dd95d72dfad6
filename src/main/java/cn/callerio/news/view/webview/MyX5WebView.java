package cn.callerio.news.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import cn.callerio.news.view.webview.jsbridge.OnScrollChangedCallback;

import com.tencent.smtt.sdk.WebView;

/** X5 内核的网页视图，页面滚动时把 (dx, dy) 交给 {@link OnScrollChangedCallback}(任务计时/计次用) */
public class MyX5WebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public MyX5WebView(Context context) {
        super(context);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.mOnScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }
}
