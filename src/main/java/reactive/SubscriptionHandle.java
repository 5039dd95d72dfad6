package reactive;

import rx.Subscription;

/**
 * 一次请求的订阅，可取消
 */
public class SubscriptionHandle implements Subscription {

    private final Subscription subscription;

    SubscriptionHandle(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }
}
