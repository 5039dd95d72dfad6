/*
 * Wraps the backend calls of the SDK, each a POST run through RxJava. RegisterApp must run first:
 * it stores the credentials in the static ApiConfig fields and builds the shared static
 * OkHttpClient that every later request uses. Each public call passes a path and parameter map to
 * requestServerAync, which runs HttpRequestTask on the IO scheduler and delivers the result on the
 * main thread through ResultSubscriber. ResultSubscriber forwards that result to a
 * SuccessCallback, which in turn calls the caller's OnTaskInfoReceived when one was given.
 */
package com.calsalio.sdk;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import network.ApiConfig;
import network.RequestData;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TaskOfNews {
    /**
     * Assigned only by initHttpUtil, so it stays null until RegisterApp has run, and each
     * RegisterApp call replaces it with a new client.
     */
    public static OkHttpClient okHttpClient;

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private String TAG = "TaskOfNews";

    /**
     * The credentials go into ApiConfig before any request is made, so later calls on this or
     * other instances can read them.
     */
    public void RegisterApp(String appId, String appSecret, String userIdentity, String uuid,
                            OnTaskInfoReceived listener) {
        ApiConfig.userIdentity = userIdentity;
        ApiConfig.appSecret = appSecret;
        ApiConfig.appId = appId;
        ApiConfig.uuid = uuid;

        initHttpUtil();
        //需要发送的条件
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appSecret", appSecret);
        params.put("userIdentity", userIdentity);
        // Appending an empty string turns a null uuid into the text "null" rather than a null map
        // value.
        params.put("uuid", uuid + "");

        this.requestServerAync("api/web/third-app/third-app-register-v3",
                "post",
                params,
                new network.SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // A null listener is allowed; the result is then dropped.
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                });
    }

    /**
     * Every request is composed through this, tying its subscription to lifecycleSubject.
     */
    private final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject);
    }

    public class ResultSubscriber implements Observer<Object> {

        public network.SuccessCallback callback;

        public ResultSubscriber(network.SuccessCallback callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            callback.onFailure(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(Object t) {

            // HttpRequestTask emits the request's result exactly once, and it is handed on as a
            // String.
            callback.onSuccess((String) t);
        }

    }

    private void initHttpUtil() {
        // The read timeout is 20 seconds and the connect timeout 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    private Subscription requestServerAync(String url,
                                                 String method,
                                                 HashMap<String, String> params,
                                                 network.SuccessCallback callback) {

        // subscribeOn runs the blocking HTTP call on an IO thread, and observeOn moves the result
        // back to the Android main thread, so listener callbacks can touch views.
        return Observable.create(new HttpRequestTask(url, method, params))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(callback));
    }

    public class HttpRequestTask implements Observable.OnSubscribe {

        public String url;
        public HashMap<String, String> params;
        public String method;

        public HttpRequestTask(String url, String method, HashMap<String, String> params) {
            this.url = url;
            this.params = params;
            this.method = method;
        }

        @Override
        public void call(Object observable) {
            Subscriber wrapper = (Subscriber) observable;
            try {
                wrapper.onNext(RequestData.execute(TaskOfNews.okHttpClient, this.url, method, params));
                wrapper.onCompleted();
            } catch (Exception e) {
                wrapper.onError(e);
            }

        }
    }

    public void getDayTaskInfo(OnTaskInfoReceived listener) {
        // The empty parameter map means only what RequestData adds from ApiConfig, if anything,
        // identifies the caller.
        requestServerAync("api/web/third-app/third-app-day-task-data-v3",
                "post",
                new HashMap<String, String>(),
                new network.SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                });
    }
    public void getVideoTypeTask(OnTaskInfoReceived listener) {
        HashMap<String, String> params = new HashMap<>();

        requestServerAync("api/web/third-app/third-app-le-huo-video-type-get-article",
                "post",
                params,
                new network.SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // 打印请求参数和原始响应
                        Log.d(TAG, "================== API Response ==================");
                        // Gson prints the parameter map as JSON; this map is empty, so it logs
                        // "{}".
                        Log.d(TAG, "Request params: " + new Gson().toJson(params));
                        Log.d(TAG, "Raw response: " + response);

                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.e(TAG, "获取视频类型任务失败: " + e.getMessage());
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                });
    }
    /**
     * Both callbacks arrive on the main thread because of the observeOn step in requestServerAync.
     */
    public interface OnTaskInfoReceived {
        void onSuccess(String response);
        void onFailure(Throwable throwable);
    }
}
