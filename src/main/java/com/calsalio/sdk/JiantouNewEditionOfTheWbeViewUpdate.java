/*
 * Shows a web article in a WebView as a rewarded ad step, hands any link containing "weixin" to an
 * outside app, and times how long the user stays away. onCreate reads the ad id, url and required
 * seconds from the Intent, builds the reward text, then configures and loads the WebView.
 * WebPageClient enables the promo bar only once a page finishes loading, and it records the moment
 * a "weixin" link is opened. On return, onResume compares the elapsed time with the required
 * seconds and either posts a report request or records error code 3. The fields adReported,
 * adErrorCode, adErrorMessage and adExtraData are shared state that onDestroy turns into at most
 * one listener callback.
 */
package com.calsalio.sdk;

import callback.ChromeClient;
import callback.CompletedPromoBarClickListener;
import callback.AbandonDialogCancelCallback;
import callback.AbandonDialogConfirmCallback;
import callback.PromoBarClickListener2;
import callback.ReportCallback2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.core.JiantouSDK;

import dialog.AbandonDialog;

import java.util.HashMap;

public class JiantouNewEditionOfTheWbeViewUpdate extends BaseActivity {
    public WebView webView;
    /**
     * Set in shouldOverrideUrlLoading when a "weixin" link is opened, then read and cleared in
     * onResume, so each trip away is judged once.
     */
    public boolean weixinOpened = false;
    public String logTag = "JiantouNewEditionOfTheWbeViewUpdate";
    /**
     * Used only when the Intent's "url" extra is null or empty.
     */
    public String articleUrl = "https://mp.weixin.qq.com/s/-RWO0UEHjS6PmPwsxvT06Q";
    /**
     * Defaults to 0 when the Intent has no "id" extra, and is sent as the "id" field of the
     * report.
     */
    public long adId; // 从Intent接收的广告id

    /**
     * Wall-clock milliseconds taken when a "weixin" link is opened; onResume measures the time
     * away from it.
     */
    public long pageOpenTime;
    /**
     * Defaults to 0, in which case any elapsed time above 0 ms passes the check in onResume.
     */
    public int readSeconds; // 阅读时间（秒），从Intent接收
    /**
     * Read by the close button, which skips the abandon dialog when it is true, and by onDestroy,
     * where it selects the success callback.
     */
    public boolean adReported = false; // 标志变量，记录是否成功上报。默认未完成
    public static final int NO_ERROR_CODE = 0;
    public String adExtraData = null; // 用于存储sourceData
    /**
     * The value -1 means nothing has been recorded, which sends onDestroy to its generic 3200
     * fallback. This class writes 3 for a short read and 3200 for a cancel in the web dialog.
     */
    public int adErrorCode = -1; // -1表示无错误或不适用
    public String adErrorMessage = null;

    // 悬浮按钮和文本
    public ImageView bottomPromoBarCompleted; // 完成后的底部宣传条ImageView
    public TextView rewardText; // "点击广告并浏览Xs可领奖"的文字
    public ImageView bottomPromoBar; // 底部宣传条的图片ImageView

    // 根布局和提示覆盖层
    public View mainContent;
    public View rewardPromptView;
    public View rewardCompletedView;

    public ImageView fingerPointerImage;
    public ImageView confirmationFullImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "新页面启动了");

        // --- 设置状态栏颜色 ---
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // 设置状态栏颜色为黑色
            window.setStatusBarColor(Color.BLACK);
        }
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_jiantou_new_edition_of_the_wbe_view_update);


        adId = getIntent().getLongExtra("id", 0);
        String receivedUrl = getIntent().getStringExtra("url");
        readSeconds = getIntent().getIntExtra("seconds", 0);
        if (receivedUrl != null && !receivedUrl.isEmpty()) {
            articleUrl = receivedUrl; // 如果接收到的URL有效，则使用它
        }

        // --- 获取控件 ---
        webView = findViewById(R.id.webview);
        bottomPromoBar = findViewById(R.id.bottom_promo_bar);
        rewardText = findViewById(R.id.reward_text);
        mainContent = findViewById(R.id.main_content);
        rewardPromptView = findViewById(R.id.reward_prompt_view);
        rewardCompletedView = findViewById(R.id.reward_prompt_view_completed);
        confirmationFullImage = findViewById(R.id.confirmation_dialog_full_image);
        bottomPromoBarCompleted = findViewById(R.id.bottom_promo_bar_completed);

        fingerPointerImage = findViewById(R.id.reward_prompt_finger_pointer_image);
        // The finger pointer is the only view that is null-checked before use; the others are used
        // directly.
        if (fingerPointerImage != null) {
            // 加载动画资源
            Animation floatAnimation = AnimationUtils.loadAnimation(this, R.anim.finger_pointer_float);
            fingerPointerImage.startAnimation(floatAnimation);
        }


        // 根据Intent中的 seconds 值设置 reward_text
        bottomPromoBar.setEnabled(false);
        String text = "点击广告并浏览" + readSeconds + "秒可领奖";
        SpannableString spannableString = new SpannableString(text);
        // With readSeconds = 8 the text is "点击广告并浏览8秒可领奖", so start = 7 and end = 8, and only the
        // "8" is recolored. indexOf finds the first match, which always lies after the fixed
        // seven-character prefix.
        int start = text.indexOf(String.valueOf(readSeconds));
        int end = start + String.valueOf(readSeconds).length();

        // --- 在此处改变特定部分的颜色 ---
        if (start >= 0) { // 确保找到了秒数，避免IndexOutOfBoundsException
            int highlightColor = Color.parseColor("#e6e700"); // 秒数的高亮颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        rewardText.setText(spannableString);
        // --- 文字创建和颜色修改逻辑结束 ---

        // --- WebSettings 设置 ---
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // setAcceptThirdPartyCookies exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            // 开启Cookie功能
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // 关键：允许第三方Cookie
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        // File URLs may be loaded, but scripts in them cannot read other files or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Bypasses the HTTP cache, so every load, including the reload after a jump, fetches fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the WebView's default user agent with this fixed string for every request.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36");//替换userAgent
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // 清除HttpAuth认证信息
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword();

        webView.requestFocus();
        webView.setWebViewClient(new WebPageClient());
        webView.setWebChromeClient(new ChromeClient(this));
        // The name "AndroidCallback" must match the window.AndroidCallback checks in the scripts
        // that onPageFinished injects.
        webView.addJavascriptInterface(new WebJsInterface(), "AndroidCallback");
        webView.loadUrl(articleUrl);
        JSHookAop.loadUrl(webView, articleUrl);

        // 底部宣传条的点击事件 (启动微信)
        bottomPromoBar.setOnClickListener(new PromoBarClickListener2(this));

        // 完成底部宣传条的点击事件 (关闭页面)
        bottomPromoBarCompleted.setOnClickListener(new CompletedPromoBarClickListener(this));


        // 关闭按钮的点击事件
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有在没有成功上报的情况下，才显示弹窗
                if (!adReported) {
                    Log.d(logTag, "显示确认放弃广告弹窗");

                    // Both dialog callbacks receive this activity, so they can act on it when the
                    // user cancels or confirms.
                    AbandonDialog abandonDialog = new AbandonDialog(JiantouNewEditionOfTheWbeViewUpdate.this);

                    abandonDialog.cancelCallback = new AbandonDialogCancelCallback(JiantouNewEditionOfTheWbeViewUpdate.this);
                    abandonDialog.confirmCallback = new AbandonDialogConfirmCallback(JiantouNewEditionOfTheWbeViewUpdate.this);
                    abandonDialog.show();
                } else {
                    // 如果已经上报成功，则直接关闭Activity
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the check, so a later resume without a new jump does not
        // re-run the evaluation.
        if (weixinOpened) {
            weixinOpened = false;
            // The value is elapsed milliseconds since pageOpenTime, compared below against
            // readSeconds converted to milliseconds.
            long remainingSeconds = Math.abs(System.currentTimeMillis() - pageOpenTime);
            // With readSeconds = 8, an absence of 9500 ms exceeds 8000 and triggers the report.
            // Exactly 8000 ms fails the strict comparison and counts as too short.
            if (remainingSeconds > (readSeconds * 1000L)) {
                Log.i(logTag, "微信阅读时间大于" + readSeconds + "秒");
                Log.d(logTag, "report_data,id:" + adId);
                showLoading(null);
                // Unix time in whole seconds, sent as a string along with the id and a fixed
                // "false" isBadLink.
                long timeStamp = System.currentTimeMillis() / 1000;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(adId));
                map.put("isBadLink", String.valueOf(false));
                map.put("timeStamp", timeStamp + "");

                JiantouSDK.getAdListener();
                // The same map is handed to ReportCallback2 together with this activity, so the
                // callback can see what was sent.
                requestData("api/web/third-app/third-app-le-huo-video-type-report-data", "post", map, new ReportCallback2(this, map));
            } else {
                // 将 mainContent 设置回可见状态，让用户可以继续操作
                mainContent.setVisibility(View.VISIBLE);
                Log.i(logTag, "微信阅读时间小于" + readSeconds + "秒");
                Toast toast = Toast.makeText(JiantouNewEditionOfTheWbeViewUpdate.this, "阅读时间不足" + readSeconds + "秒", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                // Records error code 3 so onDestroy reports the short read rather than its generic
                // fallback, unless a later event overwrites these fields.
                adReported = false; // 明确标记为失败
                adErrorCode = 3;
                adErrorMessage = "阅读时间不足" + readSeconds + "秒";
                adExtraData = null;
            }
        }
    }


    @Override
    public void onDestroy() {
        // The listener fires after super.onDestroy but before the WebView is destroyed.
        super.onDestroy();

        // 发送广告事件回调，确保在WebView销毁之前发送
        JiantouSDK.JiantouAdEventListener listener = JiantouSDK.getAdListener();

        if (listener != null) {
            // The checks run in order: success first, then any recorded error code, then the
            // generic 3200 failure with null extra data.
            if (adReported) {
                // 明确表示广告上报成功，传递源数据
                listener.onJiantouAdReportSuccess(adExtraData);
            } else if (adErrorCode != -1) {
                // 明确表示广告未成功/失败，传递错误码和错误消息
                listener.onJiantouAdError(adErrorCode, adErrorMessage, adExtraData);
            } else {
                // 通用失败兜底，例如页面被意外关闭且上面条件都没命中
                listener.onJiantouAdError(3200,
                        "用户未完成操作或页面关闭或直接跳转微信的链接为空", // 默认的通用错误消息
                        null);
            }
        } else {
            Log.w(logTag, "JiantouAdListener is not set in JiantouSDK. Cannot fire events during onDestroy.");
        }

        // 销毁WebView资源，防止内存泄漏
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gates the promo bar on load state, injects page scripts after each load, and turns "weixin"
     * links into outside intents.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i(logTag, "网页加载完成: " + url);
            // 注入样式，禁止页面滚动
            String js = "var style = document.createElement('style'); " +
                    "style.innerHTML = '" +
                    "body { overflow: hidden; }" +
                    "'; " +
                    "document.head.appendChild(style);";
            // Appends a style rule that hides body overflow, which stops the page from scrolling.
            webView.evaluateJavascript(js, null);
            // 网页加载完成后，确保Promo Bar按钮启用
            if (bottomPromoBar != null) {
                bottomPromoBar.setEnabled(true);
            }

            // --- JavaScript 接口测试 ---
            webView.evaluateJavascript(
                    "(function() {" +
                            "   if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                            "       window.AndroidCallback.logDebug('JS interface test: AndroidCallback.logDebug is working!');" +
                            "       return 'interface_working';" +
                            "   } else {" +
                            "       console.log('JS interface test: AndroidCallback.logDebug is NOT available');" +
                            "       return 'interface_not_working';" +
                            "   }" +
                            "})();",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.d(logTag, "JavaScript接口测试结果: " + s);
                        }
                    });
            // 隐藏页面中的指定元素
            String hideElementsORIDsScript = "(function() {" +
                    "   var metaContentElement = document.getElementById('meta_content');" +
                    "   if (metaContentElement) {" +
                    "       metaContentElement.style.display = 'none';" +
                    "   }" +
                    "   var unloginBottomBarElement = document.getElementById('unlogin_bottom_bar');" +
                    "   if (unloginBottomBarElement) {" +
                    "       unloginBottomBarElement.style.display = 'none';" +
                    "   }" +
                    "   if (window.AndroidCallback && window.AndroidCallback.logDebug) {" + // 添加日志
                    "        window.AndroidCallback.logDebug('JS_LOG: Attempted to hide elements with ID #meta_content and #unlogin_bottom_bar.');" +
                    "   } else {" + // 添加日志的回退
                    "        console.log('JS_LOG: Attempted to hide elements with ID #meta_content and #unlogin_bottom_bar. AndroidCallback.logDebug not found.');" +
                    "    }" +
                    "    return 'hide_elements_by_id_executed';" + // 包装在函数中以方便返回值
                    "})();";

            webView.evaluateJavascript(hideElementsORIDsScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // 通常我们不处理这个返回值，但日志可以帮助调试
                    Log.d(logTag, "隐藏元素 (by ID) JS 执行结果: " + value);
                }
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(logTag, "开始加载网页: " + url);
            if (bottomPromoBar != null) {
                // The bar is disabled again on every load, including the reload after a jump,
                // until onPageFinished re-enables it.
                bottomPromoBar.setEnabled(false); // 关闭Promo Bar按钮
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(logTag, "shouldOverrideUrlLoading url: " + url);
            try {
                // Any URL containing the substring "weixin" is matched, whatever its scheme; all
                // others return false below and load inside the WebView.
                if (url.contains("weixin")) {
                    weixinOpened = true;
                    // The timestamp is taken before startActivity, so the time it takes to launch
                    // the other app counts toward the reading time.
                    pageOpenTime = System.currentTimeMillis();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // NEW_TASK launches the target app in its own task, separate from this
                    // activity's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    // 重新加载当前页面
                    webView.loadUrl(articleUrl);
                    JSHookAop.loadUrl(webView, articleUrl);
                    return true;
                }
            } catch (Exception e) {
                Log.e(logTag, "处理URL失败: " + e.getMessage());
                // 处理异常情况，触发失败回调
                JiantouSDK.JiantouAdEventListener listener = JiantouSDK.getAdListener();
                if (listener != null) {
                    listener.onJiantouAdError(
                            6,
                            "处理微信跳转URL失败: " + e.getMessage(),
                            null // sourceData
                    );
                } else {
                    Log.w(logTag, "JiantouAdListener is not set. URL handling failure event not fired.");
                }
            }
            return false; // 返回 false 允许WebView继续加载非特殊URL
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时拒绝加载
            handler.cancel();
        }
    }

    /**
     * Registered under the name "AndroidCallback", so both the injected scripts and the page
     * itself can call these methods.
     */
    public class WebJsInterface {
        // 用于在JS中打印日志
        @JavascriptInterface
        public void logDebug(String message) {
            Log.i("WebViewJsInterface_JS", message); // 使用不同的TAG
            // JS可以调用 window.AndroidCallback.logDebug("some info");
            Log.d(logTag, "WebViewJsInterface.logDebug CALLED with message: " + message);
        }

        // 供网页内部对话框点击时调用
        @JavascriptInterface
        public void onCancelButtonClicked() {
            Log.d("WebViewJsInterface", "用户点击了网页内的取消按钮 (从JS调用)！");
            // 这个方法会在JS调用时在后台线程中执行
            // 因此，我们需要在主线程中更新UI和逻辑
            JiantouNewEditionOfTheWbeViewUpdate.this.runOnUiThread(() -> handleCancelFromWeb());
        }
    }

    /**
     * Shows the native content again and records error 3200 with a specific message, so onDestroy
     * reports this cancel instead of its generic fallback. A later successful report still takes
     * precedence there.
     */
    private void handleCancelFromWeb() {
        Log.d(logTag, "从网页内部对话框接收到取消事件。");

        // 关键：将原生UI重新显示出来
        if (mainContent != null) {
            mainContent.setVisibility(View.VISIBLE);
        }

        // 更新广告事件回调所需的数据
        adReported = false;
        adErrorCode = 3200;
        adErrorMessage = "用户在网页弹窗中点击了取消";
        adExtraData = null;
    }


}
