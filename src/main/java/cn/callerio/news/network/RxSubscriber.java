package cn.callerio.news.network;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 只关心结果的订阅者：onNext 交给 next，出错（包括 next 中抛出的异常）交给 error，未给 error 时只记日志
 */
public class RxSubscriber<T> implements Observer<T> {

    private static final String TAG = "RxSubscriber";

    private final Consumer<? super T> next;
    private final Consumer<? super Throwable> error;

    public RxSubscriber() {
        this(null, null);
    }

    public RxSubscriber(Consumer<? super T> next) {
        this(next, null);
    }

    public RxSubscriber(Consumer<? super T> next, Consumer<? super Throwable> error) {
        this.next = next;
        this.error = error;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (next == null) {
            return;
        }
        try {
            next.accept(t);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (error == null) {
            Log.e(TAG, "onError", e);
            return;
        }
        try {
            error.accept(e);
        } catch (Throwable inner) {
            Log.e(TAG, "onError", inner);
        }
    }

    @Override
    public void onComplete() {
    }
}
