package cn.callerio.news.ui.homearticle.articledetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.model.Article;
import cn.callerio.news.service.webview.X5WebViewFragment;

/**
 * 文章详情页：以网页打开文章地址
 */
public class ContentCommonActivity extends BaseActivity {

    private static final String EXTRA_ARTICLE = "article";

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
        setContentView(R.layout.activity_more);
        if (savedInstanceState != null) {
            return;
        }
        Article article = (Article) getIntent().getSerializableExtra(EXTRA_ARTICLE);
        if (article == null || TextUtils.isEmpty(article.url)) {
            finish();
            return;
        }
        X5WebViewFragment fragment = new X5WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", article.url);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.more_fragment_container, fragment)
                .commitNow();
    }
}
