package reactive;

import rx.Observer;

/**
 * 接收请求结果的观察者（RxJava Observer）
 */
public interface ApiSubscriber extends Observer<Object> {
}
