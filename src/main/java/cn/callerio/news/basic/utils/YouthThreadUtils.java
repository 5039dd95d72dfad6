package cn.callerio.news.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * 应用共用的线程池与主线程调度
 */
public final class YouthThreadUtils {

    private static final String TAG = "YouthThreadUtils";
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static volatile ExecutorService sCachedPool;
    private static volatile ExecutorService sCpuPool;
    private static volatile ExecutorService sIoPool;
    private static volatile ScheduledExecutorService sScheduledPool;
    private static final Map<Integer, ExecutorService> FIXED_POOLS = new ConcurrentHashMap<>();

    private YouthThreadUtils() {
    }

    /** 按需创建线程、空闲 60 秒回收的线程池 */
    public static ExecutorService getCachedPool() {
        if (sCachedPool == null) {
            synchronized (YouthThreadUtils.class) {
                if (sCachedPool == null) {
                    sCachedPool = new ThreadPoolExecutor(0, 128, 60L, TimeUnit.SECONDS,
                            new SynchronousQueue<>(), new NamedFactory("cached"));
                }
            }
        }
        return sCachedPool;
    }

    /** 计算任务线程池，线程数 = CPU 核数 + 1 */
    public static ExecutorService getCpuPool() {
        if (sCpuPool == null) {
            synchronized (YouthThreadUtils.class) {
                if (sCpuPool == null) {
                    sCpuPool = new ThreadPoolExecutor(CPU_COUNT + 1, 2 * CPU_COUNT + 1, 30L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(128), new NamedFactory("cpu"), new ThreadPoolExecutor.CallerRunsPolicy());
                }
            }
        }
        return sCpuPool;
    }

    /** IO 任务线程池，线程数 = 2 * CPU 核数 + 1 */
    public static ExecutorService getIoPool() {
        if (sIoPool == null) {
            synchronized (YouthThreadUtils.class) {
                if (sIoPool == null) {
                    sIoPool = new ThreadPoolExecutor(2 * CPU_COUNT + 1, 2 * CPU_COUNT + 1, 30L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new NamedFactory("io"));
                }
            }
        }
        return sIoPool;
    }

    /** 固定 [size] 个线程的线程池，同样大小共用一个 */
    public static ExecutorService getFixedPool(int size) {
        ExecutorService pool = FIXED_POOLS.get(size);
        if (pool == null) {
            synchronized (FIXED_POOLS) {
                pool = FIXED_POOLS.get(size);
                if (pool == null) {
                    pool = Executors.newFixedThreadPool(size, new NamedFactory("fixed" + size));
                    FIXED_POOLS.put(size, pool);
                }
            }
        }
        return pool;
    }

    private static ScheduledExecutorService getScheduledPool() {
        if (sScheduledPool == null) {
            synchronized (YouthThreadUtils.class) {
                if (sScheduledPool == null) {
                    sScheduledPool = Executors.newScheduledThreadPool(1, new NamedFactory("delay"));
                }
            }
        }
        return sScheduledPool;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** 在主线程执行；已在主线程时立即执行 */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeOnUiThreadCallbacks(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    public static Future<?> executeByIo(Runnable runnable) {
        return getIoPool().submit(safe(runnable));
    }

    public static Future<?> executeByCpu(Runnable runnable) {
        return getCpuPool().submit(safe(runnable));
    }

    /**
     * 延迟后在计算线程池中执行任务，结果回调到主线程
     */
    public static <T> void executeByCpuWithDelay(final Task<T> task, long delay, TimeUnit unit) {
        getScheduledPool().schedule(() -> getCpuPool().execute(task), delay, unit);
    }

    private static Runnable safe(Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                YouthLogger.e(TAG, t);
            }
        };
    }

    /**
     * 后台任务：doInBackground 在工作线程执行，结果或异常回调到主线程；可取消
     */
    public abstract static class Task<T> implements Runnable {

        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        public void cancel() {
            cancelled = true;
            MAIN_HANDLER.post(this::onCancel);
        }

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public final void run() {
            if (cancelled) {
                return;
            }
            try {
                final T result = doInBackground();
                if (!cancelled) {
                    MAIN_HANDLER.post(() -> onSuccess(result));
                }
            } catch (final Throwable t) {
                if (!cancelled) {
                    MAIN_HANDLER.post(() -> onFail(t));
                }
            }
        }
    }

    private static final class NamedFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger index = new AtomicInteger();

        NamedFactory(String name) {
            this.prefix = "youth-" + name + "-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + index.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
