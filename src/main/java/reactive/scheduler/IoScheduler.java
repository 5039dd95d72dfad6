package reactive.scheduler;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * IO线程调度器
 */
public class IoScheduler {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
