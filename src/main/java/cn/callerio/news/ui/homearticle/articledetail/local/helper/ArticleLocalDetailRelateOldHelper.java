/*
 * Builds and drives the list under an article's body: related articles from the relate API first,
 * then the comment thread, plus loading, error, share and ad rows. The host calls init(), which
 * builds the adapter, starts the related request and attaches scroll and swipe-dismiss handling;
 * once that request finishes, loadComments() hands off to CommentHelper, whose callbacks come back
 * to the do* methods. Comment loading waits for the detail config: if setConfiglInfoAndNotify has
 * not run yet, the request is parked in commentPendingRunnable and replayed from there. The
 * adapter's data list and mConfigInfo.comment_num are the shared state that every comment callback
 * edits. Ad refreshes depend on the host calling handleHostActivityResume/Pause, and onDestroy
 * releases views and listeners.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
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
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.Feed;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.adapter.ext.ArticleCommentAdapterExtKt;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder;
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsShareHolder;
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter;
import cn.callerio.news.ui.splash.helper.AppChannelHelper;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.DismissListView;
import cn.callerio.news.view.HeaderViewPager;
import cn.callerio.news.view.adapter.OnArticleClickListener;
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

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

public class ArticleLocalDetailRelateOldHelper {
    private static final String TAG = "ArticleDetailLocalRelateHelper";
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Held weakly so the helper does not keep the activity alive; get() can return null once it is
     * gone, which httpLoadData checks before requesting.
     */
    private final WeakReference<FragmentActivity> mActRef;
    private final RecyclerView mRecyclerView;
    private HeaderViewPager scrollableLayout;
    private final Article article;
    private ArticleDetailLocalAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Rect mRelateTitleRect;
    private DismissListView dismissListView;
    /**
     * True only while the list is idle; set by the scroll listener, and both ad refresh paths
     * return early while it is false.
     */
    public boolean recycleViewQuiescentState = true;
    /**
     * Filled in the constructor with at most two configured ad position ids; the set drops a
     * duplicate when both ids are equal. The ad callback ignores any position not in it.
     */
    private final HashSet<String> articleDetailsPositionIds = new HashSet<>();
    private CommentHelper commentHelper;
    private boolean fromHotRank;
    /**
     * Starts false and only resetHeardMediaState sets it to true; until then the ad callback finds
     * its matching row but does not redraw it.
     */
    private boolean canNotifyRecommendHeardMedia = false;
    /**
     * Handle of the 250 ms delayed loading-row timer, kept so the response path can dispose it
     * before it fires.
     */
    Disposable LoadingTimerSubscribe;
    /**
     * Holder found at adapter position 1, cached after the first non-null lookup in
     * getRelateTitleItemState.
     */
    private RecyclerView.ViewHolder mRelateTitleHolder;
    /**
     * 倒计时
     */
    private CountDownTimer mReadPackageTimer;
    private DividerItemDecoration itemDecoration;

    /**
     * 默认配置信息
     */
    private ArticleDetailConfigInfo mConfigInfo;
    /**
     * Item whose redpackCountDown the red-packet timer writes on every tick; it must be set before
     * that timer starts.
     */
    private Article mRedPackageItem;
    private Article hotRankItem;
    /**
     * Deferred loadComments call, stored when comments are wanted before the config exists; run
     * once and cleared in setConfiglInfoAndNotify.
     */
    private Runnable commentPendingRunnable;
    /**
     * Run once and then cleared by setConfiglInfoAndNotify when it is non-null.
     */
    private Runnable hotRankPendingRunnable;
    /**
     * 相关阅读 分享
     */
    private ArticleDetailLocalRelateShareListener relateShareListener;
    /**
     * 文章被删除 后的回调
     */
    private OnArticleClickListener articleClickListener;
    /**
     * Set when addShareData runs before the adapter exists, so that initAdapter adds the share row
     * later.
     */
    private volatile boolean isAddShare = false;
    private Article shareArticle;
    private ArticleDetailHelperActionListener actionListener;
    /**
     * Ad placeholder row built in mapFeedResponseModel when an ad position id is configured.
     */
    private Article adArticleItem;

    public ArticleLocalDetailRelateOldHelper(FragmentActivity mActv, HeaderViewPager scrollableLayout, CompositeDisposable compositeDisposable, Article article) {
        this.mActRef = new WeakReference<>(mActv);
        mCompositeDisposable = compositeDisposable;
        this.article = article;
        // Calls equals on scene_id, so the article and its scene_id must be non-null when this
        // helper is constructed.
        fromHotRank = article.scene_id.equals("hot_article") || article.scene_id.equals("search_hot_list");
        this.scrollableLayout = scrollableLayout;
        // The list view is looked up inside the scrollable layout, so that layout must contain
        // R.id.lv_home_list.
        mRecyclerView = scrollableLayout.findViewById(R.id.lv_home_list);

        // Each id is kept only when it is non-empty, so the set may end up with zero, one or two
        // entries.
        String articleDetailSpecialPositionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
        if (!TextUtils.isEmpty(articleDetailSpecialPositionId)) {
            articleDetailsPositionIds.add(articleDetailSpecialPositionId);
        }
        String articleDetailPositionId = ModuleMediaConfigHelper.loadArticleDetailPositionId();
        if (!TextUtils.isEmpty(articleDetailPositionId)) {
            articleDetailsPositionIds.add(articleDetailPositionId);
        }
    }

    /**
     * initAdapter must come first because the response callbacks of httpLoadData and the dismiss
     * listener all work on mAdapter. The request is asynchronous, so its results arrive after the
     * listeners below are in place.
     */
    public void init() {
        initAdapter();
        httpLoadData(false);
        initListener();
        dismissListView = new DismissListView(mRecyclerView);
        // A swiped-away row is removed with the item animator switched off, then the comment area
        // is checked in case only its header and closing row remain.
        dismissListView.setOnDismissListener(position -> {
            mRecyclerView.setItemAnimator(null);
            mAdapter.remove(position);
            changeCommentEmptyState();
        });
    }

    public ArticleDetailLocalAdapter getAdapter() {
        return mAdapter;
    }

    public void initAdapter() {
        // The adapter starts empty; stable ids are turned on before it is attached to the list
        // further down.
        mAdapter = new ArticleDetailLocalAdapter(mActRef.get(), new ArrayList<>());
        mAdapter.setHasStableIds(true);
        // Loads the next page of comments, keyed by the id of the last comment row in the adapter;
        // nothing is requested when there is no comment row.
        mAdapter.setOnClickMoreCommentListener(holder -> {
            ArticleComment articleComment = ArticleCommentAdapterExtKt.findLastArticleCommentItem(mAdapter);
            if (articleComment != null) {
                commentHelper.requestArticleComment(article.id, article.source_type, articleComment.id);
            }
        });
        mAdapter.setOnCommentPraiseClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                requestCommentPraise(position);
            }
        });

        // Replays an addShareData call that arrived before the adapter existed.
        if (isAddShare) {
            mAdapter.addAndNotifyData(shareArticle);
        }
        mAdapter.setArticle(article);
        // Opens the home page at the item's category after logging a click event; NClick throttles
        // repeated taps, and nothing happens once the activity is gone. The callback returns null.
        mAdapter.setMChannelReadListener(channelArticle -> {
            if (NClick.isNotFastClick() && mActRef.get() != null) {
                SensorsUtils.trackElementClickEvent("article_detail_page", "see_more_news", "查看更多新闻");
                HomeActivity.startHomePageFragment(mActRef.get(), channelArticle.catid);
            }
            return null;
        });
        // Both callbacks forward to articleClickListener, checked on every call because it may be
        // set after this point or cleared by onDestroy.
        mAdapter.setOnArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View v, Article article, int position) {
                if (articleClickListener != null) {
                    articleClickListener.onArticleClick(v, article, position);
                }
            }

            @Override
            public void delete(View v, int deletePosition, Article article, int autoSubscribeCount, int autoSubscribeTime, String scene_id, String reason) {
                if (articleClickListener != null) {
                    articleClickListener.delete(v, deletePosition, article, autoSubscribeCount, autoSubscribeTime, scene_id, reason);
                }
            }
        });
        // Passes mConfigInfo as it is at this moment, which is null if the config has not arrived;
        // later config reaches the adapter through setArticleDetailInfoAndNotify.
        mAdapter.setRelateShareListener(mConfigInfo, new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare shareType) {
                if (relateShareListener != null) {
                    relateShareListener.onShareClick(shareType);
                }
            }

            @Override
            public void onDiggClick(View view) {
                if (relateShareListener != null) {
                    relateShareListener.onDiggClick(view);
                }
            }
        });

        // doRetryLoad runs only when NClick.isFastClickByLast(1500) returns true.
        mAdapter.setRelateRetryListener(() -> {
            if (NClick.isFastClickByLast(1500)) {
                doRetryLoad();
            }
        });

        // Each CommentHelper result is routed to the matching do* method below; load failures are
        // ignored, so the loading footer stays as it was.
        commentHelper = new CommentHelper(article, mActRef.get(), mCompositeDisposable, new CommentLoadListener() {
            @Override
            public void onLoadSuccess(ArrayList<ArticleComment> articleComments, boolean isFirst) {
                doCommentLoad(articleComments, isFirst);
            }

            @Override
            public void onCommentUpdate(ArticleComment updateComment) {
                doCommentUpdate(updateComment);
            }

            @Override
            public void onPostCommentSuccess(ArticleComment postComment) {
                doPostParentComment(postComment);
            }

            @Override
            public void onPostChildCommentSuccess(String rootId, ArticleComment postComment) {
                // Only the root id is used; the posted reply itself is not inserted, and the
                // root's reply count is bumped instead.
                doPostChildComment(rootId);
            }

            @Override
            public void onRemoveCommentSuccess(ArticleComment removeComment, ArticleComment removeRoot) {
                doRemoveComment(removeComment, removeRoot);
                // Runs after the removal, so the empty-state check sees the list without the
                // deleted row.
                changeCommentEmptyState();
            }

            @Override
            public void onLoadFail(Throwable throwable) {

            }
        });
        // The adapter gets its comment actions from the helper built just above, so this must
        // follow the CommentHelper construction.
        mAdapter.setCommentControl(commentHelper.generateCommentControl());

        // 15 dp, applied on both the left and right of the divider drawable below.
        final int padding = ConvertUtils.dp2px(15.0F);
        // 这些条目类型下绘制分割线
        itemDecoration = new DividerItemDecoration(mActRef.get(), 1,
                new HashSet<>(Arrays.asList(
                        9, 31, 45, 42, 37, 39, 40, 43, 38, 44, 41, 91, 93, 92, 2008, 2004, 98
                )));
        // The inset keeps each divider 15 dp away from both side edges of the list.
        Drawable drawable = DeviceScreenUtils.getDrawable2(R.drawable.divider);
        InsetDrawable insetDrawable = new InsetDrawable(drawable, padding, 0, padding, 0);
        itemDecoration.setDrawable(insetDrawable);
        mRecyclerView.addItemDecoration(itemDecoration);
        linearLayoutManager = new LinearLayoutManager(mActRef.get());
        // The layout manager is set before the adapter and is also handed to the adapter so it can
        // query positions itself.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.insertLayoutManager(linearLayoutManager);
    }

    /***
     * 请求点赞评论
     */
    private void requestCommentPraise(int i) {
        // Sends 1 when the comment is currently marked as supported and 0 otherwise. The call
        // joins the shared CompositeDisposable, a failure only shows a poor-network toast, and the
        // response body is ignored, so the row is not redrawn here.
        ArticleComment articleComment = mAdapter.getItem(i).articleComment;
        int isSupport = articleComment.isSupport() ? 1 : 0;
        ApiService.Companion.getInstance()
                .commentPrise(article.id, article.source_type, articleComment.id, "", isSupport, 0)
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribe(new BlockingBaseObserver<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络环境不佳");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }
                });
    }

    /**
     * The old error row is removed first, so a failed retry adds a new one instead of stacking a
     * second; the host then reloads through onRetryClick.
     */
    private void doRetryLoad() {
        removeErrorData();
        if (actionListener != null) {
            actionListener.onRetryClick();
        }
    }

    /**
     * When comments arrive, a trailing type-54 row is dropped first; the comments are then
     * flattened by CommentHelper.initComments and each is wrapped as a type-45 row at the end. An
     * empty result still clears the loading-more state and refreshes the header count.
     */
    private void doCommentLoad(ArrayList<ArticleComment> comments, boolean isFirst) {
        if (mAdapter == null) {
            return;
        }
        if (!ListUtils.isEmpty(comments)) {
            if (mAdapter.getItemViewType(mAdapter.getCount() - 1) == 54) {
                mAdapter.removeAt(mAdapter.getCount() - 1);
            }
            ArrayList<Article> commentList = new ArrayList<>();
            List<ArticleComment> commentArrayList = CommentHelper.initComments(comments);
            for (ArticleComment articleComment : commentArrayList) {
                commentList.add(new Article(45, articleComment));
            }
            mAdapter.addAllAndNotifyData(commentList);
        }
        YouthLogger.d(TAG, "initRelates: " + isFirst);
        mAdapter.setShowLoadingMoreNotNotify(false);
        mAdapter.notifyData();
        refreshCommentCount(mConfigInfo);
    }

    /**
     * Linear search by comment id; only the first match is updated in place, and only that row is
     * redrawn.
     */
    private void doCommentUpdate(ArticleComment updateComment) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ArticleComment articleComment = mAdapter.getItem(i).articleComment;
            if (articleComment == null) {
                continue;
            }
            if (StringUtils.equals(articleComment.id, updateComment.id)) {
                articleComment.updateInfo(updateComment);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }

    }

    /**
     * Requires at least one row that carries a comment; with none, the post is not shown and the
     * count does not change. The new comment goes right after that first comment row. If that slot
     * held a type-43 row, that row is replaced and a type-55 "all comments shown" row is appended
     * after the new comment. Example: a comment row at 10 and type 43 at 11 become the comment
     * row, the new comment at 11 and type 55 at 12.
     */
    private void doPostParentComment(ArticleComment postComment) {
        int firstCommentPosition = firstCommentPosition();
        if (firstCommentPosition == -1) {
            return;
        }
        mConfigInfo.comment_num += 1;
        refreshCommentCount(mConfigInfo);
        if (actionListener != null) {
            actionListener.onPostComment();
        }
        ArrayList<ArticleComment> articleComments = CommentHelper.initComments(Collections.singletonList(postComment));

        // Recomputed, but with no changes since the check above it equals firstCommentPosition +
        // 1.
        int adapterAddPosition = firstCommentPosition() + 1;
        boolean showAllComment = mAdapter.getItemViewType(adapterAddPosition) == 43;
        if (showAllComment) {
            mAdapter.removeAt(adapterAddPosition);
            articleComments.add(new ArticleComment("已显示全部评论", 55));
        }
        ArrayList<Article> commentList = new ArrayList<>();
        for (ArticleComment articleComment : articleComments) {
            commentList.add(new Article(45, articleComment));
        }
        mAdapter.addData(adapterAddPosition, commentList);
        mAdapter.notifyData();
    }

    /**
     * Scans from the end for the row whose comment id equals rootId, then bumps that comment's
     * reply count and the total count and redraws the whole list. Only the last matching row is
     * touched.
     */
    private void doPostChildComment(String rootId) {
        int firstCommentPosition = firstCommentPosition();
        if (firstCommentPosition == -1) {
            return;
        }
        List<Article> data = mAdapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            Article article = data.get(i);
            ArticleComment articleComment = article.articleComment;
            if (rootId.equals(articleComment.id)) {
                articleComment.reply_count++;
                mConfigInfo.comment_num++;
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
     * A reply removal (removeRoot set) keeps its row and rewrites it in place with one subtracted
     * from the total, while a top-level removal deletes the row and subtracts it together with its
     * replies. Example: total 12 and a top-level comment with 3 replies gives 12 - 4 = 8; total 2
     * gives max(-2, 0) = 0.
     */
    private void doRemoveComment(ArticleComment removeComment, ArticleComment removeRoot) {
        List<Article> data = mAdapter.getData();
        if (removeRoot != null) {
            for (int i = data.size() - 1; i >= 0; i--) {
                Article article = data.get(i);
                ArticleComment articleComment = article.articleComment;
                if (articleComment == null) {
                    continue;
                }
                if (removeComment.id.equals(articleComment.id)) {
                    mConfigInfo.comment_num = Math.max(mConfigInfo.comment_num - 1, 0);
                    refreshCommentCount(mConfigInfo);
                    articleComment.updateInfo(removeComment);
                    mAdapter.notifyItemChanged(i);
                    if (actionListener != null) {
                        actionListener.onRemoveComment();
                    }
                    break;
                }
            }
        } else {
            for (int i = data.size() - 1; i >= 0; i--) {
                Article article = data.get(i);
                ArticleComment articleComment = article.articleComment;
                if (articleComment == null) {
                    continue;
                }
                if (removeComment.id.equals(articleComment.id)) {
                    mAdapter.remove(i);
                    mConfigInfo.comment_num = Math.max(mConfigInfo.comment_num - (removeComment.reply_count + 1), 0);
                    refreshCommentCount(mConfigInfo);
                    if (actionListener != null) {
                        actionListener.onRemoveComment();
                    }
                    break;
                }
            }
        }
    }

    /***
     * 将评论置为空状态
     */
    private void changeCommentEmptyState() {
        List<Article> data = mAdapter.getData();
        Article beforeArticle = CollectionsKt.getOrNull(data, data.size() - 2);
        ArticleComment beforeComment = beforeArticle == null ? null : beforeArticle.articleComment;
        if (beforeComment != null &&
                beforeComment.type == 39) {

            Article lastArticle = data.get(data.size() - 1);
            ArticleComment articleComment = lastArticle.articleComment;
            if (articleComment != null && articleComment.type == 55) {
                articleComment.title = null;
                articleComment.type = 43;
                mAdapter.notifyItemChanged(data.size() - 1);
            }
        }

    }

    /***
     * 获取底部相关阅读
     */
    public void httpLoadData(final boolean isShowFailTost) {

        // Skips the request entirely once the activity is gone or finishing, so no callback
        // touches a dead screen.
        if (mActRef.get() == null || mActRef.get().isFinishing()) {
            return;
        }
        Log.e("lm", "相关阅读 --> 开始加载");
        //加载数据
        initLoadingTimer();
        String requestUrl = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/relate";

        // retry(1) resubscribes once on error, so the request is attempted at most twice before
        // the error branch runs.
        Disposable disposable = ApiService.Companion.getInstance()
                .articleRelated(requestUrl, article.id, article.source_type, 1, 8)
                .retry(1)
                .map(this::mapFeedResponseModel)
                .compose(RxSchedulers.io_main())
                .subscribe(article -> {
                    // Success path: loading timer and row are cleared before the new rows are
                    // appended, the top offset is reset, and then comments are requested.
                    updateRelateLoadingUI();
                    //加载到数据
                    if (!ListUtils.isEmpty(article)) {
                        //添加到adapter中
                        mAdapter.addAll(article);

                    }
                    if (scrollableLayout != null) {
                        scrollableLayout.setTopOffset(0);
                    }
                    YouthLogger.e(TAG, "相关阅读加载成功 --> ");
                    //是否刷新评论
                    loadComments();
                }, throwable -> {
                    YouthLogger.e(TAG, "相关阅读加载失败 --> " + throwable.getMessage());
                    //移除加载中
                    updateRelateLoadingUI();


                    // Failures are told apart by the message text "网络异常" (network exception). That
                    // branch adds the retry row, shows a toast only when the caller asked for one,
                    // and does not load comments.
                    if ("网络异常".equals(throwable.getMessage())) {
                        //网络异常
                        addErrorData();
                        //加载失败提示
                        if (isShowFailTost) {
                            ToastUtils.showToast(R.string.network_error_msg);
                        }
                    } else {
                        //加载失败
                        String positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
                        // Other failures still show the special ad slot, if one is configured and
                        // AppConfigHelper.isCleanVersion() is false, and still go on to load
                        // comments.
                        if (!TextUtils.isEmpty(positionId) && !AppConfigHelper.isCleanVersion()) {
                            Article specialResultBody = new Article();
                            //设置positionId
                            specialResultBody.positionId = positionId;
                            //渲染缓存
                            ModuleMediaViewHolerHelper.INSTANCE.articleDetailRecommendHeader(specialResultBody);
                            mAdapter.addAndNotifyData(specialResultBody);
                        }
                        if (scrollableLayout != null) {
                            scrollableLayout.setTopOffset(0);
                        }
                        //是否刷新评论
                        loadComments();
                    }
                });
        // Registered so that disposing the shared composite cancels a request still in flight.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Without config, the call is parked and replayed by setConfiglInfoAndNotify; only the latest
     * parked call is kept. When ban_comment is "1", nothing is requested. Otherwise the
     * loading-more footer is shown before the first page of comments is requested.
     */
    private void loadComments() {
        if (mConfigInfo == null) {
            commentPendingRunnable = () -> {
                loadComments();
            };
            return;
        }
        if (!"1".equals(mConfigInfo.ban_comment)) {
            mAdapter.setShowLoadingMore(true, false);
            if (commentHelper != null) {
                commentHelper.requestArticleComment(article.id, article.source_type);
            }

        }
    }

    /**
     * Rewrites the title of the first type-39 row from comment_num. Counts of 10000 or more are
     * shown in 万 (ten thousands) after Math.round, so 25000 gives 2.5, rounded to 3, and 14999
     * gives 1. Counts of zero or less show the bare title.
     */
    private void refreshCommentCount(ArticleDetailConfigInfo articleDetailConfigInfo) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ArticleComment articleComment = mAdapter.getItem(i).articleComment;
            if (articleComment != null && articleComment.type == 39) {
                String title = DeviceScreenUtils.getStr(R.string.new_comment);
                if (articleDetailConfigInfo.comment_num >= 10000) {
                    int commentNum = Math.round(articleDetailConfigInfo.comment_num / 10000f);
                    articleComment.title = title + " " + commentNum + "万";
                } else if (articleDetailConfigInfo.comment_num > 0) {
                    articleComment.title = title + " " + articleDetailConfigInfo.comment_num;
                } else {
                    articleComment.title = title;
                }
                mAdapter.notifyItemChanged(i);
                break;
            }

        }
    }


    /***
     * 处理返回json数据
     */
    private ArrayList<Article> mapFeedResponseModel(BaseResponseModel<ArrayList<Feed>> model) {
        ArrayList<Article> articleList = new ArrayList<>();
        String positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId();
        if (!TextUtils.isEmpty(positionId) && !AppConfigHelper.isCleanVersion()) {
            adArticleItem = new Article();
            adArticleItem.positionId = positionId;
            if (article != null) {
                adArticleItem.mediaRelatedArticleTitle = article.title;
                YouthLogger.e("MobMediaInsertHelper", "插入文章相关推荐大图广告关联文章标题: RelatedArticle=" + article.title);
            }
            //渲染缓存
            ModuleMediaViewHolerHelper.INSTANCE.articleDetailRecommendHeader(adArticleItem);
            articleList.add(adArticleItem);
        }

        if (model.getItems() != null && model.getItems().size() > 0) {
            ArrayList<Article> items = new ArrayList<>();
            for (Feed item : model.getItems()) {
                Article article = item.convertToArticle();

                if (article.redPackage == null) {
                    items.add(article);
                }
            }
            ModuleMediaInsertHelper.insertArticleDetailPositionConfig(items);
            Article relatedTitle = new Article(37);
            relatedTitle.title = "相关推荐";
            articleList.add(relatedTitle);
            articleList.addAll(ArticleUtils.initArticleType(items));
        }

        return articleList;
    }

    /**
     * If channelId matches a channel from AppChannelHelper.selectChannelBy(0), a type-98 channel
     * row is inserted at index and true is returned. The row before index loses its line only when
     * that row is above position 0, so index 1 leaves row 0 untouched. Returns false when the list
     * or channelId is null or no channel matches.
     */
    private boolean insertChannelSign(ArrayList<Article> articleList, int index, String channelId) {
        List<ChannelItem> longStringBoolMap = AppChannelHelper.selectChannelBy(0);
        YouthLogger.d("insertChannelSign", (longStringBoolMap == null ? 0 : longStringBoolMap.size()) + "--" + channelId);
        if (longStringBoolMap != null && channelId != null) {
            for (ChannelItem itemx : longStringBoolMap) {
                if (TextUtils.equals(channelId, String.valueOf(itemx.id))) {
                    int pIndex = index - 1;
                    if (pIndex > 0) {
                        articleList.get(pIndex).isShowLine = false;
                    }
                    YouthLogger.d("insertChannelSign", "add_channel");
                    Article channelArticle = new Article();
                    channelArticle.item_type = 98;
                    channelArticle.catname = itemx.name;
                    channelArticle.catid = channelId;
                    articleList.add(index, channelArticle);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The config is stored before the parked runnables run, so the replayed loadComments sees it
     * as non-null and does not park itself again.
     */
    public void setConfiglInfoAndNotify(ArticleDetailConfigInfo configInfo, boolean isSelf) {
        this.mConfigInfo = configInfo;
        if (mAdapter != null) {
            mAdapter.setArticleDetailInfoAndNotify(configInfo, isSelf);
        }
        if (commentPendingRunnable != null) {
            commentPendingRunnable.run();
            commentPendingRunnable = null;
        }
        if (hotRankPendingRunnable != null) {
            hotRankPendingRunnable.run();
            hotRankPendingRunnable = null;
        }
    }

    public void setIsThumbsUp(int isThumbsUp) {
        if (mAdapter != null) {
            mAdapter.setIsThumbsUp(isThumbsUp);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // When the list comes to rest, the ad refresh check is posted to an IO thread and exposure
        // tracking runs on the listener's own thread.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recycleViewQuiescentState = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (mAdapter != null) {
                    mAdapter.insertScrollState(newState);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        RunUtils.runByIOThread(() -> checkRefreshMobMediaPosition());
                        sensorShow();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    /**
     * 神策显示
     */
    public void sensorShow() {
        // Covers adapter positions that are completely visible. It skips ad rows (those with a
        // positionId), items already tracked, comment and red-packet rows, and item types 39, 37,
        // 91, 92 and 93. Each remaining item gets the scene id "article_relevant_items" before its
        // show event is sent.
        if (linearLayoutManager == null || mAdapter == null) {
            return;
        }

        int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            Rect rect = new Rect();
            View itemView = linearLayoutManager.getChildAt(i);
            // The child view is fetched by the loop index; a view that exists but has no on-screen
            // rect is skipped, while a missing view is not.
            if (itemView != null && !itemView.getGlobalVisibleRect(rect)) {
                continue;
            }
            Article articleItem = mAdapter.getItem(i);
            if (articleItem == null || !TextUtils.isEmpty(articleItem.positionId)) {
                continue;
            }
            //已上报或非文章条目直接跳过
            if (articleItem.isSensor || articleItem.articleComment != null || articleItem.redPackage != null || articleItem.item_type == 39 || articleItem.item_type == 37 || articleItem.item_type == 91 || articleItem.item_type == 92 || articleItem.item_type == 93) {
                continue;
            }
            articleItem.scene_id = "article_relevant_items";
            SensorsUtils.trackArticleShowEvent(articleItem);
        }
    }


    /**
     * 初始化红包倒计时
     */
    private void initRedPackageTimer() {
        // Any running countdown is cancelled so that only one ticks at a time. Every 1 s tick
        // writes the whole seconds left, for example 29000 ms gives 29, and pushes the value to
        // the bound holder; the finish callback sets 0.
        if (mReadPackageTimer != null) {
            mReadPackageTimer.cancel();
        }
        mReadPackageTimer = new CountDownTimer(30 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mRedPackageItem.redpackCountDown = millisUntilFinished / 1000;
                updateRedPackageItem(mRedPackageItem);
            }

            @Override
            public void onFinish() {
                mRedPackageItem.redpackCountDown = 0;
                updateRedPackageItem(mRedPackageItem);
            }
        };
        mReadPackageTimer.start();
    }

    /**
     * Only a row currently bound to an ArticleDetailsRedPackageHolder is redrawn; for an offscreen
     * item the value only stays on the model.
     */
    private void updateRedPackageItem(Article item) {
        if (item == null || mAdapter == null || mRecyclerView == null) {
            return;
        }

        int position = mAdapter.getItemPosition(item);
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof ArticleDetailsRedPackageHolder) {
            ArticleDetailsRedPackageHolder mRedpackageHolder = ((ArticleDetailsRedPackageHolder) viewHolder);
            mRedpackageHolder.updateCountTime(item.redpackCountDown);
        }
    }

    /**
     * 设置相关阅读分享监听
     */
    public void setRelateShareListener(ArticleDetailLocalRelateShareListener relateShareListener) {
        this.relateShareListener = relateShareListener;
    }

    /**
     * 相关阅读 文章删除 后的 文章监听
     */
    public void setArticleClickListener(OnArticleClickListener articleClickListener) {
        this.articleClickListener = articleClickListener;
    }

    /**
     * 添加分享
     */
    public void addShareData() {
        // Adds the share row at most once: shareArticle being non-null stops later calls. Without
        // an adapter, the row is only flagged for initAdapter.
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
     * True as soon as any row of type 92, the retry row added by addErrorData, is present.
     */
    public boolean isErrorStatus() {
        if (mAdapter != null) {
            List<Article> data = mAdapter.getData();
            for (Article datum : data) {
                if (datum.item_type == 92) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 添加出错的数据
     */
    public void addErrorData() {
        //数据加载失败--织入点击重试
        errorArticle = new Article(92);
        // Each call creates a new row and overwrites errorArticle, so removeErrorData only knows
        // about the most recent one.
        errorArticle.id = "92";
        errorArticle.title = "92";
        if (mAdapter != null) {
            mAdapter.add(errorArticle);
        }
    }

    /**
     * 移除出错的数据
     */
    public void removeErrorData() {
        // Removes the row that addErrorData last created; does nothing if no error row was ever
        // added.
        if (errorArticle != null) {
            mAdapter.remove(errorArticle);
        }
    }


    private Article errorArticle;
    private Article loadingArticle;

    /**
     * 添加加载中的数据
     */
    public void addLoadingData() {
        // Same pattern as the error row, with type 93; only the latest loading row is tracked for
        // removeLoadingData.
        loadingArticle = new Article(93);
        loadingArticle.id = "93";
        loadingArticle.title = "93";
        if (mAdapter != null) {
            mAdapter.add(loadingArticle);
        }
    }

    /**
     * 移除加载中
     */
    public void removeLoadingData() {
        // Removes the loading row that addLoadingData last created, if any.
        if (loadingArticle != null) {
            mAdapter.remove(loadingArticle);
        }
    }

    /**
     * 获取第一条评论的位置
     */
    public int firstCommentPosition() {
        // Returns the index of the first row carrying a comment, or -1 when there is no adapter or
        // no such row; the comment callbacks use -1 to skip their work.
        List<Article> data;
        if (mAdapter != null) {
            data = mAdapter.getData();
        } else {
            return -1;
        }
        int count = data.size();
        for (int i = 0; i < count; i++) {
            Article article = data.get(i);
            if (article.articleComment != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the first comment row at the very top of the list (offset 0); does nothing when no row
     * carries a comment.
     */
    public void scrollToComment() {
        int count;
        List<Article> data = mAdapter.getData();
        count = data.size();
        for (int i = 0; i < count; i++) {
            Article article = data.get(i);
            if (article.articleComment != null) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
    }

    /**
     * 是否加载相关阅读彩蛋
     *
     * @param articleId 文章id
     */
    private boolean isLoadRelateEgg(String articleId) {
        // Keeps the last seen date under preference key 503 and, under that date, a JSON list of
        // article ids. On the same day it returns true only for an id not in the list. On a new
        // day it stores the date, resets the list and returns true; no id is added to the list
        // here.
        String recorDate = PrefernceUtils.getString(503, "");
        String nowDate = YouthDateUtils.getTodayDate();
        if (recorDate.equals(nowDate)) {

            String articleIdsJson = SP2Util.getString(nowDate);

            List<String> articleIds = JsonUtils.fromJsonList(articleIdsJson, String.class);
            if (!articleIds.contains(articleId)) {
                return true;
            } else {
                return false;
            }
        } else {
            PrefernceUtils.setString(503, nowDate);
            SP2Util.putString(nowDate, "");
            return true;
        }

    }

    /**
     * Stops the timer, frees the adapter's ads and memory, and detaches scroll, dismiss and host
     * listeners. The CompositeDisposable came from the constructor and is left for its owner to
     * dispose.
     */
    public void onDestroy() {
        if (mReadPackageTimer != null) {
            mReadPackageTimer.cancel();
            mReadPackageTimer = null;
        }
        if (mAdapter != null) {
            mAdapter.destroyAd();//广告销毁
            mAdapter.clearMemory();
            mAdapter = null;
        }
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();//清除滚动监听
            mRecyclerView.removeAllViews(); //移除所有的view
            mRecyclerView.setItemViewCacheSize(0);
        }
        if (linearLayoutManager != null) {
            linearLayoutManager.removeAllViews(); //移除所有的view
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
     * 初始加载延迟定时器
     */
    private void initLoadingTimer() {
        //延迟250ms显示加载中
        Log.e("lm", "initLoadingTimer -->");
        // After 250 ms, adds the loading row on the main thread; the handle is kept for cancelling
        // and is also added to the shared composite.
        LoadingTimerSubscribe = Observable.timer(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Log.e("lm", "addLoadingData -->");
                    //显示加载中
                    addLoadingData();
                }, throwable -> {
                    throwable.printStackTrace();
                });
        mCompositeDisposable.add(LoadingTimerSubscribe);
    }

    /**
     * 移除 加载中的 定时器
     */
    private void removeLoadingTimer() {
        // Disposing before the 250 ms are up means the loading row is never added.
        if (LoadingTimerSubscribe != null) {
            LoadingTimerSubscribe.dispose();
            LoadingTimerSubscribe = null;
        }
    }

    /**
     * 移除 加载中 定时器 、条目
     */
    private void updateRelateLoadingUI() {
        // Called first in both the success and error paths of httpLoadData, so a loading row never
        // outlives the request.
        removeLoadingTimer();
        removeLoadingData();
    }

    /**
     * Copies the cached holder's bounds into the rect, then getGlobalVisibleRect overwrites it and
     * returns whether any part of that row is on screen. Returns false when the holder at position
     * 1 is not bound.
     */
    public boolean getRelateTitleItemState() {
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
     * True only when the adapter has a share holder and part of its view is visible within its own
     * bounds.
     */
    public boolean getArticleShareItemVisible() {
        if (mRecyclerView == null || mAdapter == null) {
            return false;
        }
        ArticleDetailsShareHolder holder = mAdapter.getArticleShareHolder();
        if (holder == null) {
            return false;
        }
        return holder.itemView.getLocalVisibleRect(new Rect());
    }

    public void notifyTextSize() {
        if (mAdapter != null) {
            mAdapter.notifyTextSize();
        }
    }

    /**
     * Goes through ArticleUtils with dismissListView, which ends in the dismiss listener set in
     * init that removes the row.
     */
    public void deleteItem(View v, int which, Article artItem) {
        ArticleUtils.deleteArticle(dismissListView, v, which, artItem.id);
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
     * Unregisters the ad request callback while the host is paused; handleHostActivityResume
     * registers it again, so ad updates are only handled between resume and pause.
     */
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
     * Allows the ad callback to redraw the recommend header; nothing in this class sets the flag
     * back to false.
     */
    public void resetHeardMediaState() {
        canNotifyRecommendHeardMedia = true;
    }

    public void insertScrollState(int state) {
        if (mAdapter != null) {
            mAdapter.insertScrollState(state);
        }
    }

    /**
     * On an IO thread, it ignores position ids outside articleDetailsPositionIds and does nothing
     * while the list is moving or torn down. It then scans the visible rows for the first ad row
     * that checkMobListFlowMediaNotify accepts and stops there, redrawing it only when
     * canNotifyRecommendHeardMedia is true.
     */
    private final ModuleMediaRequestCallback mobMediaRequestCallback = new ModuleMediaRequestCallback("ListFlow") {
        @Override
        public void mobMediaRequestSuccess(String moduleCode, String positionId) {
            super.mobMediaRequestSuccess(moduleCode, positionId);
            YouthThreadUtils.executeByIo(() -> {
                if (!articleDetailsPositionIds.contains(positionId) ||
                        !recycleViewQuiescentState ||
                        mAdapter == null ||
                        linearLayoutManager == null ||
                        TextUtils.isEmpty(moduleCode) ||
                        TextUtils.isEmpty(positionId)) {
                    return;
                }
                // 在当前可见范围内查找对应广告位
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    Article item = mAdapter.getItem(i);
                    if (item == null || TextUtils.isEmpty(item.positionId)) {
                        continue;
                    }
                    if (item.checkMobListFlowMediaNotify(positionId)) {
                        if (canNotifyRecommendHeardMedia) {
                            notifyMobMediaDataChanged(i);
                        }
                        break;
                    }
                }
            });
        }
    };


    /**
     * Registers mobMediaRequestCallback with the media cache so that finished ad requests reach
     * this screen.
     */
    private void insertMobListFlowRequestCallback() {
        //插入广告请求回调
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback);
    }

    /**
     * Unregisters by the callback's id, the same object that insertMobListFlowRequestCallback
     * registered.
     */
    private void removeMobListFlowRequestCallback() {
        //移除广告请求回调
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.getId());
    }

    /**
     * Runs on an IO thread after scrolling stops. mAdapter is checked again on each pass because
     * onDestroy may clear it meanwhile. A visible ad row is redrawn when both media checks are
     * true, and an exception from one row is caught so the remaining rows are still checked.
     */
    public void checkRefreshMobMediaPosition() {
        if (!recycleViewQuiescentState || mAdapter == null || linearLayoutManager == null) {
            return;
        }
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        //列表的局部刷新
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (mAdapter == null)
                return;
            Article articleItem = mAdapter.getItem(i);
            if (articleItem == null)
                continue;
            if (TextUtils.isEmpty(articleItem.positionId))
                continue;
            try {
                //判断是否有广告资源
                if (articleItem.checkMobListFlowMediaNull() && articleItem.checkFeedMixinMobInitial()) {
                    notifyMobMediaDataChanged(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skipped while the list is computing a layout, because notifying a RecyclerView mid-layout
     * throws. The notify itself is posted to the UI thread, where the adapter is checked again.
     */
    private void notifyMobMediaDataChanged(int position) {
        try {
            if (mRecyclerView == null || mRecyclerView.isComputingLayout())
                return;
            YouthLogger.e("MobListFlowCache", "刷新详情页相关推荐广告: Position=" + position);
            YouthThreadUtils.runOnUiThread(() -> {
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
