/*
 * Shows a search-reward banner configured from task JSON in a Bundle, then runs a one-second timer
 * that fills a circular progress bar and, once it is full, reports completion and shows the score
 * earned. The expected order of calls is: construct with the activity, setBundle and optionally
 * setCompositeDisposable, then sampleReward to parse the task and decide whether the banner shows,
 * then startReward on each page view, and finally onDestroy. pageIndex counts startReward calls.
 * mRecordSubscribe and isFinish stop a second timer from starting.
 */
package cn.callerio.news.helper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.progressbar.CircleProgressBar;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchRewardHelper {
    /**
     * Number of startReward calls needed before the timer starts; it stays 2 when the task gives
     * 0.
     */
    private int view_count = 2;
    private int pageIndex;
    private LinearLayout llSearchReward;
    private RelativeLayout tvSampleImg;
    private TextView tvSampleDesc;
    private TextView tvSampleSecond;
    private CircleProgressBar tvSampleProgress;
    private boolean isSearchRewardShow = false;
    private int current_record_time = 0;
    private String task_id;
    private int record_time;
    /**
     * Set before parsing, so sampleReward runs its body at most once per instance, even when the
     * JSON yields no map.
     */
    boolean isInit = false;
    private boolean isFinish;

    private Disposable mRecordSubscribe;
    private Bundle bundle;
    private CompositeDisposable mCompositeDisposable;


    /**
     * Views are looked up once here; with a null activity every view field stays null.
     */
    public SearchRewardHelper(FragmentActivity activity) {
        if(activity ==null)return;
        tvSampleDesc = activity.findViewById(R.id.tv_sample_desc);
        tvSampleSecond = activity.findViewById(R.id.tv_sample_second);
        tvSampleProgress = activity.findViewById(R.id.tv_sample_progress);
        tvSampleImg = activity.findViewById(R.id.tv_sample_img);
        llSearchReward = activity.findViewById(R.id.llSearchReward);
    }

    public void setCompositeDisposable(CompositeDisposable mCompositeDisposable) {
        this.mCompositeDisposable = mCompositeDisposable;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void sampleReward() {
        if (bundle != null && !isInit) {
            isInit = true;
            String task_json = bundle.getString(AppCons.TASK_JSON);
            Map<String, String> taskMap = JsonUtils.getResponseParams(task_json);
            if(taskMap==null){
                return;
            }
            task_id = taskMap.get("task_id");
            view_count = CtHelper.parseInt(taskMap.get("view_count"));
            if (view_count == 0) {
                view_count = 2;
            }
            record_time = CtHelper.parseInt(taskMap.get("record_time"));
            String task_type = taskMap.get("task_type");
            String task_desc = taskMap.get("task_desc");
            String is_sample_reward_read = taskMap.get("is_sample_reward_read");
            // The banner shows only for task_type "3" with a non-empty task_id and an
            // is_sample_reward_read that is non-empty and not "0"; anything else hides it.
            if (TextUtils.isEmpty(task_type) || TextUtils.isEmpty(task_id) ||
                    TextUtils.isEmpty(is_sample_reward_read) ||
                    !task_type.equals("3") || is_sample_reward_read.equals("0")) {
                isSearchRewardShow = false;
                llSearchReward.setVisibility(View.GONE);
                return;
            }
            pageIndex = 0;
            isSearchRewardShow = true;
            tvSampleDesc.setText(task_desc);
            llSearchReward.setVisibility(View.VISIBLE);
        }

    }

    public void startReward() {
        // Counted before the checks, so with view_count 2 the first call returns (1 < 2) and the
        // second starts the timer (2 < 2 is false).
        pageIndex++;
        if (TextUtils.isEmpty(task_id) || pageIndex < view_count || !isSearchRewardShow || isFinish||mRecordSubscribe!=null)
            return;
        tvSampleImg.setVisibility(View.GONE);
        tvSampleSecond.setVisibility(View.VISIBLE);

        // The start call is fire-and-forget; its result and any error are ignored.
        Disposable disposable = ApiService.Companion.getInstance().searchStart(task_id)
                .subscribe(b -> {
                }, e -> {
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        // An initial delay of 0 makes the first tick run at once. Each tick advances the counter
        // by one second.
        mRecordSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    // Completion is checked before the progress update. With record_time 3, the
                    // ticks set 33, 66 and 100, and only the fourth tick sees 100 and finishes.
                    if (tvSampleProgress.getProgress() == 100) {
                        if (mRecordSubscribe != null) {
                            mRecordSubscribe.dispose();
                        }
                        llSearchReward.setVisibility(View.GONE);
                        // The end response carries a nested "items" JSON holding "score". A
                        // positive score shows a coin toast, and isFinish is set only when the
                        // outer map parses.
                        ApiService.Companion.getInstance().searchEnd(task_id)
                                .subscribe(b -> {
                                    Map<String, String> reward = JsonUtils.getResponseParams(b.string());
                                    if(reward!=null){
                                        String score = JsonUtils.getResponseParams(reward.get("items")).get("score");
                                        score = ObjectUtils.nullStrToEmpty(score);
                                        if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0)
                                            ToastUtils.showCoinToast(score, true);
                                        isFinish = true;
                                    }
                                }, throwable -> {
                                });
                        // Skips the counter increment after completion.
                        return;
                    }
                    if (record_time >= current_record_time) {
                        int percentage = ((current_record_time + 1) * 100) / record_time;
                        tvSampleProgress.setProgress(percentage);
                        tvSampleSecond.setText(current_record_time + 1 + "s");
                    } else {
                        tvSampleProgress.setProgress(100);
                    }

                    // Never reset. mRecordSubscribe also stays non-null after dispose, so the
                    // guard in startReward blocks any restart.
                    current_record_time++;
                }, t -> YouthLogger.e("SearchRewardHelper", "Error: " + t.getMessage()));

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(mRecordSubscribe);
        }

    }

    /**
     * Only the timer is disposed here; the start and end requests rely on the shared composite, or
     * on nothing.
     */
    public void onDestroy() {
        try {
            if (mRecordSubscribe != null) {
                mRecordSubscribe.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
