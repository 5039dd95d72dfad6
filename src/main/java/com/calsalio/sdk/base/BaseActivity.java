/*
 * Base activity that runs HTTP requests off the main thread and hands results back on it, tied to
 * the activity lifecycle, plus one shared loading dialog. requestData wraps a RequestTask, which
 * calls HttpHelper.execute with the client built in onCreate, and SuccessSubscriber passes the
 * body or the error to the SuccessCallback. onCreate must run before requestData, because
 * httpClient is null until then.
 */
package com.calsalio.sdk.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.calsalio.sdk.R;

import dialog.LoadingDialog2;
import http.HttpHelper;
import http.SuccessCallback;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity {

	public LoadingDialog2 loadingDialog;
	/**
	 * Replays the latest lifecycle event to new subscribers; onCreate emits CREATE and onDestroy
	 * emits DESTROY, and RxLifecycle.bindActivity uses these to end a request started after CREATE
	 * once DESTROY arrives.
	 */
	public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
	public OkHttpClient httpClient;

	/**
	 * 安全主动请求数据
	 * 防止内存泄漏
	 */
	public Subscription requestData(String url, String method, HashMap<String, String> params, SuccessCallback successCallback) {
		// The order matters: subscribeOn moves the blocking call to the io pool, compose binds it
		// to the lifecycle, and observeOn delivers on the main thread so the callback can touch
		// views. The returned Subscription can be unsubscribed to drop the result early.
		return Observable.create(new RequestTask(url, method, params)).subscribeOn(Schedulers.io())
				.compose(RxLifecycle.bindActivity(lifecycleSubject))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SuccessSubscriber(successCallback));
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.onNext(ActivityEvent.CREATE);
		// One client per activity instance, with 10 seconds to connect and 20 to read, shared by
		// every RequestTask this activity starts.
		httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20,TimeUnit.SECONDS).build();
	}

	/**
	 * 显示加载框
	 */
	public LoadingDialog2 showLoading(String content) {

		// The dialog is created once and reused; it ignores back press and outside touches, so
		// only dismissLoading or onDestroy closes it.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog2(this, R.style.MyDialogStyle, "");
			loadingDialog.setCancelable(false);
			loadingDialog.setCanceledOnTouchOutside(false);
		}

		if (!loadingDialog.isShowing()) {
			final String message;
			if (TextUtils.isEmpty(null)) {
				message = "正在加载...";
			} else {
				message = null;
			}

			// Posted to the UI thread so showLoading can be called from a worker thread; the
			// dialog is returned at once, possibly before it is visible.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((TextView) loadingDialog.findViewById(R.id.tv_message)).setText(message);
					loadingDialog.show();
				}
			});

		}

		return loadingDialog;
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public class RequestTask implements Observable.OnSubscribe<String> {
		public String url;
		public HashMap<String, String> params;
		public String method;
		public RequestTask(String url, String method, HashMap<String, String> params) {
			this.url = url;
			this.params = params;
			this.method = method;
		}

		@Override
		public void call(Subscriber<? super String> subscriber) {
			try {
				String execute = HttpHelper.execute(httpClient, url, method, params);
				subscriber.onNext(execute);
				subscriber.onCompleted();
			} catch (Exception ex) {
				subscriber.onError(ex);
			}
		}
	}

	public class SuccessSubscriber implements Observer<String> {
		public SuccessCallback callback;
		public SuccessSubscriber(SuccessCallback callback) {
			this.callback = callback;
		}
		@Override
		public void onNext(String s) {
			callback.onSuccess(s);
		}

		@Override
		public void onCompleted() {
		}

		@Override
		public void onError(Throwable e) {
			// Failures reach the callback before the stack trace is printed; onCompleted does
			// nothing, so onNext is the only success signal.
			callback.onFailure(e);
			e.printStackTrace();
		}
	}


	@Override
	public void onDestroy() {
		// DESTROY is emitted first so bound requests are dropped, then the dialog is dismissed
		// while the window still exists, and only then does the superclass tear down.
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		dismissLoading();
		super.onDestroy();
	}
}
