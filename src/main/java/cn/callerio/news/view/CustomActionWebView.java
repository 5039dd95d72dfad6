package cn.callerio.news.view;

import android.content.Context;
import android.webkit.WebView;

/** 文章详情(本地模板)用的系统 WebView，由 ArticleDetailWebViewCachePool 创建和回收 */
public class CustomActionWebView extends WebView {

    public CustomActionWebView(Context context) {
        super(context);
    }
}
