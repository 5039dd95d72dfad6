package reactive.subject;

import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * 生命周期事件的Subject：新订阅者先收到最近一次事件（RxJava BehaviorSubject）
 */
public class LifecycleSubject<T> extends Subject<T, T> {

    private final BehaviorSubject<T> subject;

    private LifecycleSubject(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    public static <T> LifecycleSubject<T> create() {
        return new LifecycleSubject<>(BehaviorSubject.<T>create());
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }
}
