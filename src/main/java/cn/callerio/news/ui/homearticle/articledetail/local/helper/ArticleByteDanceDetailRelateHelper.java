/*
 * Builds and drives the lower part of an article detail page: a RecyclerView inside a
 * ConsecutiveScrollerLayout that holds related articles, placeholder rows for share, loading and
 * error, ad slots and the comment thread. init creates the adapter, starts the related-articles
 * request and hooks scrolling. Once that request finishes, comments are requested through
 * CommentHelper, but only after setConfiglInfoAndNotify has supplied the config; until then the
 * load is parked in commentPendingRunnable. CommentHelper callbacks then insert, update or remove
 * comment rows and keep mConfigInfo.comment_num and the counted header title in step. Ad-ready
 * callbacks and scroll-idle events re-bind visible ad rows, and the host activity forwards pause,
 * resume and destroy here.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.CommentHelper;
import cn.callerio.news.listener.CommentLoadListener;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper;
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleComment;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.Feed;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.adapter.ext.ArticleCommentAdapterExtKt;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsShareHolder;
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.DismissListView;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;
import cn.callerio.news.view.recyclerview.DividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class ArticleByteDanceDetailRelateHelper {


    private static final String TAG = "ArticleDetailLocalRelateHelper";

    /**
     * The article this page shows; its id and source_type are passed to every related, comment and
     * praise request made here.
     */
    private final Article article;
    /**
     * Cache for the view at adapter position 1, filled lazily by getRelateTitleItemState; the
     * holder is looked up until one is found and then reused, and the rect object is reused across
     * calls.
     */
    private Rect mRelateTitleRect;
    private RecyclerView.ViewHolder mRelateTitleHolder;


    private final RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;

    private ArticleDetailHelperActionListener actionListener;
    private ArticleDetailLocalRelateShareListener relateShareListener;

    private OnArticleClickListener articleClickListener;


    /**
     * Written by the scroll listener from initListener: true only while the scroll state is
     * SCROLL_STATE_IDLE. The ad request callback and checkRefreshMobMediaPosition both do nothing
     * while it is false, so no ad row is re-bound during a scroll.
     */
    public boolean recycleViewQuiescentState = true;
    // 详情页的广告池子
    private final HashSet<String> articleDetailsPositionIds = new HashSet<>();

    // 详情页广告请求成功后刷新可见区域内对应的广告位
    private final ModuleMediaRequestCallback mobMediaRequestCallback = new ModuleMediaRequestCallback("ListFlow") {
        // Reacts only to ad positions held in articleDetailsPositionIds, which the constructor
        // fills from config. It is registered in handleHostActivityResume and removed by id in
        // handleHostActivityPause, so results only reach this list while the page is in the
        // foreground.
        @Override
        public void mobMediaRequestSuccess(String mediaKey, String positionId) {
            super.mobMediaRequestSuccess(mediaKey, positionId);
            if (recycleViewQuiescentState) {
                // The visible-range scan runs on an IO thread; only the notify itself is posted to
                // the UI thread, inside notifyMobMediaDataChanged.
                YouthThreadUtils.executeByIo(() -> {
                    if (articleDetailsPositionIds.contains(positionId) && mAdapter != null && linearLayoutManager != null
                            && !TextUtils.isEmpty(mediaKey) && !TextUtils.isEmpty(positionId)) {
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Returns at the first visible row whose item accepts this positionId, so
                        // at most one row is refreshed per ad result; e.g. with rows 3 to 7
                        // visible and matches at 4 and 6, only row 4 is re-bound.
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            Article item = mAdapter.getItem(i);
                            if (item != null && !TextUtils.isEmpty(item.positionId)
                                    && item.checkMobListFlowMediaNotify(positionId)) {
                                notifyMobMediaDataChanged(i);
                                return;
                            }
                        }
                    }
                });
            }
        }
    };

    private void insertMobListFlowRequestCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback);
    }

    private void removeMobListFlowRequestCallback() {
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.getId());
    }

    /**
     * Walks the visible rows and re-binds each ad row whose media is still empty but whose mixin
     * check passes, so ad rows scrolled into view are given another chance to draw. It runs on an
     * IO thread from the scroll listener. Each row's checks sit in their own try/catch, so an
     * exception from one item is printed and the scan goes on with the next.
     */
    public void checkRefreshMobMediaPosition() {
        if (!recycleViewQuiescentState || mAdapter == null || linearLayoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        while (firstVisibleItemPosition <= lastVisibleItemPosition) {
            Article mobFlowArticle = mAdapter.getItem(firstVisibleItemPosition);
            if (mobFlowArticle != null && !TextUtils.isEmpty(mobFlowArticle.positionId)) {
                try {
                    if (mobFlowArticle.checkMobListFlowMediaNull()) {
                        if (mobFlowArticle.checkFeedMixinMobInitial()) {
                            notifyMobMediaDataChanged(firstVisibleItemPosition);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            firstVisibleItemPosition++;
        }
    }

    /**
     * Returns without doing anything while RecyclerView is computing a layout, because notifying
     * the adapter at that moment throws an IllegalStateException. The notify itself is posted to
     * the UI thread and checks mAdapter again there, since onDestroy may have set it to null in
     * between.
     */
    private void notifyMobMediaDataChanged(int position) {
        try {
            if (mRecyclerView == null || mRecyclerView.isComputingLayout()) {
                return;
            }
            YouthLogger.e("MobListFlowCache", "刷新详情页相关推荐广告: Position=" + position);
            YouthThreadUtils.runOnUiThread(() -> {
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public void setRelateShareListener(ArticleDetailLocalRelateShareListener relateShareListener) {
        this.relateShareListener = relateShareListener;
    }

    public void setArticleClickListener(OnArticleClickListener articleClickListener) {
        this.articleClickListener = articleClickListener;
    }

    /**
     * Created in initAdapter and set to null in onDestroy. Many public methods check it for null,
     * but the comment handlers and refreshCommentCount use it directly and so expect it to exist.
     */
    private ArticleDetailLocalAdapter mAdapter;

    private CountDownTimer mReadPackageTimer;


    /**
     * Supplied by setConfiglInfoAndNotify and null until then. loadComments waits for it, and the
     * comment handlers read and change comment_num on it.
     */
    private ArticleDetailConfigInfo mConfigInfo;

    /**
     * 配置信息返回前挂起的评论加载任务
     */
    private Runnable commentPendingRunnable;


    /**
     * Set when addShareData runs before initAdapter has built the adapter; initAdapter then adds
     * the share row that was already built.
     */
    private volatile boolean isAddShare = false;

    /**
     * Adds the share row (item type 91) at most once: once shareArticle is set, later calls return
     * at once. Without an adapter the row is only created and flagged, and initAdapter inserts it
     * later.
     */
    public void addShareData() {
        Log.e("lm", "addShareData -->" + mAdapter);
        if (shareArticle != null) {
            return;
        }
        shareArticle = new Article(91);
        shareArticle.id = "91";
        shareArticle.title = "91";
        if (mAdapter != null) {
            mAdapter.addAndNotifyData(shareArticle);
        } else {
            isAddShare = true;
        }
    }

    /**
     * True when the row built by addErrorData (type 92) is anywhere in the list, found by scanning
     * every item; false when there is no adapter.
     */
    public boolean isErrorStatus() {
        if (mAdapter != null) {
            List<Article> datas = mAdapter.getData();
            for (Article data : datas) {
                if (data.item_type == 92) {
                    return true;
                }
            }
        }
        return false;
    }

    private Article shareArticle;

    private Article errorArticle;
    private Article loadingArticle;

    /**
     * Each call builds a new error row and replaces errorArticle, so removeErrorData removes only
     * the row from the latest call.
     */
    public void addErrorData() {
        errorArticle = new Article(92);
        errorArticle.id = "92";
        errorArticle.title = "92";
        if (mAdapter != null) {
            mAdapter.add(errorArticle);
        }
    }


    /**
     * Removes by object rather than by index, so the row is found wherever it sits. It expects the
     * adapter to exist whenever an error row has been created.
     */
    public void removeErrorData() {
        if (errorArticle != null) {
            mAdapter.remove(errorArticle);
        }
    }

    /**
     * Loading row (type 93). It is added by the 250 ms timer from initLoadingTimer, so it appears
     * only when the related request is still running by then; each call replaces the tracked
     * reference, as with the error row.
     */
    public void addLoadingData() {
        loadingArticle = new Article(93);
        loadingArticle.id = "93";
        loadingArticle.title = "93";
        if (mAdapter != null) {
            mAdapter.add(loadingArticle);
        }
    }

    public void removeLoadingData() {
        if (loadingArticle != null) {
            mAdapter.remove(loadingArticle);
        }
    }

    private CommentHelper commentHelper;


    public ArticleDetailLocalAdapter getAdapter() {
        return mAdapter;
    }

    private DismissListView dismissListView;

    private ConsecutiveScrollerLayout scrollableLayout;
    /**
     * Only a weak reference to the Activity is kept; httpLoadData returns early once it is gone or
     * finishing.
     */
    private final WeakReference<Activity> mActRef;
    /**
     * Owned by the caller. Every request and timer here is added to it, so disposing it cancels
     * them; onDestroy does not dispose it.
     */
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Finds the list inside the scroller by R.id.lv_home_list and seeds the ad position-id set
     * with the two configured ids, skipping empty ones. No adapter is built here, so init must run
     * before the list shows anything.
     */
    public ArticleByteDanceDetailRelateHelper(Activity activity, ConsecutiveScrollerLayout scrollableLayout, CompositeDisposable compositeDisposable, Article article) {
        mActRef = new WeakReference<>(activity);
        mCompositeDisposable = compositeDisposable;
        this.article = article;
        this.scrollableLayout = scrollableLayout;
        this.mRecyclerView = scrollableLayout.findViewById(R.id.lv_home_list);
        String articleDetailsSpecialPositionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
        if (!TextUtils.isEmpty(articleDetailsSpecialPositionId)) {
            articleDetailsPositionIds.add(articleDetailsSpecialPositionId);
        }
        String articleDetailsPositionId = ModuleMediaConfigHelper.loadArticleDetailPositionId();
        if (!TextUtils.isEmpty(articleDetailsPositionId)) {
            articleDetailsPositionIds.add(articleDetailsPositionId);
        }
    }

    /**
     * The adapter is created first because the dismiss listener removes rows from it and the
     * request callbacks add rows to it.
     */
    public void init() {
        initAdapter();
        httpLoadData();
        initListener();
        dismissListView = new DismissListView(mRecyclerView);
        // A dismissed row is removed by position, then the trailing comment footer is fixed via
        // changeCommentEmptyState.
        dismissListView.setOnDismissListener(position -> {
            mAdapter.remove(position);
            changeCommentEmptyState();
        });
    }

    public void initAdapter() {
        mAdapter = new ArticleDetailLocalAdapter(mActRef.get(), new ArrayList<>());
        mAdapter.setHasStableIds(true);
        mAdapter.setOnClickMoreCommentListener(viewHolder -> {
            // Asks for the next page of comments after the last comment item now in the adapter;
            // with no comment item, the click does nothing.
            ArticleComment comment = ArticleCommentAdapterExtKt.findLastArticleCommentItem(mAdapter);
            if (comment != null) {
                commentHelper.requestArticleComment(article.id, article.source_type, comment.id);
            }
        });
        mAdapter.setOnCommentPraiseClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                requestCommentPraise(position);
            }
        });
        // Adds a share row that addShareData asked for before the adapter existed.
        if (isAddShare) {
            mAdapter.addAndNotifyData(shareArticle);
        }
        mAdapter.setArticle(article);
        mAdapter.setOnArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int position) {
                if (articleClickListener != null) {
                    articleClickListener.onArticleClick(view, article, position);
                }
            }

            @Override
            public void delete(View v, int adapterPosition, Article article, int handleType, int positionType, String alg, String day) {
                if (articleClickListener != null) {
                    articleClickListener.delete(v, adapterPosition, article, handleType, positionType, alg, day);
                }
            }
        });
        // Gets mConfigInfo as it is at this moment, which is null if the config has not arrived
        // yet. Both callbacks only forward to relateShareListener when one is set.
        mAdapter.setRelateShareListener(mConfigInfo, new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare shareInfo) {
                if (relateShareListener != null) {
                    relateShareListener.onShareClick(shareInfo);
                }
            }

            @Override
            public void onDiggClick(View view) {
                if (relateShareListener != null) {
                    relateShareListener.onDiggClick(view);
                }
            }
        });
        // A retry runs only when NClick.isFastClickByLast(1500) returns true; doRetryLoad then
        // drops the error row and leaves restarting the load to actionListener.
        mAdapter.setRelateRetryListener(() -> {
            if (NClick.isFastClickByLast(1500)) {
                doRetryLoad();
            }
        });
        // CommentHelper reports results through these callbacks, and each one hands off to a do*
        // method that edits rows. onPostChildCommentSuccess passes on only the parent id, and
        // onLoadFail does nothing, so a failed load leaves the list as it was.
        commentHelper = new CommentHelper(article, mActRef.get(), mCompositeDisposable, new CommentLoadListener() {
            @Override
            public void onLoadSuccess(ArrayList<ArticleComment> comments, boolean hasMore) {
                doCommentLoad(comments, hasMore);
            }

            @Override
            public void onPostCommentSuccess(ArticleComment comment) {
                doPostParentComment(comment);
            }

            @Override
            public void onPostChildCommentSuccess(String parentId, ArticleComment comment) {
                doPostChildComment(parentId);
            }

            @Override
            public void onCommentUpdate(ArticleComment comment) {
                doCommentUpdate(comment);
            }

            @Override
            public void onRemoveCommentSuccess(ArticleComment comment, ArticleComment parentComment) {
                doRemoveComment(comment, parentComment);
                changeCommentEmptyState();
            }

            @Override
            public void onLoadFail(Throwable error) {
            }
        });
        mAdapter.setCommentControl(commentHelper.generateCommentControl());
        int dec_margin = ConvertUtils.dp2px(15f);
        // The divider is built with orientation 1 and this set of view types handed to
        // DividerItemDecoration; the divider drawable is inset 15 dp on both sides.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActRef.get(), 1,
                new HashSet<>(Arrays.asList(
                        9, 31, 45, 42, 37, 39, 40, 43,
                        38, 44, 41, 91, 93, 92, 2008, 2009)
                )
        );
        Drawable drawable = DeviceScreenUtils.getDrawable2(R.drawable.divider);
        itemDecoration.setDrawable(new InsetDrawable(drawable, dec_margin, 0, dec_margin, 0));
        mRecyclerView.addItemDecoration(itemDecoration);
        linearLayoutManager = new LinearLayoutManager(mActRef.get());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Gives the adapter the same layout manager that the RecyclerView uses.
        mAdapter.insertLayoutManager(linearLayoutManager);
    }

    /**
     * Sends a praise request for the comment at this position, with isSupport 1 when the comment
     * already reports isSupport() and 0 otherwise. Only a failure has an effect here (a toast); a
     * successful response changes nothing in the list.
     */
    private void requestCommentPraise(int adapterPosition) {
        ArticleComment comment = mAdapter.getItem(adapterPosition).articleComment;
        int isSupport = comment.isSupport() ? 1 : 0;
        // doOnSubscribe puts the subscription into the shared CompositeDisposable, so disposing
        // that cancels the request.
        ApiService.Companion.getInstance().commentPrise(article.id, article.source_type, comment.id, "",
                        isSupport, 0)
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribe(new BlockingBaseObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast("网络环境不佳");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }
                });
    }


    private void doRetryLoad() {
        removeErrorData();
        if (actionListener != null) {
            actionListener.onRetryClick();
        }
    }

    /**
     * Appends one loaded page of comments. If the very last row has view type 54 it is removed
     * first, so the new rows follow the last real item. Each comment prepared by
     * CommentHelper.initComments is wrapped in a type-45 Article. An empty page skips the append
     * but still turns off the load-more indicator and refreshes the count header.
     */
    private void doCommentLoad(ArrayList<ArticleComment> comments, boolean hasMore) {
        if (mAdapter == null) {
            return;
        }
        if (!ListUtils.isEmpty(comments)) {
            if (mAdapter.getItemViewType(mAdapter.getCount() - 1) == 54) {
                mAdapter.removeAt(mAdapter.getCount() - 1);
            }
            ArrayList<Article> articles = new ArrayList<>();
            for (ArticleComment articleComment : CommentHelper.initComments(comments)) {
                articles.add(new Article(45, articleComment));
            }
            mAdapter.addAllAndNotifyData(articles);
        }
        YouthLogger.d(TAG, "initRelates: " + hasMore);
        mAdapter.setShowLoadingMoreNotNotify(false);
        mAdapter.notifyData();
        refreshCommentCount(mConfigInfo);
    }

    /**
     * 点赞状态更新
     */
    private void doCommentUpdate(ArticleComment articleComment) {
        // Matches rows by comment id and updates only the first match; a comment not in the list
        // is ignored.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ArticleComment temp = mAdapter.getItem(i).articleComment;
            if (temp != null && StringUtils.equals(temp.id, articleComment.id)) {
                temp.updateInfo(articleComment);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 发布评论成功
     */
    private void doPostParentComment(ArticleComment comment) {
        // The insert position below is worked out from the first comment row, so without one there
        // is nothing to insert after.
        if (firstCommentPosition() == -1) {
            // 未加载评论
            return;
        }
        // mConfigInfo is expected to be set here: comment rows only exist after loadComments,
        // which waits for the config.
        mConfigInfo.comment_num += 1;
        refreshCommentCount(mConfigInfo);
        if (actionListener != null) {
            actionListener.onPostComment();
        }
        ArrayList<ArticleComment> comments = CommentHelper.initComments(Collections.singletonList(comment));
        // New comments go right after the first comment row. Example: first comment row at index 5
        // gives moreViewPosition 6; if row 6 has view type 43 it is removed and a type-55 item is
        // added after the new comment, so the two land at 6 and 7.
        int moreViewPosition = firstCommentPosition() + 1;
        boolean isMoreHolder = mAdapter.getItemViewType(moreViewPosition) == 43;
        if (isMoreHolder) {
            mAdapter.removeAt(moreViewPosition);
            comments.add(new ArticleComment("已显示全部评论", 55));
        }
        ArrayList<Article> articles = new ArrayList<>();
        for (ArticleComment articleComment : comments) {
            articles.add(new Article(45, articleComment));
        }
        mAdapter.addData(moreViewPosition, articles);
        mAdapter.notifyData();
    }

    /**
     * 发布评论的回复
     */
    private void doPostChildComment(String parentId) {
        // Searches from the end for the row whose comment id equals parentId, adds one to its
        // reply_count and to the total, and redraws the whole list. The reply itself is not added
        // as a row; only the first match from the end is changed.
        if (firstCommentPosition() == -1) {
            // 未加载评论
            return;
        }
        List<Article> data = mAdapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            ArticleComment parentIItem = data.get(i).articleComment;
            if (parentIItem != null && parentId.equals(parentIItem.id)) {
                parentIItem.reply_count += 1;
                mConfigInfo.comment_num += 1;
                refreshCommentCount(mConfigInfo);
                mAdapter.notifyDataSetChanged();
                if (actionListener != null) {
                    actionListener.onPostComment();
                }
                break;
            }
        }
    }

    /**
     * Two cases, both matching rows by comment.id from the end. With a parentComment, the matching
     * row is updated in place from comment and the total drops by one. Without one, the row is
     * removed and the total drops by the comment plus its replies; e.g. comment_num 20 and
     * reply_count 3 gives 20 - 4 = 16. Both totals are clamped at 0.
     */
    private void doRemoveComment(ArticleComment comment, ArticleComment parentComment) {
        List<Article> data = mAdapter.getData();
        if (parentComment != null) {
            for (int i = data.size() - 1; i >= 0; i--) {
                ArticleComment parentIItem = data.get(i).articleComment;
                if (parentIItem == null) {
                    continue;
                }
                if (comment.id.equals(parentIItem.id)) {
                    mConfigInfo.comment_num = Math.max(mConfigInfo.comment_num - 1, 0);
                    refreshCommentCount(mConfigInfo);
                    parentIItem.updateInfo(comment);
                    mAdapter.notifyItemChanged(i);
                    if (actionListener != null) {
                        actionListener.onRemoveComment();
                    }
                    break;
                }
            }
        } else {
            for (int i = data.size() - 1; i >= 0; i--) {
                ArticleComment parentIItem = data.get(i).articleComment;
                if (parentIItem == null) {
                    continue;
                }
                if (comment.id.equals(parentIItem.id)) {
                    mAdapter.remove(i);
                    int newCount = mConfigInfo.comment_num - (comment.reply_count + 1);
                    mConfigInfo.comment_num = Math.max(newCount, 0);
                    refreshCommentCount(mConfigInfo);
                    if (actionListener != null) {
                        actionListener.onRemoveComment();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Looks only at the last two rows: if the second-to-last row's comment is type 39 and the last
     * row's is type 55, the last is turned back into type 43 with its title cleared and re-bound.
     * Example: 10 rows give size 9 and begin 8; begin is clamped at 0 for very short lists.
     */
    private void changeCommentEmptyState() {
        int size = mAdapter.getData().size() - 1;
        int begin = Math.max(0, size - 1);
        ArticleComment begin_comment = mAdapter.getData().get(begin).articleComment;
        if (begin_comment != null && begin_comment.type == 39) {
            ArticleComment end_comment = mAdapter.getData().get(size).articleComment;
            if (end_comment != null && end_comment.type == 55) {
                end_comment.title = null;
                end_comment.type = 43;
                mAdapter.notifyItemChanged(size);
            }
        }
    }

    /**
     * 加载中状态的延时任务
     */
    Disposable LoadingTimerSubscribe;

    /**
     * Starts the related-articles request with no toast on network failure.
     */
    public void httpLoadData() {
        httpLoadData(false);
    }

    /**
     * Requests related items with arguments 1 and 8, retried once on error, and maps the response
     * into rows via mapFeedResponseModel. Both outcomes first cancel the loading timer and remove
     * the loading row. On success the rows are appended and comments are loaded.
     */
    public void httpLoadData(boolean showToast) {
        if (mActRef.get() == null || mActRef.get().isFinishing()) {
            return;
        }
        Log.e("lm", "相关阅读 --> 开始加载");
        // The 250 ms timer starts before the request, and either outcome cancels it, so a fast
        // response never shows the loading row.
        initLoadingTimer();
        String articleRelateUrl = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/relate";
        Disposable disposable = ApiService.Companion.getInstance().articleRelated(articleRelateUrl,
                        article.id,
                        article.source_type,
                        1, 8).retry(1)
                .map(this::mapFeedResponseModel)
                .compose(RxSchedulers.io_main()).subscribe(articles -> {
                    updateRelateLoadingUI();
                    if (!ListUtils.isEmpty(articles)) {
                        mAdapter.addAll(articles);
                    }
                    YouthLogger.e("ArticleByteDanceDetailRelateHelper", "相关阅读加载成功 --> ");
                    loadComments();
                },
                throwable -> {
                    YouthLogger.e("ArticleByteDanceDetailRelateHelper", "相关阅读加载失败 --> " + throwable.getMessage());
                    updateRelateLoadingUI();
                    // The message is compared as exact text. Only that message adds the error row,
                    // and comments are then not loaded. Any other failure adds the configured
                    // special ad row, if there is one, and still loads comments.
                    if ("网络异常".equals(throwable.getMessage())) {
                        addErrorData();
                        if (showToast) {
                            ToastUtils.showToast(R.string.network_error_msg);
                        }
                    } else {
                        // 如果网络请求异常则不显示该特曝广告位
                        String articleDetailsSpecialPositionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
                        if (!TextUtils.isEmpty(articleDetailsSpecialPositionId)) {
                            // This local shadows the article field. Unlike the ad row from
                            // mapFeedResponseModel, this row carries only the position id.
                            Article article = new Article();
                            article.positionId = articleDetailsSpecialPositionId;
                            mAdapter.addAndNotifyData(article);
                        }
                        loadComments();
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    ///加载评论
    private void loadComments() {
        // Without a config, the call is stored and replayed by setConfiglInfoAndNotify; repeated
        // calls overwrite the same field, so at most one load is pending.
        if (mConfigInfo == null) {
            commentPendingRunnable = this::loadComments;
            return;
        }
        YouthLogger.e("ArticleByteDanceDetailRelateHelper", "评论开始加载 --> " + "ban_comment: " + mConfigInfo.ban_comment);
        // A ban_comment of "1" skips comments entirely, so the load-more indicator is not shown
        // either.
        if ("1".equals(mConfigInfo.ban_comment)) {
            return;
        }
        mAdapter.setShowLoadingMore(true, false);
        if (commentHelper != null) {
            commentHelper.requestArticleComment(article.id, article.source_type);
        }
    }

    /**
     * Rewrites the title of the first type-39 comment row with the total. At 10,000 or more it is
     * shown in units of 万, rounded to nearest: 15,400 → 1.54 → "2万", 14,999 → "1万". From 1 to
     * 9,999 the number is appended as is; 0 or below leaves the bare title. configInfo must not be
     * null.
     */
    private void refreshCommentCount(ArticleDetailConfigInfo configInfo) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ArticleComment comment = mAdapter.getItem(i).articleComment;
            if (comment != null && comment.type == 39) {
                String title = DeviceScreenUtils.getStr(R.string.new_comment);
                if (configInfo.comment_num >= 10_000) {
                    comment.title = title + " " + (Math.round((((float) configInfo.comment_num) / 10_000f))) + "万";
                } else if (configInfo.comment_num > 0) {
                    comment.title = title + " " + configInfo.comment_num;
                } else {
                    comment.title = title + "";
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 创建加载中状态
     */
    private void initLoadingTimer() {
        // Schedules addLoadingData on the main thread after 250 ms, and removeLoadingTimer
        // disposes it if the request finishes first. Each call replaces LoadingTimerSubscribe, so
        // only the latest timer can be cancelled through that field.
        Log.e("lm", "initLoadingTimer -->");
        LoadingTimerSubscribe =
                Observable.timer(250, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong ->
                                {
                                    Log.e("lm", "addLoadingData -->");
                                    addLoadingData();
                                },
                                Throwable::printStackTrace);
        mCompositeDisposable.add(LoadingTimerSubscribe);
    }

    /*
     * 移除加载状态
     * */
    private void removeLoadingTimer() {
        // Disposing the timer stops it from adding a loading row after the request has already
        // finished; the field is cleared so a second call does nothing.
        if (LoadingTimerSubscribe != null) {
            LoadingTimerSubscribe.dispose();
            LoadingTimerSubscribe = null;
        }
    }

    /**
     * Runs on both request outcomes. The timer is cancelled before the row is removed, so no
     * loading row can be added after the removal.
     */
    private void updateRelateLoadingUI() {
        removeLoadingTimer();
        removeLoadingData();
    }

    /**
     * @return 获取相关阅读item的显隐性和位置
     */
    public boolean getRelateTitleItemState() {
        // Tells whether the view at adapter position 1 is on screen, using getGlobalVisibleRect on
        // it; false with no RecyclerView or while no holder is found for that position.
        if (mRecyclerView == null) {
            return false;
        }
        if (mRelateTitleHolder == null) {
            mRelateTitleHolder = mRecyclerView.findViewHolderForAdapterPosition(1);
        }
        if (mRelateTitleRect == null) {
            mRelateTitleRect = new Rect();
        }
        if (mRelateTitleHolder != null) {
            mRelateTitleRect.left = mRelateTitleHolder.itemView.getLeft();
            mRelateTitleRect.top = mRelateTitleHolder.itemView.getTop();
            mRelateTitleRect.bottom = mRelateTitleHolder.itemView.getBottom();
            mRelateTitleRect.right = mRelateTitleHolder.itemView.getRight();
            return mRelateTitleHolder.itemView.getGlobalVisibleRect(mRelateTitleRect);
        }
        return false;
    }

    /**
     * @return 获取分享位置的Item高度的显隐性
     */
    public boolean getArticleShareItemVisible() {
        // Uses the share holder the adapter keeps. It is false when there is no such holder or the
        // adapter is gone; otherwise getLocalVisibleRect tells whether any part of its view is
        // visible.
        if (mRecyclerView != null && mAdapter != null) {
            ArticleDetailsShareHolder holder = mAdapter.getArticleShareHolder();
            if (holder == null) {
                return false;
            }
            Rect rect = new Rect();
            return holder.itemView.getLocalVisibleRect(rect);
        }
        return false;
    }

    public void notifyTextSize() {
        if (mAdapter != null) {
            mAdapter.notifyTextSize();
        }
    }

    /**
     * Hands the row to ArticleUtils.deleteArticle together with the dismiss helper; that helper's
     * listener from init removes the row and fixes the comment footer.
     */
    public void deleteItem(View view, int adapterPosition, Article article) {
        ArticleUtils.deleteArticle(dismissListView, view, adapterPosition, article.id);
    }

    public void postComment() {
        if (mAdapter != null) {
            mAdapter.postComment();
        }
    }

    public void setActionListener(ArticleDetailHelperActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Stores the config, passes it to the adapter if one is built, and then runs any comment load
     * that loadComments parked. The runnable is cleared after it runs, so it is replayed only
     * once.
     */
    public void setConfiglInfoAndNotify(ArticleDetailConfigInfo mConfigInfo, boolean notifyData) {
        this.mConfigInfo = mConfigInfo;
        if (mAdapter != null) {
            mAdapter.setArticleDetailInfoAndNotify(mConfigInfo, notifyData);
        }
        if (commentPendingRunnable != null) {
            commentPendingRunnable.run();
            commentPendingRunnable = null;
        }
    }

    public void setIsThumbsUp(int commentId) {
        if (mAdapter != null) {
            mAdapter.setIsThumbsUp(commentId);
        }
    }

    /**
     * Releases the adapter's ads and memory, cancels the timer, and drops views and references.
     * After this mAdapter is null, so methods that check it become no-ops. Subscriptions stay in
     * the caller's CompositeDisposable.
     */
    public void onDestroy() {
        if (mReadPackageTimer != null) {
            mReadPackageTimer.cancel();
            mReadPackageTimer = null;
        }
        if (mAdapter != null) {
            mAdapter.destroyAd();
            mAdapter.clearMemory();
            mAdapter = null;
        }
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.removeAllViews();
            mRecyclerView.setItemViewCacheSize(0);
        }
        if (linearLayoutManager != null) {
            linearLayoutManager.removeAllViews();
            linearLayoutManager = null;
        }
        if (commentHelper != null) {
            commentHelper = null;
        }
        if (dismissListView != null) {
            dismissListView.setOnDismissListener(null);
            dismissListView = null;
        }
        relateShareListener = null;
        articleClickListener = null;
        actionListener = null;
    }

    /**
     * Each vertical scroll-state change updates recycleViewQuiescentState and the adapter's scroll
     * state. On reaching idle, ad rows are re-checked on an IO thread and visible article rows are
     * reported to analytics.
     */
    private void initListener() {
        scrollableLayout.addOnVerticalScrollChangeListener((view, scrollX, scrollY, scrollState) -> {
            recycleViewQuiescentState = scrollState == RecyclerView.SCROLL_STATE_IDLE;
            if (mAdapter == null) {
                return;
            }
            mAdapter.insertScrollState(scrollState);
            //停止滚动后 对进入屏幕的信息流广告进行重新加载
            if (recycleViewQuiescentState) {
                RunUtils.runByIOThread(this::checkRefreshMobMediaPosition);
                sensorShow();
            }
        });
    }


    /**
     * Sends a show event for each completely visible plain article row. Rows with an ad position
     * id, isSensor set, a comment or a red package are skipped, as are item types 39, 37, 91, 92
     * and 93. Each reported item gets scene_id "article_relevant_items" first.
     */
    public void sensorShow() {
        if (linearLayoutManager == null || mAdapter == null) {
            return;
        }
        int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        List<Article> dataList = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            Rect rect = new Rect();
            View view = linearLayoutManager.getChildAt(i);
            if (view == null || view.getGlobalVisibleRect(rect)) {
                Article item = mAdapter.getItem(i);
                if (item != null) {
                    if (TextUtils.isEmpty(item.positionId) && !item.isSensor && item.articleComment == null && item.redPackage == null
                            && item.item_type != 39
                            && item.item_type != 37
                            && item.item_type != 91
                            && item.item_type != 92
                            && item.item_type != 93) {
                        item.scene_id = "article_relevant_items";
                        SensorsUtils.trackArticleShowEvent(item);
                        dataList.add(item);
                    }
                }
            }
        }
    }

    public void handleHostActivityPause() {
        if (mAdapter != null) {
            mAdapter.handleHostActivityPause();
        }
        removeMobListFlowRequestCallback();
    }

    public void handleHostActivityResume() {
        if (mAdapter != null) {
            mAdapter.handleHostActivityResume();
        }
        insertMobListFlowRequestCallback();
    }


    /**
     * Index of the first row that carries a comment, or -1 when there is none or no adapter;
     * doPostParentComment and doPostChildComment treat -1 as comments not yet loaded.
     */
    public int firstCommentPosition() {
        if (mAdapter != null) {
            List<Article> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                Article obj = data.get(i);
                if (obj.articleComment != null) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Scrolls so that the first comment row sits at the top with offset 0; with no comment row,
     * nothing moves.
     */
    public void scrollToComment() {
        List<Article> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Article obj = data.get(i);
            if (obj.articleComment != null) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    /**
     * Keeps a per-day record: preference 503 holds the last date seen. On a new date it stores
     * today, resets the SP2Util entry keyed by that date and returns true. On the same date it
     * returns true only if id is absent from the JSON list stored under that key.
     */
    private boolean isLoadRelateEgg(String id) {
        String storageDate = PrefernceUtils.getString(503, "");
        String nowDate = YouthDateUtils.getTodayDate();
        if (storageDate.equals(nowDate)) {
            List<String> list = JsonUtils.fromJsonList(SP2Util.getString(nowDate), String.class);
            return !list.contains(id);
        } else {
            PrefernceUtils.setString(503, nowDate);
            SP2Util.putString(nowDate, "");
            return true;
        }
    }

    /**
     * Builds the rows that httpLoadData appends. A special ad row comes first when an id is
     * configured and AppConfigHelper.isCleanVersion() is false; it carries the current article's
     * title. If the response has items, a type-37 header comes next, then the converted feeds with
     * red-package items removed. An empty response yields at most the ad row.
     */
    private ArrayList<Article> mapFeedResponseModel(BaseResponseModel<ArrayList<Feed>> model) {
        ArrayList<Article> res = new ArrayList<>();
        // 详情页的特曝广告位
        String articleDetailsSpecialPositionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
        if (!TextUtils.isEmpty(articleDetailsSpecialPositionId) && !AppConfigHelper.isCleanVersion()) {
            Article article = new Article();
            article.positionId = articleDetailsSpecialPositionId;
            // 添加的时候需要主持相关文章信息
            if (this.article != null) {
                article.mediaRelatedArticleTitle = this.article.title;
                YouthLogger.e("MobMediaInsertHelper", "插入文章相关推荐大图广告关联文章标题: RelatedArticle=" + this.article.title);
            }
            ModuleMediaViewHolerHelper.INSTANCE.articleDetailRecommendHeader(article);
            res.add(article);
        }
        if (model.getItems() != null && model.getItems().size() > 0) {
            ArrayList<Article> feedArticles = new ArrayList<>();
            for (Feed feed : model.getItems()) {
                Article convertToArticle = feed.convertToArticle();
                // 过滤红包
                if (convertToArticle.redPackage == null) {
                    feedArticles.add(convertToArticle);
                }
            }
            // 再次初始化预处理广告位
            ModuleMediaInsertHelper.insertArticleDetailPositionConfig(feedArticles);
            // The header is added only when the response had items, even if every item was then
            // removed for having a red package.
            Article recommend = new Article(37);
            recommend.title = "相关推荐";
            res.add(recommend);
            res.addAll(ArticleUtils.initArticleType(feedArticles));
        }
        return res;
    }
}
