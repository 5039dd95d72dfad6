/*
 * Tracks how a user reads pages inside an X5 web view for a reading task, and reports progress to
 * the server until the task's reward is claimed. The constructor hooks scroll and touch callbacks
 * that raise slide and click counters. setBundle picks the task type, and setCurrentUrl or
 * setCurrentOverrideUrl push each page onto a URL stack and restart recording; initRule fetches
 * the task rule once via adlickstart. A one-second timer counts stay time and asks isValidRead
 * whether a rule is met; checkTask then reports one read via bannerstatus and marks the URL in
 * KKZRecordRuleManager's shared record array. getScoreReward either loads the next URL the server
 * returned or, once read_num reaches see_num, claims the reward via adlickend.
 */
package cn.callerio.news.helper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.model.ArticleActionRecordRule;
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
import cn.callerio.news.view.webview.MyX5WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NewRecordTaskX5Helper {
    public static final String TAG = "NewRecordTaskX5Helper";
    /**
     * Threshold compared both to the t value of the scroll callback and to the vertical finger
     * travel on ACTION_UP; a value of 10 or less never counts as a slide.
     */
    private static int minSlideDistance = 10;  //重要可修改参数
    /**
     * slide_times, click_num and stay_time are zeroed together by resetArticleActionRecord and
     * compared against RuleBean thresholds in isValidRead.
     */
    private int slide_times; // 滑动
    private int click_num; //点击到链接的次数
    private int stay_time; //页面停留时间
     /**
      * The three flags come only from TASK_TYPE "1", "2" and "5" in setBundle, so at most one is
      * true; for any other type all stay false and nothing is monitored.
      */
     boolean isCountTask; // 阅读
     boolean isTimeTask;// 阅读+时长
     boolean isCountTaskV2; // 阅读+时长(2.0)
    private String currentUrl;//当前的要记录的页面url,url可能重复
    private View articleRecordHintLayout;
    private TextView articleRecordHintText;
    private MyX5WebView mWebView;
    private ArticleActionRecordRule mKKZRecordRule;
    private Disposable mCountDisposable;
    private String task_id = "";

    /**
     * -1 means no slide has been seen since the last reset; isValidRead measures elapsed seconds
     * from this value for the "5" task type only.
     */
    private long firstTimeSlideTimestamp = -1L; // 首次滑动的时间戳
    /**
     * Set after bannerstatus succeeds for the "5" task type and consumed by setCurrentOverrideUrl,
     * so timing on the next page restarts only after a read was counted.
     */
    private boolean canRecordNext = false; // 是否可以进行下一次的记录
    /**
     * A size above 1 means the user has moved past the first page, which isValidPage treats as a
     * valid page.
     */
    private Stack<String> urlStack = new Stack<>();  //url记录栈
    // 不合法的页面url
    private HashSet<String> invalidPageUrls = new HashSet<>();

    /**
     * Lets only one bannerstatus request run at a time; it is cleared in that request's success
     * and error callbacks.
     */
    private volatile boolean isRequestRewarding = false;

    public NewRecordTaskX5Helper(View articleRecordHintLayout, MyX5WebView mWebView, TextView articleRecordHintText) {
        this.articleRecordHintLayout = articleRecordHintLayout;
        this.articleRecordHintText = articleRecordHintText;
        this.mWebView = mWebView;
        // 监听滑动
        mWebView.setOnScrollChangedCallback((l, t) -> {
                    // Every callback whose t exceeds the threshold counts as one slide, so a
                    // single long scroll can add several.
                    if (Math.abs(t) > minSlideDistance) {
                        slide_times++;
                    }

                    if (Math.abs(t) > minSlideDistance) {
                        //滑动一点点，视为滑动的开始状态，可开始计时，或者开始计次
                        if (isTimeTask) {
                            // For time tasks, a scroll while stay_time is still 0 starts a fresh
                            // record; once the timer has ticked, later scrolls leave it running.
                            if (stay_time <= 0) {
                                resetArticleActionRecord();
                            }
                        } else if (isValidRead() && isValidPage() && isCountTask && !isUrlRecord(currentUrl)) {
                            checkTask();
                        }
                    }
                }
        );
        // 监听触摸屏的操作, 触碰点击行为也属于行为事件
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            //点击时间上限100ms
            private static final long MAX_TOUCH_DURATION  = 100;
            // Raw screen Y of the down point and of the latest move, used to measure the finger's
            // vertical travel on release.
            private int startY = 0;
            private int lastY  = 0;
            private long m_DownTime;  //手指按下的时间

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                float touchY = event.getRawY();
                switch (event.getAction()) {
                    // 手指按下 开始时间
                    case MotionEvent.ACTION_DOWN:
                        startY = (int) touchY;
                        lastY = (int) touchY;
                        m_DownTime = event.getEventTime();
                        // Returning false lets the web view still receive the rest of the gesture.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        lastY = (int) touchY;
                        break;
                    // 手指抬起 结束时间
                    case MotionEvent.ACTION_UP:
                        // Touch slides count only when the ad config's monitor_webview_touch is 1;
                        // for example, down at Y 500 and up at Y 480 is a travel of 20, which is
                        // above 10 and counts.
                        if (AppConfigHelper.geAdConfig().getMonitor_webview_touch() == 1 && Math.abs(lastY - startY) > minSlideDistance) {
                            slide_times ++;
                            recordSlideTimestamp();
                        }
                        long duration = event.getEventTime() - m_DownTime;
                        // Any press of 100 ms or less counts as a click, even if it also moved far
                        // enough to count as a slide.
                        if (duration <= MAX_TOUCH_DURATION) {
                            // A click calls checkTask only while isValidPage is false, for example
                            // on the first page when first_page_valid is not 1, or on a page
                            // listed in invalidPageUrls.
                            click_num ++;
                            // 进入第二屏后,不再检测
                            if(!isValidPage() && isValidRead() && isCountTask) {
                                //点击状态和滑动状态，都可以开始计时
                                //点击文章，如果有效，则计次
                                checkTask();
                            }
                        }
                        break;
                }

                // The touch is never consumed, so scrolling and link clicks still work.
                return false;
            }
        });

    }

    /**
     * 记录滑动事件的时间,仅适合阅读+
     */
    private void recordSlideTimestamp() {
        // Only the first slide after a reset sets the timestamp; later slides leave it unchanged
        // so stay time keeps counting from that first one.
        if (!isCountTaskV2) return;
        if (firstTimeSlideTimestamp < 0) {
            firstTimeSlideTimestamp = System.currentTimeMillis();
        }
    }

    private boolean isUrlRecord(String key) {
        // Looks up the URL's hashCode with a default of false, so two URLs with equal hashCodes
        // count as one; the key must be non-null.
        return KKZRecordRuleManager.getInstance().mRecordArray.get(key.hashCode(), false);
    }

    public void setBundle(Bundle bundle) {
        // Must run before a URL is set, because initRule and the listeners read these flags.
        task_id = bundle.getString(AppCons.TASK_ID);
        isCountTask = "1".equals(bundle.getString(AppCons.TASK_TYPE));
        isTimeTask = "2".equals(bundle.getString(AppCons.TASK_TYPE));
        isCountTaskV2 = "5".equals(bundle.getString(AppCons.TASK_TYPE));

        YouthLogger.e(TAG, "isCountTask : " + isCountTask + " , isTimeTask : " + isTimeTask);
    }

    public void setCurrentUrl(String url) {
        this.currentUrl = url;
        // Each call pushes, even for a URL already on the stack, and then initRule starts or
        // restarts recording.
        getUrlStack().push(url);
        YouthLogger.e(TAG, "UrlStack size" + getUrlStack().size() + " , url : " + url);
        initRule();
    }

    /**
     * For count tasks recording restarts on every new page; for the "5" type only after a read was
     * counted; for any other type the rule is initialised as on a fresh page.
     */
    public void setCurrentOverrideUrl(String url) {
        this.currentUrl = url;
        getUrlStack().push(url);
        //对应是在另一篇文章页面上，可以进行下一次的计时
        if (isCountTask) {
            RunUtils.run(() -> resetArticleActionRecord());
        } else if (isCountTaskV2) {
            /**
             * 滑动第一篇后，点击，跳过去的第二篇不应该第一时间计时。
             * 注意这里的逻辑，先是通过 {@link this#checkTask} 进行标记，然后通过这里进行重置
             */
            if (canRecordNext) {
                canRecordNext = false;
                firstTimeSlideTimestamp = -1L;
                RunUtils.run(() -> resetArticleActionRecord());
            }
        } else {
            initRule();
        }
    }

    private void initRule() {
        // True for any of the three monitored task types.
        boolean isMonitor = isCountTask || isTimeTask || isCountTaskV2;
        // The rule is fetched only while mKKZRecordRule is null, that is, once until onDestroy
        // clears it; later calls just restart recording.
        if (null == mKKZRecordRule) {
            articleRecordHintLayout.setVisibility(View.VISIBLE);
            if (isMonitor) {
                if (!TextUtils.isEmpty(task_id)) {
                    ApiService.getInstance()
                            .adlickstart(task_id)
                            .subscribe(body -> {
                                // The items field of the response holds the rule as a JSON string;
                                // recording starts and the hint text is drawn only after it has
                                // been parsed.
                                String str =JsonUtils.getResponseParams(body.string()).get("items");
                                mKKZRecordRule = JsonUtils.getObject(str,
                                        ArticleActionRecordRule.class
                                );

                                resetArticleActionRecord();
                                updateBottomText();
                                YouthLogger.e(TAG, "adlickstart ok : " + str);

                            }, throwable -> YouthLogger.e(TAG, "adlickstart err : " + throwable.getMessage()));
                }
            }
        } else {
            if (isMonitor) {
                resetArticleActionRecord();
            }
        }
    }

    /**
     * url记录栈
     * @return 记录访问过的页面url的栈
     */
    public Stack<String> getUrlStack() {
        if (null == urlStack) urlStack = new Stack<>();
        return urlStack;
    }

    /**
     * 当前页面不是无效页面时，首页有效或栈内url大于1的条件下为true
     */
    public boolean isValidPage() {
        // 当前处于无效页面中
        if (!invalidPageUrls.isEmpty() && invalidPageUrls.contains(currentUrl)) {
            return false;
        }
        // The invalid-URL check comes first, so a page that bannerstatus returned is never valid
        // even when first_page_valid is 1; for example, a stack of [a] gives false and pushing b
        // gives true.
        if (null != mKKZRecordRule && mKKZRecordRule.first_page_valid == 1) {
            return true;
        }
        return null != getUrlStack() && getUrlStack().size() > 1;
    }

    /**
     * Always zeroes the counters and stops the timer. A new one-second timer starts only when the
     * rule is loaded and not completed, and then for count tasks only on a valid, unrecorded page;
     * time and "5" tasks always start it.
     */
    public void resetArticleActionRecord() {
        click_num = 0;
        stay_time = 0;
        slide_times = 0;
        firstTimeSlideTimestamp = -1L;
        if (null != mCountDisposable) {
            mCountDisposable.dispose();
            mCountDisposable = null;
        }

        if (null == mKKZRecordRule) {
            return;
        }
        if (mKKZRecordRule.comtele_state == 1) { //判断是否已完成
            return;
        }
        boolean isRepeat = isUrlRecord(currentUrl);
        YouthLogger.e(TAG, "stay_time : " + stay_time + " , isUrlRecord : " + isRepeat + " , isValidPage : " + isValidPage() + " , isTimeTask : " + isTimeTask);
        //是否可以开始计时
        boolean isCounting = false;
        if (!isRepeat && isValidPage() && isCountTask) {
            isCounting = true;
        }
        if (isCounting || isTimeTask || isCountTaskV2) {
            mCountDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // Ticks are delivered through RxSchedulers.io_main, so stay_time and
                            // the UI change on the main thread.
                            stay_time++;
                            YouthLogger.e(TAG, "stay_time : " + stay_time);
                            if (isValidRead()) {
                                YouthLogger.e(TAG, "isValidRead : ok ");
                                // A time task restarts its timer and counters, then reports, so
                                // each full stay period reports one more read.
                                if (isTimeTask) {
                                    resetArticleActionRecord();
                                    checkTask();
                                } else if (isCountTask) {
                                    // A count task reports once per page; zeroing the counters and
                                    // stopping the timer keeps isValidRead from passing again
                                    // here.
                                    checkTask();
                                    click_num = 0;
                                    stay_time = 0;
                                    slide_times = 0;
                                    mCountDisposable.dispose();
                                } else if (isCountTaskV2) {
                                    // The timer keeps ticking; isRequestRewarding blocks repeat
                                    // requests, and the bannerstatus success path stops the timer.
                                    checkTask();
                                }
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }


    /**
     * 检查任务
     */
    private void checkTask() {
        if (isRequestRewarding) {
            return;
        }
        if (mKKZRecordRule.isComplete()) {
            return;
        }
        if (isCountTask) {
            boolean repeat = isUrlRecord(currentUrl);
            if (repeat) return;
        }
        isRequestRewarding = true;
        // While reads remain, one read is reported via bannerstatus; otherwise the flow goes
        // straight to the reward.
        if (mKKZRecordRule.read_num < mKKZRecordRule.see_num) {
            ApiService.getInstance()
                    .bannerstatus(task_id)
                    .subscribe(body -> {
                        // Marking the URL here makes isUrlRecord refuse this page again for count
                        // tasks and for recording restarts.
                        KKZRecordRuleManager.getInstance().mRecordArray.put(currentUrl.hashCode(), true);
                        mKKZRecordRule.read_num += 1;
                        updateBottomText();
                        isRequestRewarding = false;
                        // The "5" type stops timing and waits for the next overridden URL, which
                        // resets it because canRecordNext is set.
                        if (isCountTaskV2) {
                            canRecordNext = true;
                            if (mCountDisposable != null) mCountDisposable.dispose();
                            // 重置数据
                            firstTimeSlideTimestamp = -1L;
                            click_num = 0;
                            stay_time = 0;
                            slide_times = 0;
                        }
                        // 处理下一个链接地址
                        String nextUrl = "";
                        // The next page comes from items.url in the response body; a missing field
                        // or a parse error leaves it empty.
                        try {
                            String bodyStr = body.string();
                            if (!TextUtils.isEmpty(bodyStr)) {
                                JSONObject object = new JSONObject(bodyStr);
                                if (object.has("items")) {
                                    JSONObject items = object.getJSONObject("items");
                                     if (items.has("url")) {
                                         nextUrl = items.getString("url");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            YouthLogger.e(TAG, "\u89e3\u6790\u4e0b\u4e00\u4e2a\u94fe\u63a5\u5730\u5740\u5931\u8d25: " + e.getMessage());
                        }
                        // Adding the page to the invalid set makes isValidPage false there, so on
                        // that page a short click can trigger checkTask.
                        if (!nextUrl.isEmpty()) {
                            // 如果不为空则该链接页面为无效页面
                            invalidPageUrls.add(nextUrl);
                        }
                        getScoreReward(nextUrl);
                    }, throwable -> isRequestRewarding = false);
        } else {
            getScoreReward("");
        }
    }

    /**
     * 获取积分
     * @param nextUrl 下一个页面
     */
    private void getScoreReward(String nextUrl) {

        // With see_num 3, when read_num rises from 1 to 2 this branch only loads nextUrl; when it
        // reaches 3 the condition fails and the reward is claimed via adlickend.
        if (mKKZRecordRule.isComplete() || mKKZRecordRule.read_num < mKKZRecordRule.see_num) {
            YouthLogger.e(TAG, "\u8df3\u8f6c\u5230\u4e0b\u4e00\u4e2a\u94fe\u63a5\u5730\u5740: "+ nextUrl);
            if (!nextUrl.isEmpty()) {
                RunUtils.runByMainThread(() -> {
                    // The load runs on the main thread and is also passed to JSHookAop;
                    // setCurrentUrl then pushes the URL and, since the rule is already loaded,
                    // restarts recording.
                    mWebView.loadUrl(nextUrl);
                    JSHookAop.loadUrl(mWebView, nextUrl);
                });
                setCurrentUrl(nextUrl);
            }
            return;
        }
        ApiService.getInstance()
                .adlickend(task_id)
                .subscribe(model -> {
                    KKZRecordRuleManager.getInstance().mRecordArray.put(currentUrl.hashCode(), true);
                    String score = ObjectUtils.nullStrToEmpty(model.getItems().get("score"));
                    if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0) {
                        ToastUtils.showCoinToast(score, false);
                    }
                    // Marking the rule complete stops resetArticleActionRecord from starting any
                    // further timers.
                    mKKZRecordRule.comtele_state = 1;
                    //  收入明细文案
                    articleRecordHintText.setText(MessageFormat.format("\u606d\u559c\uff0c\u83b7\u5f97{0}\u91d1\u5e01\u5956\u52b1", score));

                }, throwable -> {
                });
    }

    private void updateBottomText() {
        // The server's completion text is shown when present; otherwise the text is built from
        // see_num, task_score and read_num.
        if (StringUtils.isNotEmpty(mKKZRecordRule.getCompleteText())) {
            //  收入明细文案
            articleRecordHintText.setText(mKKZRecordRule.getCompleteText());
        } else {
            String recordBottomType = MessageFormat.format("\u770b{0}\u7bc7\u53ef\u5f97{1}\u91d1\u5e01", mKKZRecordRule.see_num, mKKZRecordRule.task_score);
            String readBottomType = MessageFormat.format("\u5df2\u770b{0}\u7bc7\uff0c\u52a0\u6cb9\uff01", mKKZRecordRule.read_num);
            articleRecordHintText.setText(MessageFormat.format("{0}, {1}", recordBottomType, readBottomType));
        }
    }

    /**
     * 检测是有效阅读
     * @return 是否
     */
    public boolean isValidRead() {
        // One matching RuleBean is enough. The "5" type checks only whole seconds since the first
        // slide, so 12.9 s gives 12, which passes a stop_time of 10; other types need slides, stay
        // time and clicks all at or above the thresholds.
        boolean isValid = false;
        if (null != mKKZRecordRule) {
            List<RuleBean> ruleBeans = mKKZRecordRule.rule;
            if (!ListUtils.isEmpty(ruleBeans)) {
                for (int i = 0; i < ruleBeans.size(); i++) {
                    RuleBean ruleBean = ruleBeans.get(i);
                    if (isCountTaskV2) {
                        // 阅读+ ，只需要检测停留时间
                        // 滑动事件的时间戳，与当前时间比较查看
                        if (firstTimeSlideTimestamp > 0) {
                            long stay_time = (System.currentTimeMillis() - firstTimeSlideTimestamp) / 1000;
                            if (stay_time >= ruleBean.stop_time) {
                                isValid = true;
                                break;
                            }
                        }
                    } else {
                        if (slide_times >= ruleBean.move_num &&
                                stay_time >= ruleBean.stop_time && click_num >= ruleBean.click_num) {
                            isValid = true;
                            break;
                        }
                    }
                }
            }
        }
        return isValid;
    }


    /**
     * Points currentUrl at the stack's top without popping it, so the stack keeps its size and
     * isValidPage is unchanged.
     */
    public void onBack() {
        if (!getUrlStack().empty()) {
            if (getUrlStack().size()>0) {
                currentUrl = getUrlStack().get(getUrlStack().size()-1);
            }
        }
    }

    /**
     * Clearing the rule means a later setCurrentUrl would fetch it again via adlickstart.
     */
    public void onDestroy() {
        try {
            mKKZRecordRule = null;
            if (null != urlStack) urlStack.clear();
            if (null != invalidPageUrls) invalidPageUrls.clear();
            if (null != mCountDisposable) mCountDisposable.dispose();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
