package reactive;

import rx.Subscriber;

/**
 * 交给 {@link RequestObservable.RequestAction} 的结果发射器，包装 RxJava 的 Subscriber
 */
public class ResponseWrapper {

    private final Subscriber<? super Object> subscriber;

    ResponseWrapper(Subscriber<? super Object> subscriber) {
        this.subscriber = subscriber;
    }

    public void onNext(Object value) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
        }
    }

    public void onCompleted() {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    public void onError(Throwable e) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(e);
        }
    }
}
