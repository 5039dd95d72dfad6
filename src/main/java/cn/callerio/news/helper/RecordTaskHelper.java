/*
 * Runs a reading task on a web page, using the task fields passed in through a Bundle. For timed
 * tasks it counts seconds on a circular progress bar. Seconds count only while the user keeps
 * scrolling, unless sliding is not required. When the bar is full it reports the end of the task
 * to the server. For count tasks (TASK_TYPE "1" or "4") it fetches an ArticleActionRecordRule and
 * counts slides, taps and stay seconds on each page. Each page that meets a rule is reported and
 * marked in KKZRecordRuleManager's mRecordArray, keyed by the URL hash, and a next URL from the
 * server may then be loaded. setBundle must come before setActivity and setCurrentUrl, because
 * initRecordTask reads the bundle without a null check; onDestroy disposes both timers and
 * destroys the web view.
 */
package cn.callerio.news.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.model.ArticleActionRecordRule;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.RuleBean;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.KKZRecordRuleManager;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.progressbar.CircleProgressBar;
import cn.callerio.news.view.webview.game.IWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Keeps all task state in one instance per web page screen; the counters and timers are fields
 * shared by the timer callbacks, the scroll and touch listeners and the server callbacks.
 */
public class RecordTaskHelper {
    public static final String TAG = "RecordTaskHelper";
    private Activity activity;
    /**
     * Per-page stay timer started by resetArticleActionRecord; it is replaced, not added to, each
     * time a page is reset.
     */
    private Disposable mDisposable; //阅读监听
    private View article_record_hint_layout;
    private View news_income_container;
    private IWebView mWebView;
    private TextView article_record_hint_text;
    private CircleProgressBar circleProgressBar;
    /**
     * Pages in the order they were pushed; isValidPage treats a stack of exactly one entry as the
     * first page.
     */
    private Stack<String> urlStack;
    /**
     * URLs handed back by the server as the next page to read; isValidPage returns false for any
     * of them, so the stay timer and the reward checks can run on them.
     */
    private HashSet<String> invalidPageUrls;
    /**
     * Slides counted on the current page, from scroll callbacks and, when the config flag allows,
     * from touch release; reset to 0 by resetArticleActionRecord.
     */
    private int slide_times;
    private ArticleActionRecordRule mArticleActionRecordRule;
    private Bundle bundle;
    private String current_url;
    private String task_id = "";
    /**
     * Seconds of reading the timed task needs, read from the bundle with RECORD_TIME; a value of 0
     * or below disables the timer through needRecordTime.
     */
    private int record_time;//时长
    /**
     * Epoch seconds of the last vertical scroll larger than 5 px; a timer tick counts only if this
     * is less than 5 seconds old.
     */
    private long last_slide_time;
    /**
     * Seconds actually counted in slide mode; it is never reset here, so progress carries over
     * when the URL changes.
     */
    private int current_record_time;
    private Disposable mRecordSubscribe; //记时监听
    private int click_num;
    private int stay_time;//停留
    private boolean mIsRewardRead;//是否奖励阅读
    /**
     * Stays false until initRecordTask first runs, so the first setCurrentUrl call always goes
     * through initRecordTask.
     */
    boolean isCountTask; //是否是计数类任务
    /**
     * Only stores the views and web view; the timers, listeners and rule start later, in
     * initRecordTask.
     */
    public RecordTaskHelper(View article_record_hint_layout,
                            FrameLayout article_record_ad_container,
                            View news_income_container,
                            IWebView mWebView,
                            TextView article_record_hint_text,
                            CircleProgressBar circleProgressBar) {
        this.urlStack = new Stack<>();
        this.invalidPageUrls = new HashSet<>();
        this.article_record_hint_layout = article_record_hint_layout;
        this.news_income_container = news_income_container;
        this.mWebView = mWebView;
        this.article_record_hint_text = article_record_hint_text;
        this.circleProgressBar = circleProgressBar;
    }

    /**
     * Must be called before setActivity and the URL setters, because they read task_type and the
     * task fields from this bundle.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * A null activity stops here. Otherwise it runs loadTuiaAction; the task_type and
     * banner-config check that follows only decides whether the final log line is written. Parse
     * or config errors are caught and printed.
     */
    public void setActivity(Activity activity) {
        YouthLogger.e(TAG, "setActivity ");
        this.activity = activity;
        if (activity == null) {
            return;
        }
        try {
            loadTuiaAction();
            if (bundle != null && bundle.getString("task_type") != null) {
                if (bundle == null || CtHelper.parseInt(bundle.getString("task_type")) < 3) {
                    if ("1".equals(AppConfigHelper.geAdConfig().getKankan_zhuan_banner_ad()))
                        return;
                }
            }
            YouthLogger.e(TAG, "setActivity: return");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only before any URL has been pushed: with an empty stack, it calls loadTuiaAd.
     */
    private void loadTuiaAction() {
        if (bundle == null) {
            return;
        }
        YouthLogger.e(TAG, "loadTuiaAction ");
        //如果urlStack为空 说明需要填充数据
        if (getUrlStack().empty()) {
            loadTuiaAd();
        }
    }

    /**
     * Shows a toast and loads nothing.
     */
    private void loadTuiaAd() {
        ToastUtils.showToast("版本暂不支持此类型广告展示");
    }

    /**
     * Same as setCurrentUrl, except that for a count task without reward reading it does nothing,
     * where setCurrentUrl would run initRecordTask again.
     */
    public void setCurrentOverrideUrl(String url) {
        this.current_url = url;
        getUrlStack().push(url);
        // isCountTask is set by a previous initRecordTask run; once it is true, a new URL only
        // resets the per-page counters through resetArticleActionRecord.
        if (isCountTask) {
            RunUtils.run(() -> {
                if (mIsRewardRead) {
                    resetArticleActionRecord();
                }
            });
        } else {
            initRecordTask();
        }
    }

    public void setCurrentUrl(String url) {
        this.current_url = url;
        getUrlStack().push(url);
        if (isCountTask) {
            RunUtils.run(() -> {
                if (mIsRewardRead) {
                    resetArticleActionRecord();
                } else {
                    initRecordTask();
                }
            });
        } else {
            initRecordTask();
        }
    }

    /**
     * Recreates the stack if it is null, so callers can always push or query it.
     */
    public Stack<String> getUrlStack() {
        if (this.urlStack == null) {
            this.urlStack = new Stack<>();
        }
        return urlStack;
    }

    public void setLast_slide_time(long last_slide_time) {
        this.last_slide_time = last_slide_time;
    }

    /**
     * Timed counting needs both a task id and a positive duration, e.g. task_id "7" with
     * record_time 30 passes, while record_time 0 turns the timer off.
     */
    private boolean needRecordTime() {
        return !TextUtils.isEmpty(task_id) && record_time > 0;
    }

    /**
     * Returns while a timer exists, so later URL changes for a non-count task do not restart or
     * double the countdown.
     */
    private void initTimeTask() {
        if (this.mRecordSubscribe != null) {
            return;
        }
        this.task_id = bundle.getString(AppCons.TASK_ID);
        boolean isShowTimeRecord = "1".equals(bundle.getString(AppCons.IS_SHOW_TIME_RECORD));
        // NEED_SLIDE defaults to "1", so a bundle without it gets the slide-dependent timer.
        boolean needSlide = "1".equals(bundle.getString(AppCons.NEED_SLIDE, "1"));
        this.record_time = bundle.getInt(AppCons.RECORD_TIME);

        // The income container is shown only when there is a task id and the bundle asks for the
        // time display.
        if (!TextUtils.isEmpty(task_id) && isShowTimeRecord)
            news_income_container.setVisibility(View.VISIBLE);

        if (needRecordTime()) {
            this.last_slide_time = System.currentTimeMillis() / 1000;
            //阅读时间段内滑动主流补差
            if (needSlide) {
                // A vertical scroll of more than 5 px refreshes last_slide_time; the timer below
                // uses that to decide whether the second counts.
                mWebView.setOnScrollChangedCallback((dx, dy) -> {
                    if (Math.abs(dy) > 5) {
                        last_slide_time = System.currentTimeMillis() / 1000;
                    }
                    YouthLogger.e(TAG, "initTimeTask: last_slide_time=" + last_slide_time);

                });
                // Each second, if the last slide was under 5 seconds ago, current_record_time goes
                // up by one and the bar shows (current+1)*100/record_time. Example: record_time 30
                // after 5 counted seconds gives 6*100/30 = 20%. After 29 counted seconds the bar
                // already reads 100.
                this.mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            long interval_time = System.currentTimeMillis() / 1000 - last_slide_time;
                            int progress = circleProgressBar.getProgress();
                            YouthLogger.e(TAG, "initTimeTask:interval_time=" + interval_time);
                            // The tick after the bar hits 100 hides the container and disposes the
                            // timer. Except for task_type 4, it then calls adlickend; a positive
                            // score shows a coin toast.
                            if (progress == 100) {
                                news_income_container.setVisibility(View.GONE);
                                if (this.mRecordSubscribe != null) {
                                    this.mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4)
                                    return;
                                ApiService.Companion.getInstance().adlickend(task_id)
                                        .subscribe(BaseResModel -> {
                                            Map<String, String> items = BaseResModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                                ToastUtils.showCoinToast(score, true);
                                        }, throwable -> {
                                        });
                            } else if (interval_time < 5) {
                                current_record_time++;
                                if (record_time > current_record_time) {
                                    int percent = (current_record_time + 1) * 100 / record_time;
                                    circleProgressBar.setProgress(percent);
                                } else {
                                    circleProgressBar.setProgress(100);
                                }
                            }
                        }, throwable -> YouthLogger.e(TAG, "Error: " + throwable.getMessage()));
            } else {
                // Without the slide requirement, the tick index aLong (0, 1, 2, …) drives the bar
                // directly. Example: record_time 30 gives 1*100/30 = 3% at aLong 0 and 100% at
                // aLong 29. At aLong 30 the else branch hides the container, stops the timer and
                // reports the end.
                this.mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            if (record_time > aLong) {
                                int percent = (int) ((aLong + 1) * 100 / record_time);
                                circleProgressBar.setProgress(percent);
                            } else {
                                circleProgressBar.setProgress(100);
                                news_income_container.setVisibility(View.INVISIBLE);
                                if (this.mRecordSubscribe != null) {
                                    this.mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4)
                                    return;
                                ApiService.Companion.getInstance().adlickend(task_id)
                                        .subscribe(BaseResModel -> {
                                            Map<String, String> items = BaseResModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                                ToastUtils.showCoinToast(score, true);
                                        }, throwable -> {
                                        });
                            }
                        }, throwable -> YouthLogger.e(TAG, "Error: " + throwable.getMessage()));
            }
        }
    }

    /*
     * 初始化阅读任务的计数与计时
     * */
    public void initRecordTask() {
        //task_type 大于等于 3 时不在这里处理
        if (CtHelper.parseInt(bundle.getString("task_type")) >= 3) {
            // Types 3 and above are left to other code; nothing here is started for them.
            return;
        }
        // Task type 4 forces both reward reading and the slide requirement, whatever
        // IS_REWARD_READ and NEED_SLIDE say.
        this.task_id = bundle.getString(AppCons.TASK_ID);
        isCountTask = "1".equals(bundle.getString(AppCons.TASK_TYPE)) || "4".equals(bundle.getString(AppCons.TASK_TYPE));
        boolean isShowTimeRecord = "1".equals(bundle.getString(AppCons.IS_SHOW_TIME_RECORD));
        mIsRewardRead = "1".equals(bundle.getString(AppCons.IS_REWARD_READ)) ||
                "4".equals(bundle.getString(AppCons.TASK_TYPE));
        boolean needSlide =
                "1".equals(bundle.getString(AppCons.NEED_SLIDE, "1")) ||
                        "4".equals(bundle.getString(AppCons.TASK_TYPE));
        this.record_time = bundle.getInt(AppCons.RECORD_TIME);

        // Non-count tasks only get the timed countdown; initTimeTask returns at once if a timer
        // already runs.
        if (!isCountTask) {
            initTimeTask();
            return;
        }

        this.article_record_hint_layout.setVisibility(View.VISIBLE);

        //is_reward_read 是否奖励阅读
        if (mIsRewardRead && !TextUtils.isEmpty(task_id)) {
            (CtHelper.parseInt(bundle.getString("task_type")) == 4 ?
                    ApiService.Companion.getInstance().newAdlickstart(task_id) :
                    ApiService.Companion.getInstance().adlickstart(task_id))
                    .subscribe(responseBody -> {
                        // The raw body is read once here; its "items" field is parsed into the
                        // rule, and initArticleActionRecordRule installs the listeners. If the
                        // request fails, the rule stays null, and isValidRead then always returns
                        // false.
                        String str = responseBody.string();
                        if (!TextUtils.isEmpty(str)) {
                            YouthLogger.e(TAG, "initRecordTask: " + str);
                        }
                        RunUtils.run(() -> {
                            Map responseParams = JsonUtils.getResponseParams(str);
                            if (responseParams != null) {
                                mArticleActionRecordRule = JsonUtils.getObject((String) responseParams.get("items"), ArticleActionRecordRule.class);
                                initArticleActionRecordRule();
                            }
                        });

                    }, throwable -> {
                    });
            if (isShowTimeRecord) {
                news_income_container.setVisibility(View.VISIBLE);
            }
        } else {
            // Without reward reading or a task id, the hint shows the finished text and no rule is
            // requested.
            article_record_hint_text.setText("今日任务已完成");
        }

        if (needRecordTime()) {
            this.last_slide_time = System.currentTimeMillis() / 1000;
            // Unlike initTimeTask, this path disposes any running timer and starts a new one on
            // every call, but current_record_time is kept, so the bar resumes from where it was.
            if (this.mRecordSubscribe != null) {
                this.mRecordSubscribe.dispose();
            }
            //阅读时间段内滑动主流补差
            if (needSlide) {
                // Same scroll rule as the timed task: a scroll over 5 px keeps seconds counting
                // for the next 5 seconds.
                mWebView.setOnScrollChangedCallback((dx, dy) -> {
                    if (Math.abs(dy) > 5) {
                        last_slide_time = System.currentTimeMillis() / 1000;
                    }
                });
                // Same counting as in initTimeTask's slide branch; here the container becomes
                // INVISIBLE rather than GONE once the bar is full.
                this.mRecordSubscribe = Observable
                        .interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            long interval_time = System.currentTimeMillis() / 1000 - last_slide_time;
                            int progress = circleProgressBar.getProgress();
                            if (progress == 100) {
                                news_income_container.setVisibility(View.INVISIBLE);
                                if (this.mRecordSubscribe != null) {
                                    this.mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4)
                                    return;
                                ApiService.Companion.getInstance().adlickend(task_id)
                                        .subscribe(BaseResModel -> {
                                            Map<String, String> items = BaseResModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                                ToastUtils.showCoinToast(score, true);
                                        }, throwable -> {

                                        });
                            } else if (interval_time < 5) {
                                current_record_time++;
                                if (record_time > current_record_time) {
                                    int percent = (current_record_time + 1) * 100 / record_time;
                                    circleProgressBar.setProgress(percent);
                                } else {
                                    circleProgressBar.setProgress(100);
                                }
                            }
                        }, throwable -> YouthLogger.e(TAG, "Error: " + throwable.getMessage()));
            } else {
                // Tick-driven countdown as in initTimeTask, except that here the container is set
                // to GONE and the end of the task is reported the same way.
                this.mRecordSubscribe = Observable
                        .interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            if (record_time > aLong) {
                                int percent = (int) ((aLong + 1) * 100 / record_time);
                                circleProgressBar.setProgress(percent);
                            } else {
                                circleProgressBar.setProgress(100);
                                news_income_container.setVisibility(View.GONE);
                                if (this.mRecordSubscribe != null) {
                                    this.mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    return;
                                }
                                ApiService.Companion.getInstance().adlickend(task_id)
                                        .subscribe(BaseResModel -> {
                                            Map<String, String> items = BaseResModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                                ToastUtils.showCoinToast(score, true);
                                        }, throwable -> {

                                        });
                            }
                        }, throwable -> YouthLogger.e(TAG, "Error: " + throwable.getMessage()));
            }
        }
    }


    /**
     * The checks run in order: URLs the server supplied are never valid pages; a rule with
     * first_page_valid 1 makes every other page valid; otherwise only the first pushed page (stack
     * size 1) is valid. Callers start timers and rewards only when this is false.
     */
    public boolean isValidPage() {
        //排除无效网址
        if (!invalidPageUrls.isEmpty() && invalidPageUrls.contains(current_url))
            return false;
        //first_page_valid 为 1 时直接有效; 否则当前页面是栈底(第一页)才有效
        if (mArticleActionRecordRule != null && mArticleActionRecordRule.first_page_valid == 1) {
            return true;
        }
        return getUrlStack() != null && getUrlStack().size() == 1;
    }

    /**
     * 初始化 奖励阅读数据
     */
    public void initArticleActionRecordRule() {
        // The hint text takes the first case that matches: task complete, then type 4 with
        // read_num equal to see_num, then the server's complete text, then progress. Example:
        // see_num 5, task_score 100 and read_num 2 give "看5篇可得100金币, 已看2篇，加油！". With read_num 0
        // and TASK_TYPE "1" only the first half is shown.
        article_record_hint_layout.setVisibility(mIsRewardRead ? View.VISIBLE : View.GONE);
        if (mIsRewardRead && mArticleActionRecordRule != null) {
            String lockText = MessageFormat.format("看{0}篇可得{1}金币",
                    mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score);
            if (mArticleActionRecordRule.isComplete()) {
                article_record_hint_text.setText("今日任务已完成");
            } else if (mArticleActionRecordRule.read_num == mArticleActionRecordRule.see_num &&
                    CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                article_record_hint_text.setText("当前奖励已获得");
            } else if (StringUtils.isNotEmpty(mArticleActionRecordRule.getCompleteText())) {
                article_record_hint_text.setText(mArticleActionRecordRule.getCompleteText());
            } else if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                if (mArticleActionRecordRule.read_num == 0 && "1".equals(bundle.getString(AppCons.TASK_TYPE))) {
                    article_record_hint_text.setText(lockText);
                } else {
                    String unlockText = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num);
                    String format = MessageFormat.format("{0}, {1}", lockText, unlockText);
                    article_record_hint_text.setText(format);
                }
            } else if (mArticleActionRecordRule.isComplete()) {
                article_record_hint_text.setText("今日任务已完成");
            } else if (mArticleActionRecordRule.read_num == mArticleActionRecordRule.see_num &&
                    CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                article_record_hint_text.setText("当前奖励已获得");
            } else {
                // Reached when read_num is at or above see_num and the task is not complete; it
                // shows the same progress text with the read count.
                String unlockText = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num);
                String format = MessageFormat.format("{0}, {1}", lockText, unlockText);
                article_record_hint_text.setText(format);
            }
            //这里监听 滑动  webview的ontouch事件都能监听到
            mWebView.setOnScrollChangedCallback((dx, dy) -> {
                if (Math.abs(dy) > 10) {
                    slide_times++;
                }
                if (!isValidPage() && isValidRead()) {
                    //重置计数
                    resetArticleActionRecord();
                    reward();
                }
            });
            // Tracks raw Y from down to up. On release it counts a slide if the flag is on and the
            // finger moved more than 10 px. A release within 100 ms of the down event counts as a
            // tap and may trigger the reward.
            mWebView.getInternalWebView().setOnTouchListener(new View.OnTouchListener() {
                private int startY = 0;
                private int lastY = 0;
                private long m_DownTime;
                private static final long MAX_TOUCH_DURATION = 100;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    final int y = (int) motionEvent.getRawY();
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startY = y;
                            lastY = y;
                            m_DownTime = motionEvent.getEventTime();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_UP:
                            //滑动统计
                            if (AppConfigHelper.geAdConfig().getMonitor_webview_touch() == 1) {
                                if (Math.abs(lastY - startY) > 10) {
                                    slide_times += 1;
                                }
                            }

                            long eventTime = motionEvent.getEventTime();
                            if (eventTime - m_DownTime <= MAX_TOUCH_DURATION) {
                                //点击次数
                                click_num++;
                                if (!isValidPage() && isValidRead()) {
                                    //重置计数
                                    resetArticleActionRecord();
                                    reward();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event to the web view, so scrolling and links
                    // keep working.
                    return false;
                }
            });
            // Starts the stay timer for the current page now that the rule and listeners are in
            // place.
            resetArticleActionRecord();
        }
    }


    /**
     * The page key is current_url.hashCode(), so a URL must have been set before this runs. A page
     * already marked in mRecordArray, or a valid page by isValidPage, gets no stay timer. With
     * first_page_valid 1 that means no page gets one.
     */
    public void resetArticleActionRecord() {
        //重置点击次数
        click_num = 0;
        //重置停留时间
        stay_time = 0;
        //重置滑动次数
        slide_times = 0;
        //停留时间监听
        boolean isRewardStay = KKZRecordRuleManager.getInstance().mRecordArray.get(current_url.hashCode(), false);
        if (mArticleActionRecordRule != null && !isRewardStay && !isValidPage()) {
            // Only one stay timer may run; the old one is stopped before the new one starts, so
            // stay_time counts once per second.
            if (this.mDisposable != null) {
                this.mDisposable.dispose();
                this.mDisposable = null;
            }
            //开启阅读监听
            this.mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(aLong -> {
                        // When the rules are met, the reset inside the tick replaces mDisposable
                        // with a fresh timer after stopping this one. The dispose after reward
                        // then stops that fresh timer, so counting ends on this page.
                        stay_time++;
                        if (isValidRead() && mIsRewardRead) {
                            //重置计数
                            resetArticleActionRecord();
                            reward();
                            this.mDisposable.dispose();
                        }
                    }, e -> e.printStackTrace());
        }
    }

    /**
     * 上报服务器奖励
     */
    public void reward() {
        // Does nothing for a page already marked in mRecordArray or when reward reading is off. It
        // reads the rule without a null check, so it relies on callers, which reach it only after
        // isValidRead has seen a non-null rule.
        RunUtils.run(() -> {
            boolean isRewardStay = KKZRecordRuleManager.getInstance().mRecordArray.get(current_url.hashCode(), false);
            if (isRewardStay) {
                return;
            }
            if (!mIsRewardRead) {
                return;
            }
            // Below the target, each qualifying page is reported with bannerstatus, or
            // newBannerstatus for type 4. On success the page is marked and read_num goes up by
            // one before the text is rebuilt.
            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                (CtHelper.parseInt(bundle.getString("task_type")) == 4 ?
                        ApiService.Companion.getInstance().newBannerstatus(task_id) :
                        ApiService.Companion.getInstance().bannerstatus(task_id))
                        .subscribe(responseBody -> {
                            KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                            mArticleActionRecordRule.read_num++;
                            if (StringUtils.isNotEmpty(mArticleActionRecordRule.getCompleteText())) {
                                article_record_hint_text.setText(mArticleActionRecordRule.getCompleteText());
                            } else {
                                String lockText = MessageFormat.format("看{0}篇可得{1}金币",
                                        mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score);
                                String unlockText = MessageFormat.format("已看{0}篇，加油！",
                                        mArticleActionRecordRule.read_num);
                                String format = MessageFormat.format("{0}, {1}", lockText, unlockText);
                                article_record_hint_text.setText(format);
                            }
                            //真正全部完成
                            if (!mArticleActionRecordRule.isComplete() &&
                                    mArticleActionRecordRule.read_num >= mArticleActionRecordRule.see_num) {

                                Observable observable = null;
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    mArticleActionRecordRule.comtele_state = 1;
                                    observable = ApiService.Companion.getInstance().newAdlickend(task_id);
                                } else {
                                    observable = ApiService.Companion.getInstance().adlickend(task_id);
                                }
                                observable
                                        .subscribe((Consumer<BaseResponseModel>) BaseResModel -> {
                                            KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                                            Map<String, String> items = (Map<String, String>) BaseResModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                                ToastUtils.showCoinToast(score, false);
                                            mArticleActionRecordRule.comtele_state = 1;
                                            article_record_hint_text.setText(MessageFormat.format("恭喜，获得{0}金币奖励", score));
                                        }, (Consumer<Throwable>) throwable -> {
                                        });
                            } else {
                                //选取下一链接
                                try {
                                    // When not yet finished, the response's items.url names the
                                    // next page; a missing body or field leaves url empty and
                                    // nothing is loaded.
                                    String string = responseBody.string();
                                    String url = "";
                                    if (!TextUtils.isEmpty(string)) {
                                        JSONObject jsonObject = new JSONObject(string);
                                        if (jsonObject.has("items")) {
                                            jsonObject = jsonObject.getJSONObject("items");
                                            if (jsonObject.has("url")) {
                                                url = jsonObject.getString("url");
                                            }
                                        }
                                    }
                                    if (!url.isEmpty()) {
                                        invalidPageUrls.add(url);
                                        // url is reassigned above, so the lambda needs this
                                        // unchanging copy to capture.
                                        String next_url = url;
                                        RunUtils.runByMainThread(() -> mWebView.loadUrl(next_url));
                                        // Pushing the next URL makes the stack larger than one,
                                        // and the URL is already in invalidPageUrls, so the new
                                        // page counts for rewards and its counters start fresh.
                                        setCurrentUrl(url);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    YouthLogger.e(TAG, "解析下一个链接地址失败: " + e.getMessage());
                                }
                            }
                        }, throwable -> {
                        });
            } else {
                //已完成 上报奖励
                if (!mArticleActionRecordRule.isComplete()) {
                    Observable observable = null;
                    if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                        mArticleActionRecordRule.comtele_state = 1;
                        observable = ApiService.Companion.getInstance().newAdlickend(task_id);
                    } else {
                        observable = ApiService.Companion.getInstance().adlickend(task_id);
                    }
                    observable
                            .subscribe((Consumer<BaseResponseModel>) BaseResModel -> {
                                KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                                Map<String, String> items = (Map<String, String>) BaseResModel.getItems();
                                String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                    ToastUtils.showCoinToast(score, false);
                                mArticleActionRecordRule.comtele_state = 1;
                                article_record_hint_text.setText(MessageFormat.format("恭喜，获得{0}金币奖励", score));
                            }, (Consumer<Throwable>) throwable -> {
                            });
                }
            }
        });
    }


    public boolean isValidRead() {
        // Type 4 uses one rule per article, picked by read_num and clamped to the last rule.
        // Example: 3 rules and read_num 5 use rules[2]. Slides, stay seconds and taps must each
        // reach that rule's minimum.
        if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
            if (mArticleActionRecordRule == null)
                return false;
            List<RuleBean> rules = mArticleActionRecordRule.rule;
            if (ListUtils.isEmpty(rules))
                return false;
            RuleBean ruleBean;
            if (mArticleActionRecordRule.read_num < rules.size())
                ruleBean = rules.get(mArticleActionRecordRule.read_num);
            else
                ruleBean = rules.get(rules.size() - 1);
            return (slide_times >= ruleBean.move_num &&
                    stay_time >= ruleBean.stop_time &&
                    click_num >= ruleBean.click_num);

        }
        if (mArticleActionRecordRule == null)
            return false;

        List<RuleBean> rules = mArticleActionRecordRule.rule;
        if (ListUtils.isEmpty(rules))
            return false;

        // Other types pass if any one rule is fully met. Example: a rule with move_num 3,
        // stop_time 10 and click_num 0 passes after three slides and ten seconds.
        for (int i = 0; i < rules.size(); i++) {
            RuleBean rule = rules.get(i);
            //停留大于等于所需停留,并且滑动次数大于等于所需滑动 并且点击次数达标
            if (slide_times >= rule.move_num && stay_time >= rule.stop_time && click_num >= rule.click_num)
                return true;
        }
        return false;
    }

    //使用入口.后退监听
    public void onBack() {
        // Points current_url at the top of the stack without popping it, so the stack keeps
        // growing and size 1 stays true only for the first page.
        if (!getUrlStack().empty()) {
            if (getUrlStack().size() > 0) {
                String url = getUrlStack().get(getUrlStack().size() - 1);
                current_url = url;
            }
        }
        // Restarts the counters and stay timer for the page that is now current.
        resetArticleActionRecord();
    }

    //使用入口.销毁监听
    public void onDestroy() {
        // Drops the rule and both URL collections, stops both timers and destroys the web view.
        // Errors on the way are caught and printed.
        try {
            mArticleActionRecordRule = null;
            //清除urlStack
            if (urlStack != null)
                urlStack.clear();
            //清除无效链接
            if (invalidPageUrls != null)
                invalidPageUrls.clear();
            if (this.mDisposable != null)
                mDisposable.dispose();
            if (this.mRecordSubscribe != null)
                this.mRecordSubscribe.dispose();
            if (this.mWebView != null)
                this.mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
