package cn.callerio.news.view.webview.game;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/** {@link X5WebView} 里真正放进布局的 X5 内核视图 */
public class RealX5WebView extends WebView {

    public RealX5WebView(Context context) {
        super(context);
    }
}
