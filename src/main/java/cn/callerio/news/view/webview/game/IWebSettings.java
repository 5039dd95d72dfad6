package cn.callerio.news.view.webview.game;

/** 与内核无关的 WebSettings，由各内核的 WebSettingsProxy 转给自己的设置。 */
public interface IWebSettings {

    void setTextZoom(int textZoom);

    int getTextZoom();

    void setAllowFileAccess(boolean allowFileAccess);

    void setDomStorageEnabled(boolean flag);

    void setLoadWithOverviewMode(boolean flag);

    void setJavaScriptEnabled(boolean flag);

    void setSupportMultipleWindows(boolean flag);

    void setMixedContentMode(int mode);

    void setJavaScriptCanOpenWindowsAutomatically(boolean flag);

    void setNeedInitialFocus(boolean flag);

    void setDatabaseEnabled(boolean flag);

    void setDatabasePath(String databasePath);

    void setGeolocationDatabasePath(String databasePath);

    void setGeolocationEnabled(boolean flag);

    void setAppCacheEnabled(boolean flag);

    void setAppCachePath(String appCachePath);

    void setAppCacheMaxSize(long appCacheMaxSize);

    void setUserAgentString(String ua);

    void setSavePassword(boolean save);

    void setAllowFileAccessFromFileURLs(boolean flag);

    void setAllowUniversalAccessFromFileURLs(boolean flag);

    void setMediaPlaybackRequiresUserGesture(boolean flag);

    String getUserAgentString();

    /** 缓存模式，值同 WebSettings.setCacheMode */
    void changeCacheModel(int mode);
}
