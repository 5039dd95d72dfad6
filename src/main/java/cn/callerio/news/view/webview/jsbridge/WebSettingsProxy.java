/*
 * Adapts Android's WebSettings to the app's IWebSettings interface so callers configure a WebView
 * through that interface. Each method forwards its argument to the matching WebSettings method or
 * returns its value unchanged; changeCacheModel is the one whose name differs, mapping to
 * setCacheMode. Nothing is stored or checked here, so every effect comes from the wrapped
 * WebSettings.
 */
package cn.callerio.news.view.webview.jsbridge;

import android.webkit.WebSettings;

import cn.callerio.news.view.webview.game.IWebSettings;

public class WebSettingsProxy implements IWebSettings {

    /**
     * Settings of one WebView; every method calls through it, so it must be non-null.
     */
    private final WebSettings mWebSettings;

    public WebSettingsProxy(WebSettings webSettings) {
        this.mWebSettings = webSettings;
    }

    @Override
    public void setTextZoom(int textZoom) {
        // Text zoom is a percentage of normal size, where 100 means no scaling.
        mWebSettings.setTextZoom(textZoom);
    }

    @Override
    public int getTextZoom() {
        return mWebSettings.getTextZoom();
    }

    @Override
    public void setAllowFileAccess(boolean allowFileAccess) {
        mWebSettings.setAllowFileAccess(allowFileAccess);
    }

    @Override
    public void setUserAgentString(String ua) {
        // Sets the User-Agent the WebView sends; getUserAgentString reads it back.
        mWebSettings.setUserAgentString(ua);
    }

    @Override
    public void setSavePassword(boolean save) {
        mWebSettings.setSavePassword(save);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        mWebSettings.setAllowFileAccessFromFileURLs(flag);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        mWebSettings.setAllowUniversalAccessFromFileURLs(flag);
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mWebSettings.setMediaPlaybackRequiresUserGesture(require);
    }

    @Override
    public String getUserAgentString() {
        return mWebSettings.getUserAgentString();
    }

    @Override
    public void changeCacheModel(int mode) {
        // Takes a WebSettings cache-mode constant such as LOAD_DEFAULT or LOAD_NO_CACHE.
        mWebSettings.setCacheMode(mode);
    }

    @Override
    public void setDomStorageEnabled(boolean flag) {
        mWebSettings.setDomStorageEnabled(flag);
    }

    @Override
    public void setLoadWithOverviewMode(boolean flag) {
        mWebSettings.setLoadWithOverviewMode(flag);
    }

    @Override
    public void setJavaScriptEnabled(boolean flag) {
        // JavaScript must be enabled for javascript: URLs, such as the bridge's calls, to run.
        mWebSettings.setJavaScriptEnabled(flag);
    }

    @Override
    public void setSupportMultipleWindows(boolean flag) {
        mWebSettings.setSupportMultipleWindows(flag);
    }

    @Override
    public void setMixedContentMode(int mode) {
        // Expects one of the WebSettings MIXED_CONTENT_* constants.
        mWebSettings.setMixedContentMode(mode);
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    @Override
    public void setNeedInitialFocus(boolean flag) {
        mWebSettings.setNeedInitialFocus(flag);
    }

    @Override
    public void setDatabaseEnabled(boolean flag) {
        mWebSettings.setDatabaseEnabled(flag);
    }

    @Override
    public void setDatabasePath(String databasePath) {
        mWebSettings.setDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationDatabasePath(String databasePath) {
        mWebSettings.setGeolocationDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationEnabled(boolean flag) {
        mWebSettings.setGeolocationEnabled(flag);
    }

    @Override
    public void setAppCacheEnabled(boolean appCacheEnabled) {
        mWebSettings.setAppCacheEnabled(appCacheEnabled);
    }

    @Override
    public void setAppCachePath(String value) {
        mWebSettings.setAppCachePath(value);
    }

    @Override
    public void setAppCacheMaxSize(long appCacheMaxSize) {
        // Size is in bytes.
        mWebSettings.setAppCacheMaxSize(appCacheMaxSize);
    }
}
