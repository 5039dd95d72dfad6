/*
 * A WebViewClient subclass also implements the X5 IX5WebViewClient callbacks with do-nothing
 * defaults. Every event callback has an empty body, every boolean hook returns false, and every
 * shouldInterceptRequest overload returns null. As a result, nothing is done here for page loads,
 * errors, keys or resource requests. Callers can install it as is or extend it, overriding only
 * the callbacks they need.
 */
package cn.callerio.news.service.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.IX5WebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient implements IX5WebViewClient {
    /**
     * Returns false, so the loss of the render process is reported as not handled by this client.
     */
    @Override
    public boolean onRenderProcessGone(IX5WebViewBase view, boolean didCrash, int priority) {
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(IX5WebViewBase view, String url, boolean isReload) {

    }

    @Override
    public void onContentSizeChanged(IX5WebViewBase view, int width, int height) {

    }

    @Override
    public void onDetectedBlankScreen(IX5WebViewBase view, String url, int status) {

    }

    @Override
    public void onFormResubmission(IX5WebViewBase view, Message dontResend, Message resend) {

    }

    @Override
    public void onLoadResource(IX5WebViewBase view, String url) {

    }

    @Override
    public void onPageCommitVisible(IX5WebViewBase view, String url) {

    }

    /**
     * The overloads that take two extra ints and the plain overloads all ignore their arguments,
     * so none of them records page progress.
     */
    @Override
    public void onPageFinished(IX5WebViewBase view, int first, int second, String url) {

    }

    @Override
    public void onPageFinished(IX5WebViewBase view, String url) {

    }

    @Override
    public void onPageStarted(IX5WebViewBase view, int first, int second, String url, Bitmap favicon) {

    }

    @Override
    public void onPageStarted(IX5WebViewBase view, String url, Bitmap favicon) {

    }

    @Override
    public void onReceivedClientCertRequest(IX5WebViewBase view, ClientCertRequest request) {

    }

    /**
     * Both onReceivedError overloads ignore the failure: the legacy code-and-description form and
     * the request-and-error form. No error page or retry is triggered here.
     */
    @Override
    public void onReceivedError(IX5WebViewBase view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onReceivedError(IX5WebViewBase view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedHttpAuthRequest(IX5WebViewBase view, HttpAuthHandler handler, String host, String realm) {

    }

    @Override
    public void onReceivedHttpError(IX5WebViewBase view, WebResourceRequest request, WebResourceResponse response) {

    }

    @Override
    public void onReceivedLoginRequest(IX5WebViewBase view, String realm, String account, String args) {

    }

    @Override
    public void onReceivedSslError(IX5WebViewBase view, SslErrorHandler handler, SslError error) {

    }

    @Override
    public void onScaleChanged(IX5WebViewBase view, float oldScale, float newScale) {

    }

    @Override
    public void onTooManyRedirects(IX5WebViewBase view, Message cancelMsg, Message continueMsg) {

    }

    @Override
    public void onUnhandledKeyEvent(IX5WebViewBase view, KeyEvent event) {

    }

    /**
     * Returning null from any shouldInterceptRequest overload means no substitute response is
     * supplied, so the request goes to the network as usual.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(IX5WebViewBase view, WebResourceRequest request) {
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(IX5WebViewBase view, WebResourceRequest request, Bundle extras) {
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(IX5WebViewBase view, String url) {
        return null;
    }

    /**
     * Returning false leaves key events to the web view.
     */
    @Override
    public boolean shouldOverrideKeyEvent(IX5WebViewBase view, KeyEvent event) {
        return false;
    }

    /**
     * Returning false in both shouldOverrideUrlLoading overloads lets the web view load each
     * navigation itself rather than the app handling the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(IX5WebViewBase view, WebResourceRequest request) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(IX5WebViewBase view, String url) {
        return false;
    }
}
