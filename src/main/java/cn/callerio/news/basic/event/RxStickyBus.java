package cn.callerio.news.basic.event;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import cn.callerio.news.basic.ext.LifecycleExtKt;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * 黏性广播
 */
public class RxStickyBus {
    private static volatile RxStickyBus INSTANCE;
    private static final String TAG = "RxStickyBus";

    private final Subject<Object> mSubject;
    private final Map<String, Object> mSubscriptionMap;

    private RxStickyBus() {
        mSubject = PublishSubject.create();
        mSubscriptionMap = new HashMap<>();
    }

    public static RxStickyBus getInstance() {
        if (INSTANCE == null) {
            synchronized (RxStickyBus.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RxStickyBus();
                }
            }
        }
        return INSTANCE;
    }


    private <T> Observable<T> toObservable(Class<T> eventType) {
        return mSubject
                .ofType(eventType);
    }

    // 在指定线程接收事件，回调异常只记录日志
    private <T> Disposable toObservable(Class<T> eventType,
                                        Scheduler scheduler,
                                        final Consumer<? super T> action) {
        return toObservable(eventType)
                .observeOn(scheduler)
                .subscribe(o -> {
                    try {
                        action.accept(o);
                    } catch (Throwable e) {
                        Log.d(TAG, "toObservable: ", e);
                    }
                });

    }

    //发送未黏性
    public void post(Object event) {
        try {
            YouthLogger.d(TAG, "RxBus post: " + event.getClass() + "   " + YouthJsonUtils.INSTANCE.toJson(event));
        } catch (Throwable e) {
            YouthLogger.d(TAG, e);
        }
        // 发送事件  onNext
        mSubject.onNext(event);
    }


    public <T> Disposable toObservable(Class<T> eventType, Consumer<? super T> action) {
        return toObservable(eventType, AndroidSchedulers.mainThread(), action);
    }

    /**
     * 事件订阅    注册
     */
    public <T> Disposable toObservable(CompositeDisposable compositeDisposable, Class<T> eventType, Consumer<? super T> action) {
        // 切换到主线程操作
        Disposable observable = toObservable(eventType, AndroidSchedulers.mainThread(), action);
        compositeDisposable.add(observable);
        return observable;
    }

    /**
     * 界面销毁时解除订阅
     */
    public <T> Disposable toObservable(Lifecycle lifecycleOwner, Class<T> eventType, Consumer<? super T> action) {
        Disposable observable = toObservable(eventType, AndroidSchedulers.mainThread(), action);
        if (lifecycleOwner != null) {
            LifecycleExtKt.addDestroyObserver(
                    lifecycleOwner,
                    observable::dispose
            );
        }
        return observable;
    }

    /**
     * 界面暂停时解除订阅
     */
    public <T> Disposable toPauseObservable(Lifecycle lifecycleOwner, Class<T> eventType, Consumer<? super T> action) {
        Disposable observable = toObservable(eventType, AndroidSchedulers.mainThread(), action);
        if (lifecycleOwner != null) {
            LifecycleExtKt.addPauseObserver(
                    lifecycleOwner,
                    observable::dispose
            );
        }
        return observable;
    }

    /**
     * 指定接收事件的线程，界面销毁时解除订阅
     */
    public <T> Disposable toObservable(Lifecycle lifecycleOwner, Scheduler scheduler, Class<T> eventType, Consumer<? super T> action) {
        Disposable observable = toObservable(eventType, scheduler, action);
        if (lifecycleOwner != null) {
            LifecycleExtKt.addDestroyObserver(
                    lifecycleOwner,
                    observable::dispose
            );
        }
        return observable;
    }

    /**
     * 黏性
     */
    public void postSticky(Object event) {
        synchronized (mSubscriptionMap) {
            mSubscriptionMap.put(event.getClass().getName(), event);
        }
        post(event);
    }

    // 若存在黏性事件，订阅时先补发该事件
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        Observable<T> observable = toObservable(eventType);
        synchronized (mSubscriptionMap) {
            Object event = mSubscriptionMap.get(eventType.getName());
            if (event != null) {
                return observable.mergeWith(
                        Observable
                                .create(emitter -> emitter.onNext(eventType.cast(event)))
                );
            } else {
                return observable;
            }
        }
    }


    public <T> void toObservableSticky(Lifecycle lifecycleOwner, Class<T> eventType, Consumer<? super T> action) {
        Observable<T> observable = toObservable(eventType);
        synchronized (mSubscriptionMap) {
            Object event = mSubscriptionMap.get(eventType.getName());
            Disposable subscribe;
            if (event != null) {
                subscribe = observable.mergeWith(
                        Observable
                                .create(emitter -> emitter.onNext(eventType.cast(event)))
                ).subscribe(action);

            } else {
                subscribe = observable.subscribe(action);
            }
            LifecycleExtKt.addDestroyObserver(lifecycleOwner, subscribe::dispose);
        }
    }


    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (mSubscriptionMap) {
            return eventType.cast(mSubscriptionMap.get(eventType.getName()));
        }
    }


    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mSubscriptionMap) {
            return eventType.cast(mSubscriptionMap.remove(eventType.getName()));
        }
    }


    public void removeAllStickyEvents() {
        synchronized (mSubscriptionMap) {
            mSubscriptionMap.clear();
        }
    }


}
