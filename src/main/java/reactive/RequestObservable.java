package reactive;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * 请求的可观察序列，包装 RxJava 的 Observable
 */
public class RequestObservable<T> {

    private final Observable<T> observable;

    private RequestObservable(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * 订阅时执行 action，action 通过 {@link ResponseWrapper} 发射结果
     */
    public static RequestObservable<Object> create(final RequestAction action) {
        return new RequestObservable<>(Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                action.call(new ResponseWrapper(subscriber));
            }
        }));
    }

    public RequestObservable<T> subscribeOn(Scheduler scheduler) {
        return new RequestObservable<>(observable.subscribeOn(scheduler));
    }

    public <R> RequestObservable<R> compose(Observable.Transformer<? super T, ? extends R> transformer) {
        return new RequestObservable<>(observable.<R>compose(transformer));
    }

    public RequestObservable<T> observeOn(Scheduler scheduler) {
        return new RequestObservable<>(observable.observeOn(scheduler));
    }

    public SubscriptionHandle subscribe(ApiSubscriber subscriber) {
        return new SubscriptionHandle(observable.subscribe(subscriber));
    }

    /**
     * 请求动作，参数是 {@link ResponseWrapper}
     */
    public interface RequestAction {
        void call(Object observable);
    }
}
