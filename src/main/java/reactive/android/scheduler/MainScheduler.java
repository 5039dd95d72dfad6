package reactive.android.scheduler;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主线程调度器
 */
public class MainScheduler {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
