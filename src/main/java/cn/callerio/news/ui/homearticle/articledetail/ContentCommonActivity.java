package cn.callerio.news.ui.homearticle.articledetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.disposables.Disposable;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleRecord;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
import cn.callerio.news.model.event.ArticleDetailCollectEvent;
import cn.callerio.news.model.share.IShareCallBack;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.db.ArticleRecordDao;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailJsCallback;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebChromeClient;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebViewClient;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleRescouresHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleSendDataManager;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleLocalDetailRelateOldHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ShareDialog;
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.ui.reward.RewardViewHelper;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.HeaderViewPager;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.dialog.ArticleSettingDialog;
import cn.callerio.news.view.webview.game.X5WebView;

/**
 * 文章详情页：正文由本地模板(article.zip 解压后的 article/index.html)渲染，正文取缓存(内存、数据库)，没有时请求
 * v16 内容接口；正文下方是分享栏、相关推荐和评论(ArticleLocalDetailRelateOldHelper)，底栏收藏、字体、分享。
 */
public class ContentCommonActivity extends BaseActivity {

    private static final String EXTRA_ARTICLE = "article";
    /** 模板里的 js 以 window.android 调用 {@link PageJsCallback} */
    public static final String JS_NAME = "android";
    private static final String SCENE_RELATE = "article_relate";

    private Article article;
    private X5WebView webView;
    private ArticleLocalDetailRelateOldHelper relateHelper;
    private ArticleDetailConfigInfo configInfo;
    private ArticleDetailContentInfo contentInfo;
    private TextView collectView;
    private int thumbsUp;
    private long resumeTime;
    private RewardViewHelper rewardViewHelper;

    public static void newInstanceForArticle(Context context, Article article) {
        if (context == null || article == null) {
            return;
        }
        Intent intent = new Intent(context, ContentCommonActivity.class);
        intent.putExtra(EXTRA_ARTICLE, article);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_common);
        article = (Article) getIntent().getSerializableExtra(EXTRA_ARTICLE);
        if (article == null || TextUtils.isEmpty(article.id)) {
            finish();
            return;
        }
        if (article.scene_id == null) {
            article.scene_id = "";
        }
        ((TextView) findViewById(R.id.tv_article_title)).setText(article.title);
        ((TextView) findViewById(R.id.tv_article_source)).setText(article.account_name);
        collectView = findViewById(R.id.tv_collect);
        showCollect();
        initWebView();
        initRelate();
        findViewById(R.id.tv_collect).setOnClickListener(v -> httpFavorite());
        findViewById(R.id.tv_share).setOnClickListener(v -> share(ShareDialog.Companion.getALL_ACTION()));
        findViewById(R.id.tv_font).setOnClickListener(v -> showFontDialog());
        findViewById(R.id.tv_write_comment).setOnClickListener(v -> relateHelper.postComment());
        RxStickyBus.getInstance().toObservable(compositeDisposable, ArticleDetailCollectEvent.class, event -> {
            if (TextUtils.equals(event.getArticleId(), article.id)) {
                httpFavorite();
            }
        });
        httpConfigInfo();
        loadContent();
        initReward();
    }

    /** 阅读奖励计时：右下角的转圈(RewardViewHelper)随阅读(触摸、滑动)转动，新手任务时还有悬浮窗的转圈 */
    private void initReward() {
        RewardScoreView rewardView = new RewardScoreView(this);
        int size = YouthResUtils.INSTANCE.dp2px(72);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, size / 4, size);
        addContentView(rewardView, params);
        rewardViewHelper = new RewardViewHelper(this);
        rewardViewHelper.setView(rewardView).setId(article.id).setArticle(article)
                .setType(RewardViewHelper.ARTICLE, new RewardScene.ArticleDetail(article.id)).build();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (rewardViewHelper != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            onRead();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 用户在读(触摸、滑动)：转圈继续，文章页每次转 5 秒 */
    private void onRead() {
        rewardViewHelper.startProgress();
        if (RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow()) {
            RewardFloatWindowManager.INSTANCE.startProgress(RewardScene.NewTaskScene.Companion.getArticleDetailPage());
        }
    }

    private void initWebView() {
        webView = new X5WebView(this);
        webView.setWebViewClient(new ArticleDetailWebViewClient(this));
        webView.setWebChromeClient(new ArticleDetailWebChromeClient(this));
        webView.addJavascriptInterface(new PageJsCallback(), JS_NAME);
        webView.getInternalWebView().getSettings().setJavaScriptEnabled(true);
        webView.getInternalWebView().getSettings().setAllowFileAccess(true);
        FrameLayout container = findViewById(R.id.fl_web_container);
        container.addView(webView.getInternalWebView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initRelate() {
        HeaderViewPager headerViewPager = findViewById(R.id.header_view_pager);
        relateHelper = new ArticleLocalDetailRelateOldHelper(this, headerViewPager, compositeDisposable, article);
        relateHelper.addShareData();
        relateHelper.setRelateShareListener(new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onDiggClick(View view) {
                digg();
            }

            @Override
            public void onShareClick(RelateShare relateShare) {
                share(ShareDialog.Companion.getNORMAL_SHARE());
            }
        });
        relateHelper.setArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View v, Article relate, int position) {
                relate.scene_id = SCENE_RELATE;
                ArticlePreDataHelper.preLoadDataForFeed(relate);
                newInstanceForArticle(ContentCommonActivity.this, relate);
            }

            @Override
            public void delete(View v, int deletePosition, Article relate, int autoSubscribeCount, int autoSubscribeTime, String scene_id, String reason) {
                relateHelper.deleteItem(v, deletePosition, relate);
            }
        });
        relateHelper.init();
    }

    /** 评论数、是否禁止评论；拿到后评论区开始加载 */
    private void httpConfigInfo() {
        compositeDisposable.add(ApiService.Companion.getInstance()
                .getNewArticleDetail(article.id, article.source_type, article.catid == null ? "" : article.catid, "0", "0")
                .compose(RxSchedulers.io_main())
                .subscribe(info -> {
                    configInfo = info;
                    relateHelper.setConfiglInfoAndNotify(info, true);
                }, e -> YouthLogger.e("ContentCommonActivity", "article info: " + e)));
    }

    /** 正文：缓存(内存、数据库)，没有时请求内容接口，拿到后加载模板 */
    private void loadContent() {
        ArticleDetailContentInfo info = ArticlePreDataHelper.getArticleDetailCacheData(article.id);
        if (info != null) {
            showContent(info);
            return;
        }
        Disposable disposable = ArticlePreDataHelper.httpGetDetailData(article, new CallBackListener<ArticleDetailContentInfo>() {
            @Override
            public void onSuccess(ArticleDetailContentInfo info) {
                RunUtils.runByMainThread(() -> showContent(info));
            }

            @Override
            public void onErr(String msg) {
                RunUtils.runByMainThread(() -> ToastUtils.showToast(msg));
            }
        });
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private void showContent(ArticleDetailContentInfo info) {
        if (isFinishing() || webView == null) {
            return;
        }
        contentInfo = info;
        webView.loadUrl(ArticleRescouresHelper.getArticleLoalRealUrl());
    }

    private void digg() {
        thumbsUp = thumbsUp == 1 ? 0 : 1;
        ArticleSendDataManager.getInstance().httpSendArticleDetailDigg(article.id, thumbsUp, 0);
        relateHelper.setIsThumbsUp(thumbsUp);
    }

    private void httpFavorite() {
        compositeDisposable.add(ApiService.Companion.getInstance()
                .favorite(article.id, article.source_type, article.is_collect)
                .compose(RxSchedulers.io_main())
                .subscribe(model -> {
                    article.is_collect = article.is_collect == 1 ? 0 : 1;
                    showCollect();
                    ToastUtils.showToast(article.is_collect == 1 ? "收藏成功" : "已取消收藏");
                }, e -> ToastUtils.showToast(e.getMessage())));
    }

    private void showCollect() {
        collectView.setText(article.is_collect == 1 ? "已收藏" : "收藏");
    }

    private void showFontDialog() {
        ArticleSettingDialog dialog = new ArticleSettingDialog(this);
        dialog.setOnDismissListener(d -> {
            relateHelper.notifyTextSize();
            webView.evaluateJavascript("window.setFontSize && setFontSize(" + FontHelper.getInstance().getFontSize() + ")", null);
        });
        dialog.show();
    }

    /** 分享：选择渠道后分享，分享成功上报并显示分享成功弹窗 */
    private void share(int dialogType) {
        ShareInfo info = new ShareInfo(article, "article_detail", 0, 4, null, new IShareCallBack() {
            @Override
            public void onSharePreOk() {
            }

            @Override
            public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> it) {
                if (!isFinishing()) {
                    ShareSuccessDialog dialog = new ShareSuccessDialog(ContentCommonActivity.this).setShareInfo(shareInfo).setArticle(article);
                    dialog.setBereadMoney(article == null ? null : article.money);
                    dialog.showSuccessDialog();
                }
            }

            @Override
            public void onShareErr() {
                ToastUtils.showToast("分享失败");
            }
        });
        new ShareDialog(this).setArticle(article).setShareInfo(info).setDialogType(dialogType)
                .setClickItemListener(name -> showFontDialog()).showShareDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        if (relateHelper != null) {
            relateHelper.handleHostActivityResume();
        }
        if (rewardViewHelper != null) {
            rewardViewHelper.onResume();
            onRead();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (relateHelper != null) {
            relateHelper.handleHostActivityPause();
        }
        if (rewardViewHelper != null) { // 先存转圈记录(ArticleRecord)，阅读时长再累加在它上面
            rewardViewHelper.onPause();
            RewardFloatWindowManager.INSTANCE.pauseProgress(null);
            ReadTimeHelper.getInstance().addTime((System.currentTimeMillis() - resumeTime) / 1000, ReadTimeHelper.RecordTimeType.ARTICLE);
            ReadTimeHelper.getInstance().sendReadTime(ReadTimeHelper.RecordTimeType.ARTICLE);
        }
        saveReadRecord((int) ((System.currentTimeMillis() - resumeTime) / 1000));
    }

    /** 本文的阅读记录：累计阅读时长 */
    private void saveReadRecord(int seconds) {
        if (article == null) {
            return;
        }
        String id = article.id;
        RunUtils.runByDbThread(() -> {
            List<ArticleRecord> records = ArticleRecordDao.selectById(id);
            ArticleRecord record = records.isEmpty() || records.get(0) == null ? new ArticleRecord() : records.get(0);
            record.setArticle_id(id);
            record.setRead_time(record.getRead_time() + seconds);
            record.setTime(System.currentTimeMillis());
            ArticleRecordDao.insertOrReplace(record);
        });
    }

    @Override
    protected void onDestroy() {
        if (article != null) {
            ArticlePreDataHelper.clearListener(article.id);
            ArticleSendDataManager.getInstance().httpSendArticlePush(article, configInfo);
        }
        if (relateHelper != null) {
            relateHelper.onDestroy();
        }
        if (webView != null) {
            webView.destroy();
        }
        if (rewardViewHelper != null) {
            rewardViewHelper.onDestroy();
            ReadTimeHelper.getInstance().sendReadTime(true, ReadTimeHelper.RecordTimeType.ARTICLE);
        }
        super.onDestroy();
    }

    /** 模板 js 调用：页面参数、文章信息、正文 */
    public class PageJsCallback extends ArticleDetailJsCallback {

        @JavascriptInterface
        public String articleInfo() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", article.id);
                json.put("title", article.title);
                json.put("source", article.account_name);
                json.put("font_size", FontHelper.getInstance().getFontSize());
            } catch (Exception ignored) {
            }
            return json.toString();
        }

        /** 正文 json (ArticleDetailHttpInfo)，还没拿到时为空 */
        @JavascriptInterface
        public String articleContent() {
            return contentInfo == null ? "" : contentInfo.content;
        }
    }
}
