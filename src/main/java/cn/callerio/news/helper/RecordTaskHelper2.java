/*
 * Tracks reading tasks shown in a web view and asks the server for coin rewards when they are met.
 * Task settings come from the Bundle, and each new URL the owner reports is pushed onto a stack.
 * Depending on the task type, a URL then starts one of two modes. One is a one-second progress
 * timer that fills the circular bar and ends with an adlickend request. The other is an article
 * action mode, where scroll, click and stay counters are checked against server rules before
 * reward() calls bannerstatus and possibly adlickend. The counters, current_url, the URL stack and
 * the shared KKZRecordRuleManager flag array (keyed by URL hashCode) are shared by all paths.
 * setBundle must come before setActivity, setCurrentUrl and initRecordTask, and onDestroy disposes
 * the timers.
 */
package cn.callerio.news.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Owns no lifecycle of its own: the hosting screen must forward URL changes, back presses and
 * destruction to it.
 */
public class RecordTaskHelper2 {

    public static final String TAG = "RecordTaskHelper";

    private CircleProgressBar circleProgressBar;
    private View article_record_hint_layout;
    private View news_income_container;
    private IWebView mWebView;
    private TextView article_record_hint_text;
    private Bundle bundle;
    /**
     * Starts empty so needRecordTime stays false until a task id is read from the bundle.
     */
    private String task_id = "";
    /**
     * Counts the seconds that passed the scroll-recency check in the slide-required timers; it is
     * only ever incremented.
     */
    private int current_record_time;
    /**
     * Required seconds, read with Bundle.getInt, so a missing key gives 0 and needRecordTime then
     * returns false.
     */
    private int record_time;
    /**
     * Epoch time in seconds, compared with the current second to decide whether a timer tick
     * counts.
     */
    private long last_slide_time;
    private ArticleActionRecordRule mArticleActionRecordRule;
    /**
     * Seconds spent on the current page in article action mode; compared with RuleBean.stop_time.
     */
    private int stay_time;
    /**
     * Short taps on the current page; compared with RuleBean.click_num and zeroed by
     * resetArticleActionRecord.
     */
    private int click_num;
    /**
     * Scroll or drag gestures on the current page; compared with RuleBean.move_num.
     */
    private int slide_times;
    /**
     * One-second stay_time ticker of article action mode; replaced on each reset and disposed when
     * a reward fires.
     */
    private Disposable mDisposable;
    /**
     * Progress-bar timer. It is disposed but never set back to null, so once assigned it makes
     * initTimeTask return early on every later call.
     */
    private Disposable mRecordSubscribe;
    private Activity activity;
    private long mLastClickTime;
    /**
     * Optional container that receives only the adlickstart subscription made in initRecordTask.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set by initRecordTask when TASK_TYPE is "1" or "4". setCurrentUrl and setCurrentOverrideUrl
     * use it to choose between resetting counters and re-initialising the task.
     */
    boolean isCountTask;
    private long timeInterval = 1000L;

    /**
     * True when IS_REWARD_READ is "1" or TASK_TYPE is "4". Enables the rule-based counters and
     * rewards.
     */
    private boolean mIsRewardRead;

    /**
     * Stores only the views this helper updates. The bundle, activity and disposable container
     * arrive through setters afterwards.
     */
    public RecordTaskHelper2(View mView, FrameLayout full_view_container,
                             View news_income_container, IWebView mWebView,
                             TextView article_record_hint_text, CircleProgressBar circleProgressBar) {
        this.article_record_hint_layout = mView;
        this.news_income_container = news_income_container;
        this.mWebView = mWebView;
        this.article_record_hint_text = article_record_hint_text;
        this.circleProgressBar = circleProgressBar;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        mCompositeDisposable = compositeDisposable;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Stores the activity, then tries to load an ad only when several conditions hold. Any
     * exception from the checks or the load is printed and swallowed.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        if (activity == null) {
            return;
        }
        try {
            // The bundle null test comes first so the later getString calls cannot fail on null.
            // The ad is attempted only when task_type is present and parses below 3 and the ad
            // config banner flag is "1". For example, "2" with flag "1" passes, while "3" returns.
            if (bundle == null
                    || bundle.getString("task_type") == null
                    || (bundle != null
                    && CtHelper.parseInt(bundle.getString("task_type"))
                    >= 3)
                    || !"1".equals(AppConfigHelper.geAdConfig().getKankan_zhuan_banner_ad())) {
                YouthLogger.d(TAG, "setActivity: return");
                return;
            }
            if (!YouthNetworkUtils.isAvailable()) {
                return;
            }
            loadTuiaAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the ad only before any URL has been pushed, that is, before the first setCurrentUrl.
     */
    private void loadTuiaAction() {
        if (bundle == null) {
            return;
        }

        if (getUrlStack().empty()) {
            loadTuiaAd();
        }
    }

    private void loadTuiaAd() {

        // Shows a toast saying this version cannot display this type of ad.
        ToastUtils.showToast("版本暂不支持此类型广告展示");

    }

    /**
     * Records the URL as current and pushes it. isCountTask is false until initRecordTask first
     * runs, so the first call always goes through initRecordTask. Later calls for count tasks only
     * reset the page counters, or re-initialise when mIsRewardRead is false.
     */
    public void setCurrentUrl(String currentUrl) {
        current_url = currentUrl;
        getUrlStack().push(current_url);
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
     * Lazily recreates the stack if the field is null. Callers can therefore rely on a non-null
     * result.
     */
    public Stack<String> getUrlStack() {
        if (urlStack == null) {
            urlStack = new Stack<>();
        }
        return urlStack;
    }

    private Stack<String> urlStack = new Stack<>();

    /**
     * Lets the owner mark a scroll it detected itself, which keeps the slide-required timer
     * counting.
     */
    public void setLast_slide_time(long last_slide_time) {
        this.last_slide_time = last_slide_time;
    }

    /**
     * Monitoring state: adClickTime above zero means a monitored session is open, and
     * lookMonitorFinish clears all of these.
     */
    long adClickTime = 0;
    int adClickCount = 0;
    int adBackCount = 0;
    int adSource = 0;

    /**
     * Timing applies only with a non-empty task id and a positive record_time.
     */
    private boolean needRecordTime() {
        return !TextUtils.isEmpty(task_id) && record_time > 0;
    }

    /**
     * Starts the progress timer for tasks that are not count tasks. It returns at once if any
     * timer has already been assigned, so it creates at most one.
     */
    private void initTimeTask() {
        if (mRecordSubscribe != null) {
            return;
        }
        task_id = bundle.getString(AppCons.TASK_ID);
        boolean is_show_time_record = "1".equals(bundle.getString(AppCons.IS_SHOW_TIME_RECORD));
        // A missing NEED_SLIDE key defaults to "1", so scrolling is required unless the bundle
        // says otherwise.
        boolean need_slide = "1".equals(bundle.getString(AppCons.NEED_SLIDE, "1"));
        record_time = bundle.getInt(AppCons.RECORD_TIME);
        if (!TextUtils.isEmpty(task_id) && is_show_time_record) {
            news_income_container.setVisibility(View.VISIBLE);
        }
        if (needRecordTime()) {
            // Seeds the scroll time with now, so the first five seconds count even before the user
            // scrolls.
            last_slide_time = System.currentTimeMillis() / 1000;
            if (need_slide) {
                mWebView.setOnScrollChangedCallback((scrollX, scrollY) -> {
                    // Only a scroll value beyond 5 in magnitude refreshes the time, which filters
                    // out tiny jitter.
                    if (Math.abs(scrollY) > 5) {
                        last_slide_time = System.currentTimeMillis() / 1000;
                    }
                    YouthLogger.d(TAG, "initTimeTask: last_slide_time=" + last_slide_time);

                });
                // Emits the first tick after one second, then one tick each second, with tick
                // values starting at 0.
                mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            // Seconds since the last qualifying scroll. Five or more means the
                            // tick is not counted.
                            long interval_time = System.currentTimeMillis() / 1000 - last_slide_time;
                            int tr = circleProgressBar.getProgress();
                            YouthLogger.d(TAG, "initTimeTask:interval_time=" + interval_time);

                            // A full bar ends the task. The container is hidden and the timer
                            // disposed, then, unless task_type is 4, adlickend is called and a
                            // coin toast shows a positive score.
                            if (tr == 100) {
                                news_income_container.setVisibility(View.GONE);
                                if (mRecordSubscribe != null) {
                                    mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    return;
                                }
                                Disposable subscribe2 = ApiService.Companion
                                        .getInstance()
                                        .adlickend(task_id)
                                        .subscribe(baseResponseModel -> {
                                            Map<String, String> items = baseResponseModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            // The toast appears only when score is non-empty and
                                            // parses to more than zero; an empty or zero score
                                            // shows nothing.
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(
                                                    score) > 0) {
                                                ToastUtils.showCoinToast(score, true);
                                            }
                                        }, error -> {
                                        });
                            } else if (interval_time < 5) {
                                // only count time while the user scrolled within the last 5 seconds
                                ++current_record_time;
                                // Progress runs one second ahead. With record_time 30 and
                                // current_record_time 5, (5+1)*100/30 = 20. At 29 the bar shows
                                // 100, and the finishing branch above runs on the following tick.
                                if (record_time > current_record_time) {
                                    int progress = (current_record_time + 1) * 100 / record_time;
                                    circleProgressBar.setProgress(progress);
                                } else {
                                    circleProgressBar.setProgress(100);
                                }
                            }


                        }, error -> {
                            YouthLogger.d(TAG, "Error: " + error.getMessage());

                        });
            } else {
                // Without the slide requirement, progress comes straight from the tick index, and
                // user activity is ignored.
                mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            YouthLogger.d(TAG, "url: --> time " + String.valueOf(aLong));

                            // With record_time 10, tick 0 gives (0+1)*100/10 = 10 and tick 9 gives
                            // 100. Tick 10 takes the else branch and finishes in that same tick.
                            if (record_time > aLong) {
                                int progress = (int) ((aLong + 1) * 100L / record_time);
                                circleProgressBar.setProgress(progress);
                            } else {
                                circleProgressBar.setProgress(100);
                                news_income_container.setVisibility(View.INVISIBLE);
                                if (mRecordSubscribe != null) {
                                    mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    return;
                                }
                                Disposable subscribe2 = ApiService.Companion
                                        .getInstance()
                                        .adlickend(task_id)
                                        .subscribe(baseResponseModel -> {
                                            Map<String, String> items = baseResponseModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(
                                                    score) > 0) {
                                                ToastUtils.showCoinToast(score, true);
                                            }
                                        }, error -> {
                                        });
                            }


                        }, error -> {
                            YouthLogger.d(TAG, "Error: " + error.getMessage());

                        });

            }
        }
    }

    /**
     * Returns for any task_type that parses to 3 or above. Otherwise it reads the task settings
     * and picks a mode: non-count tasks go to initTimeTask, and count tasks show the hint layout
     * and may fetch rules and start a timer. The bundle must already be set.
     */
    public void initRecordTask() {
        if (CtHelper.parseInt(bundle.getString("task_type")) >= 3) {
            return;
        }
        task_id = bundle.getString(AppCons.TASK_ID);


        // Type "4" is treated as a count task, a reward-read task and slide-required at once,
        // whatever the other keys say.
        isCountTask = "1".equals(bundle.getString(AppCons.TASK_TYPE))
                || "4".equals(bundle.getString(AppCons.TASK_TYPE));
        boolean is_show_time_record = "1".equals(bundle.getString(AppCons.IS_SHOW_TIME_RECORD));
        mIsRewardRead = "1".equals(bundle.getString(AppCons.IS_REWARD_READ))
                || "4".equals(bundle.getString(AppCons.TASK_TYPE));
        boolean need_slide = "1".equals(bundle.getString(AppCons.NEED_SLIDE, "1"))
                || "4".equals(bundle.getString(AppCons.TASK_TYPE));
        record_time = bundle.getInt(AppCons.RECORD_TIME);

        // For non-count tasks initTimeTask rereads the same keys; it does nothing if a timer
        // already exists.
        if (!isCountTask) {
            initTimeTask();
            return;
        }

        article_record_hint_layout.setVisibility(View.VISIBLE);


        // A reward-read task with a task id asks the start endpoint for its rules: newAdlickstart
        // for type 4, adlickstart otherwise. Any other case shows the text for today's task being
        // complete.
        if (mIsRewardRead && !TextUtils.isEmpty(task_id)) {

            Observable<ResponseBody> start;
            if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                start = ApiService.Companion
                        .getInstance()
                        .newAdlickstart(task_id);
            } else {
                start = ApiService.Companion
                        .getInstance()
                        .adlickstart(task_id);
            }
            Disposable subscribe = start
                    .subscribe(responseBody -> {


                        // The body is read here once, and that string is reused below.
                        String body = responseBody.string();
                        if (!TextUtils.isEmpty(body)) {
                            YouthLogger.d(TAG, "initRecordTask:" + body);
                        }

                        // The rules are parsed from the "items" field. initArticleActionRecordRule
                        // then runs only when the response yields a parameter map, and errors are
                        // ignored.
                        RunUtils.run(() -> {
                            Map<String, String> map = JsonUtils.getResponseParams(body);
                            if (map != null) {
                                mArticleActionRecordRule = JsonUtils.getObject(map.get("items"),
                                        ArticleActionRecordRule.class);
                                initArticleActionRecordRule();
                            }
                        });
                    }, error -> {
                    });
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(subscribe);
            }


            if (is_show_time_record) {
                news_income_container.setVisibility(View.VISIBLE);
            }
        } else {
            article_record_hint_text.setText("今日任务已完成");
        }


        // Unlike initTimeTask, this path disposes any earlier timer first, so repeated calls
        // replace the timer instead of stacking a second one.
        if (needRecordTime()) {
            last_slide_time = System.currentTimeMillis() / 1000;
            if (mRecordSubscribe != null) {
                mRecordSubscribe.dispose();
            }
            if (need_slide) {
                mWebView.setOnScrollChangedCallback((scrollX, scrollY) -> {
                    if (Math.abs(scrollY) > 5) {
                        last_slide_time = System.currentTimeMillis() / 1000;
                    }
                });
                mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            long interval_time = System.currentTimeMillis() / 1000 - last_slide_time;
                            // Same finish logic as the slide-required timer in initTimeTask,
                            // except that the container is made INVISIBLE.
                            if (circleProgressBar.getProgress() == 100) {
                                news_income_container.setVisibility(View.INVISIBLE);
                                if (mRecordSubscribe != null) {
                                    mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    return;
                                }
                                Disposable subscribe1 = ApiService.Companion
                                        .getInstance()
                                        .adlickend(task_id)
                                        .subscribe(baseResponseModel -> {
                                            Map<String, String> items = baseResponseModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(
                                                    score) > 0) {
                                                ToastUtils.showCoinToast(score, true);
                                            }
                                        }, error -> {
                                        });
                            } else if (interval_time < 5) {
                                // Same one-second-ahead progress as initTimeTask. For example,
                                // record_time 20 and current_record_time 4 give (4+1)*100/20 = 25.
                                ++current_record_time;
                                if (record_time > current_record_time) {
                                    int progress = (current_record_time + 1) * 100 / record_time;
                                    circleProgressBar.setProgress(progress)
                                    ;
                                } else {
                                    circleProgressBar.setProgress(100);
                                }
                            }


                        }, error -> {
                            YouthLogger.d(TAG, "Error: " + error.getMessage());
                        });
            } else {
                // Tick-driven progress with no scroll check; the task finishes on the tick whose
                // index reaches record_time.
                mRecordSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {

                            if (record_time > aLong) {
                                int progress = (int) ((aLong + 1) * 100L / record_time);
                                circleProgressBar.setProgress(progress);
                            } else {
                                circleProgressBar.setProgress(100);
                                news_income_container.setVisibility(View.GONE);
                                if (mRecordSubscribe != null) {
                                    mRecordSubscribe.dispose();
                                }
                                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    return;
                                }
                                Disposable subscribe2 = ApiService.Companion
                                        .getInstance()
                                        .adlickend(task_id)
                                        .subscribe(baseResponseModel -> {
                                            Map<String, String> items = baseResponseModel.getItems();
                                            String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                            String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                            if (!TextUtils.isEmpty(score) && CtHelper.parseInt(
                                                    score) > 0) {
                                                ToastUtils.showCoinToast(score, true);
                                            }
                                        }, error -> {

                                        });
                            }


                        }, error -> {
                            YouthLogger.d(TAG, "Error: " + error.getMessage());

                        });

            }
        }
    }

    /**
     * URLs that reward() loaded as the next article. isValidPage returns false for them, so they
     * always count.
     */
    private HashSet<String> invalidPageUrls = new HashSet<>();

    /**
     * True means the current page is excluded from article counting, and both reward triggers
     * require false. First, a URL reward() loaded always returns false. Then first_page_valid == 1
     * returns true. Otherwise only a one-entry stack returns true: stack [a] gives true, and after
     * b is pushed, [a, b] gives false.
     */
    public boolean isValidPage() {
        if (!invalidPageUrls.isEmpty() && invalidPageUrls.contains(current_url)) {
            return false;
        }
        if (mArticleActionRecordRule != null && mArticleActionRecordRule.first_page_valid == 1) {
            return true;
        }
        return getUrlStack() != null && getUrlStack().size() == 1;
    }

    /**
     * Shows the hint layout only for reward-read tasks. When rules are present, it sets the hint
     * text, installs scroll and touch listeners that count gestures and trigger rewards, and
     * starts the stay ticker.
     */
    public void initArticleActionRecordRule() {
        article_record_hint_layout.setVisibility(mIsRewardRead ? View.VISIBLE : View.GONE);
        if (mIsRewardRead && mArticleActionRecordRule != null) {
            // The hint text reads "read {see_num} articles to get {task_score} coins".
            String hint = MessageFormat.format("看{0}篇可得{1}金币",
                    mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score);
            if (mArticleActionRecordRule.isComplete()) {
                article_record_hint_text.setText("今日任务已完成");
            } else {
                // A type-4 task that has read exactly see_num articles shows that the current
                // reward is already obtained.
                if (mArticleActionRecordRule.read_num == mArticleActionRecordRule.see_num
                        && CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                    article_record_hint_text.setText("当前奖励已获得");
                } else {
                    // Server-supplied completion text, when non-empty, replaces any built hint.
                    if (StringUtils.isNotEmpty(mArticleActionRecordRule.getCompleteText())) {
                        article_record_hint_text.setText(mArticleActionRecordRule.getCompleteText());
                    } else {
                        if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                            // For type "1" with nothing read yet, only the hint shows. Otherwise
                            // the progress text is appended: with see_num 5 and read_num 2, the
                            // text becomes the hint plus "read 2, keep going!".
                            if (mArticleActionRecordRule.read_num == 0
                                    && "1".equals(bundle.getString(AppCons.TASK_TYPE))) {
                                article_record_hint_text.setText(hint);
                            } else {
                                String read = MessageFormat.format("已看{0}篇，加油！",
                                        mArticleActionRecordRule.read_num);
                                article_record_hint_text.setText(MessageFormat.format("{0}, {1}", hint, read));
                            }
                        } else {
                            // Reached when read_num is not below see_num; this repeats the checks
                            // above before falling back to the combined hint and progress text.
                            if (mArticleActionRecordRule.isComplete()) {
                                article_record_hint_text.setText("今日任务已完成");
                            } else {
                                if (mArticleActionRecordRule.read_num == mArticleActionRecordRule.see_num
                                        && CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                                    article_record_hint_text.setText("当前奖励已获得");
                                } else {
                                    String read = MessageFormat.format("已看{0}篇，加油！",
                                            mArticleActionRecordRule.read_num);
                                    article_record_hint_text.setText(MessageFormat.format("{0}, {1}", hint, read));
                                }
                            }
                        }
                    }

                }
            }
            // Each scroll value beyond 10 in magnitude counts as one slide. Once the rules are met
            // on a page that counts, the counters are reset and a reward is requested.
            mWebView.setOnScrollChangedCallback((l, t) -> {
                if (Math.abs(t) > 10) {
                    ++slide_times;
                }
                if (!isValidPage() && isValidRead()) {
                    resetArticleActionRecord();
                    reward();
                }
            });


            // The listener returns false, so the web view still receives every touch event and
            // scrolls or clicks as usual.
            mWebView.getInternalWebView()
                    .setOnTouchListener(new View.OnTouchListener() {
                        private long m_DownTime;
                        private int startY = 0;
                        private int lastY = 0;
                        // A press released within this many milliseconds counts as a click.
                        private static final long MAX_TOUCH_DURATION = 100; //ms

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            float y = event.getRawY();
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    m_DownTime = event.getEventTime();
                                    startY = (int) y;//获取按下时的Y坐标
                                    lastY = (int) y;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    lastY = (int) y;//获取离开时的Y坐标
                                    break;
                                case MotionEvent.ACTION_UP:
                                    // Touch drags add to slide_times only when the ad config flag
                                    // monitor_webview_touch is 1 and the vertical distance between
                                    // down and up is more than 10 px.
                                    if (AppConfigHelper.geAdConfig().getMonitor_webview_touch()
                                            == 1 && Math.abs(lastY - startY)
                                            > 10) {//判断滑动距离如果大于设置的距离就记录滑动次数
                                        ++slide_times;
                                    }

                                    // Any quick release counts as a click, even after a drag. The
                                    // rule check runs here as well, so a tap can complete a read.
                                    if (event.getEventTime() - m_DownTime <= MAX_TOUCH_DURATION) {
                                        ++click_num;
                                        YouthLogger.d(TAG,"setOnTouchListener:");
                                        if (!isValidPage() && isValidRead()) {
                                            resetArticleActionRecord();
                                            reward();
                                        }
                                    }
                                    break;


                            }
                            return false;
                        }
                    });
            // Starts stay-time counting for the page that is current when the rules arrive.
            resetArticleActionRecord();
        }
    }

    /**
     * Zeroes the three page counters. It then stops without a new ticker if there are no rules,
     * the URL is already flagged as rewarded, or the page is excluded. current_url must be
     * non-null, since its hashCode is the flag key.
     */
    public void resetArticleActionRecord() {
        click_num = 0;
        stay_time = 0;
        slide_times = 0;

        Boolean isRecord = KKZRecordRuleManager.getInstance().mRecordArray.get(current_url.hashCode(), false);
        YouthLogger.d(TAG, "resetArticleActionRecord: " + isRecord);

        if (mArticleActionRecordRule == null || isRecord || isValidPage()) {
            return;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Replaces the previous ticker. Each second adds to stay_time and, once rules are met,
        // requests the reward.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    ++stay_time;
                    // The order matters here. The nested reset disposes this ticker and may assign
                    // a new one to mDisposable, and the dispose after reward stops whichever
                    // ticker the field now holds. No ticker is left running for the page.
                    if (isValidRead() && mIsRewardRead) {
                        resetArticleActionRecord();
                        reward();
                        mDisposable.dispose();
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Runs through RunUtils.run and skips URLs already flagged or tasks that are not reward-read.
     * Below see_num it reports the read, then either requests the end reward or loads the next
     * article URL the server returns. At or above see_num it only requests the end reward if the
     * task is not complete.
     */
    public void reward() {
        RunUtils.run(() -> {
            Boolean isRecord = KKZRecordRuleManager.getInstance().mRecordArray.get(current_url.hashCode(), false);
            if (isRecord || !mIsRewardRead) {
                return;
            }
            // Expects mArticleActionRecordRule to be set; this comparison uses it directly.
            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                Observable<ResponseBody> bannerstatus;
                if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                    bannerstatus = ApiService.Companion
                            .getInstance()
                            .newBannerstatus(task_id);
                } else {
                    bannerstatus = ApiService.Companion
                            .getInstance()
                            .bannerstatus(task_id);
                }
                bannerstatus.subscribe(responseBody -> {
                    // The URL is flagged before anything else, so later triggers on the same page
                    // stop at the isRecord check.
                    KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                    mArticleActionRecordRule.read_num++;
                    if (StringUtils.isNotEmpty(mArticleActionRecordRule.getCompleteText())) {
                        article_record_hint_text.setText(mArticleActionRecordRule.getCompleteText());
                    } else {

                        String hint = MessageFormat.format("看{0}篇可得{1}金币",
                                mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score);
                        String
                                read = MessageFormat.format("已看{0}篇，加油！",
                                mArticleActionRecordRule.read_num);

                        article_record_hint_text.setText(MessageFormat.format("{0}, {1}", hint, read));
                    }
                    // With see_num 3 and read_num 2, the increment makes 3 >= 3. The end request
                    // goes out and the method returns, so no next link is loaded.
                    if (!mArticleActionRecordRule.isComplete() && mArticleActionRecordRule.read_num
                            >= mArticleActionRecordRule.see_num) {
                        Observable adlickend;
                        if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                            // Type 4 marks the rule complete before its request; the success
                            // callback sets the same state for every type.
                            mArticleActionRecordRule.comtele_state = 1;
                            adlickend = ApiService.Companion
                                    .getInstance()
                                    .newAdlickend(task_id);
                        } else {
                            adlickend = ApiService.Companion
                                    .getInstance()
                                    .adlickend(task_id);
                        }
                        adlickend.subscribe((Consumer<BaseResponseModel>) baseResponseModel -> {
                                    KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                                    Map<String, String> items = (Map<String, String>) baseResponseModel.getItems();
                                    String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                    String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                    if (!TextUtils.isEmpty(score) && CtHelper.parseInt(
                                            score) > 0) {
                                        ToastUtils.showCoinToast(score, false);
                                    }
                                    mArticleActionRecordRule.comtele_state = 1;
                                    // Shows "congratulations, you got {score} coins", even when
                                    // score is empty.
                                    article_record_hint_text.setText(MessageFormat
                                            .format("恭喜，获得{0}金币奖励", score));
                                }, (Consumer<Throwable>) throwable -> {
                                }
                        );
                        return;
                    }
                    // 领取下一个链接并跳转
                    try {
                        String html;
                        // The next article comes from items.url in the bannerstatus response; a
                        // missing body, "items" or "url" leaves html empty.
                        String json = responseBody.string();
                        if (!TextUtils.isEmpty(json)) {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("items")) {
                                JSONObject items = jsonObject.getJSONObject("items");
                                if (items.has("url")) {
                                    html = items.getString("url");
                                } else {
                                    html = "";
                                }
                            } else {
                                html = "";
                            }
                        } else {
                            html = "";
                        }

                        // An empty html keeps the user on the current page with no navigation.
                        if (!html.isEmpty()) {
                            // Listed as invalid so that isValidPage lets the new page count;
                            // setCurrentUrl then pushes it and resets or re-initialises counting.
                            invalidPageUrls.add(html);

                            RunUtils.runByMainThread(() -> {
                                mWebView.loadUrl(html);
                            });

                            setCurrentUrl(html);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        YouthLogger.e(TAG, "解析下一个链接地址失败: " + e.getMessage());
                    }


                }, throwable -> {
                });
            } else {
                // The read target is already reached, so only the end reward is requested, and
                // only when the rule is not yet complete.
                if (!mArticleActionRecordRule.isComplete()) {
                    Observable adlickend;
                    if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
                        mArticleActionRecordRule.comtele_state = 1;
                        adlickend = ApiService.Companion
                                .getInstance()
                                .newAdlickend(task_id);
                    } else {
                        adlickend = ApiService.Companion
                                .getInstance()
                                .adlickend(task_id);
                    }
                    adlickend.subscribe((Consumer<BaseResponseModel>) baseResponseModel -> {
                                KKZRecordRuleManager.getInstance().mRecordArray.put(current_url.hashCode(), true);
                                Map<String, String> items = (Map<String, String>) baseResponseModel.getItems();
                                String score = ObjectUtils.nullStrToEmpty(items.get("score"));
                                String desc = ObjectUtils.nullStrToEmpty(items.get("desc"));
                                if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0) {
                                    ToastUtils.showCoinToast(score, false);
                                }
                                mArticleActionRecordRule.comtele_state = 1;
                                article_record_hint_text.setText(MessageFormat
                                        .format("恭喜，获得{0}金币奖励", score));
                            }, (Consumer<Throwable>) throwable -> {
                            }
                    );
                }
            }
        });
    }

    /**
     * True when the page counters meet a rule. Type 4 checks only the rule for the current step,
     * while other types accept any rule. A null rule object or an empty rule list gives false. For
     * example, rules {move 2, stop 10, click 0} and {move 0, stop 30, click 0}, with 0 slides and
     * 30 s, match the second rule.
     */
    public boolean isValidRead() {
        if (CtHelper.parseInt(bundle.getString("task_type")) == 4) {
            if (mArticleActionRecordRule == null) {
                return false;
            }
            List<RuleBean> rule = mArticleActionRecordRule.rule;
            if (ListUtils.isEmpty(rule)) {
                return false;
            }
            RuleBean ruleBean;
            // The rule index follows read_num and is clamped to the last entry: with 3 rules and
            // read_num 5, rule 2 applies.
            if (mArticleActionRecordRule.read_num < rule.size()) {
                ruleBean = rule.get(mArticleActionRecordRule.read_num);
            } else {
                ruleBean = rule.get(rule.size() - 1);
            }
            // All three thresholds must hold at once, and a threshold of 0 is always met.
            if (slide_times >= ruleBean.move_num && stay_time >= ruleBean.stop_time
                    && click_num >= ruleBean.click_num) {
                return true;
            }
        } else {
            if (mArticleActionRecordRule == null) {
                return false;
            }
            List<RuleBean> rule = mArticleActionRecordRule.rule;
            if (ListUtils.isEmpty(rule)) {
                return false;
            }
            for (int i = 0; i < rule.size(); i++) {
                RuleBean ruleBean = rule.get(i);
                if (slide_times >= ruleBean.move_num && stay_time >= ruleBean.stop_time
                        && click_num >= ruleBean.click_num) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like setCurrentUrl, but count tasks never re-initialise here; they only reset counters when
     * mIsRewardRead is true.
     */
    public void setCurrentOverrideUrl(String currentUrl) {
        current_url = currentUrl;
        getUrlStack().push(current_url);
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

    private String current_url;

    /**
     * Takes the top of the stack without removing it, then restarts counting for that URL. The
     * stack keeps its size, so isValidPage sees the same depth.
     */
    public void onBack() {
        if (!getUrlStack().empty() && getUrlStack().size() > 0) {
            current_url = getUrlStack().get(getUrlStack().size() - 1);
        }
        resetArticleActionRecord();
    }

    /**
     * Closes an open monitoring session, drops the rules and clears the stack, then disposes both
     * timers. Any exception is printed and swallowed.
     */
    public void onDestroy() {

        try {
            if (adClickTime > 0) {
                lookMonitorFinish();
            }
            // With the rules gone, a late callback finds resetArticleActionRecord returning early
            // and isValidRead returning false.
            mArticleActionRecordRule = null;
            if (urlStack != null) {
                urlStack.clear();
            }
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            if (mRecordSubscribe != null) {
                mRecordSubscribe.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the URL under the LookMonitorKit tag.
     */
    private void startLookMonitor(String url) {
        Log.d("LookMonitorKit", String.format("LookMonitor: %s", url));
        long time = System.currentTimeMillis();
    }


    /**
     * Logs the click and back counts with the milliseconds elapsed since adClickTime, then zeroes
     * all three, which closes the session because adClickTime is no longer above zero.
     */
    private void lookMonitorFinish() {
        long time = System.currentTimeMillis() - adClickTime;
        Log.d("LookMonitorKit", String
                .format("LookMonitor: 退出结束2 %s %s %s", adClickCount, adBackCount, time));
        adClickCount = 0;
        adBackCount = 0;
        adClickTime = 0;
    }

    /**
     * Counts a back press during an open session and finishes once the back presses equal the
     * clicks. For example, with adClickCount 2, the first back logs and the second finishes.
     */
    private void onBackLookMonitor() {
        if (adClickTime > 0) {
            if (++adBackCount == adClickCount) {
                lookMonitorFinish();
            } else {
                Log.d("LookMonitorKit",
                        String.format("LookMonitor: 返回继续浏览 %s %s", adClickCount, adBackCount));
            }
        }
    }

}
