package cn.callerio.news.third.zqgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.callerio.news.R;
import cn.callerio.news.config.WebJSManager;
import cn.callerio.news.view.webview.game.IFileChooserParams;
import cn.callerio.news.view.webview.game.IJsResult;
import cn.callerio.news.view.webview.game.IValueCallback;
import cn.callerio.news.view.webview.game.IWebChromeClient;
import cn.callerio.news.view.webview.game.IWebSettings;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.IWebViewClient;
import cn.callerio.news.view.webview.game.SystemWebView;
import cn.callerio.news.view.webview.game.WebResourceResponseProxy;

/**
 * 网页页面。游戏页({@code isGame})由 {@link GameStackManager} 分到 WebTask1~3Activity 之一，
 * 每个在自己的任务栈里打开，最多同时保留 3 个；其他网页在当前任务栈里用本页面打开。
 * 网页经 JS 桥调用 {@link WebJSManager} 的网页活动方法(addWebActivityJSNames)，游戏页还有 {@link JSInterface}("android")。
 */
public class WebActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_GAME = "is_game";

    private IWebView webView;
    private WebJSManager jsManager;
    private ProgressBar progressBar;
    private TextView titleView;

    /**
     * 打开网页 {@code url}；{@code isGame} 为 true 时作为游戏在单独的任务栈里打开
     */
    public static void toWeb(Context context, String url, boolean isGame) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Class<?> target = isGame ? GameStackManager.getTask(url) : WebActivity.class;
        Intent intent = new Intent(context, target);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_IS_GAME, isGame);
        if (isGame || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        if (getIntent().getBooleanExtra(EXTRA_IS_GAME, false)) {
            GameStackManager.createTask(this);
        }
        titleView = findViewById(R.id.web_title);
        progressBar = findViewById(R.id.web_progress);
        webView = new SystemWebView(this);
        webView.getInternalWebView().setId(R.id.web_view);
        ((FrameLayout) findViewById(R.id.web_container)).addView(webView.getInternalWebView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        initWebView();
        jsManager = new WebJSManager.Builder().with(this).addView(webView).setTag(getClass().getSimpleName())
                .addWebActivityJSNames().build();
        if (getIntent().getBooleanExtra(EXTRA_IS_GAME, false)) {
            webView.addJavascriptInterface(new JSInterface(this, webView), "android");
        }
        if (savedInstanceState != null) {
            ((android.webkit.WebView) webView.getInternalWebView()).restoreState(savedInstanceState);
        } else {
            loadIntentUrl(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url) && !url.equals(getIntent().getStringExtra(EXTRA_URL))) {
            setIntent(intent);
            loadIntentUrl(intent);
        }
    }

    private void loadIntentUrl(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        IWebSettings settings = webView.getSetting();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new IWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(IWebView view, String url) {
                if (url == null) {
                    return true;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // 其他协议(应用链接等)交给系统
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                    // 没有能打开它的应用
                }
                return true;
            }

            @Override
            public void onPageStarted(IWebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(IWebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
                return null;
            }
        });
        webView.setWebChromeClient(new IWebChromeClient() {
            @Override
            public void onProgressChanged(IWebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(IWebView view, String title) {
                titleView.setText(title);
            }

            @Override
            public boolean onJsAlert(IWebView view, String url, String message, IJsResult result) {
                return false;
            }

            @Override
            public boolean onJsConfirm(IWebView view, String url, String message, IJsResult result) {
                return false;
            }

            @Override
            public boolean onCreateWindow(IWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return false;
            }

            @Override
            public boolean onShowFileChooser(IWebView view, IValueCallback<Uri[]> callback, IFileChooserParams params) {
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((android.webkit.WebView) webView.getInternalWebView()).saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        jsManager.callJs();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        jsManager.onDestroy();
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
