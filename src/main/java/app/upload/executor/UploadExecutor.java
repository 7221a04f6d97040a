/*
 * Runs upload work on two lazily created, bounded ThreadPoolExecutors and two single-thread
 * schedulers, all reached through one double-checked singleton. Callers submit work with
 * executeCached or executeFixed. A pool is built on first use and rebuilt after a shutdown has
 * nulled it. startPeriodic and startSecondaryPeriodic each schedule one runnable every 60 s, and a
 * started flag makes repeat calls no-ops until the matching stop shuts that scheduler down. When a
 * pool rejects a task, RejectedTaskHandler logs it and, if UploadCache has a user id, shuts down
 * both pools and reports failure on the main handler.
 */
package app.upload.executor;

import android.util.Log;

import app.net.upload.cache.UploadCache;
import app.upload.md5.UploadManager;
import app.util2.StringUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Description 线程池
 */

public class UploadExecutor {

    /**
     * Upper bound on threads for both pools. The actual size is also capped at the core count
     * minus one, but is never below one.
     */
    private final int corePoolSize = 2;
    private final int maxPoolSize = 2;
    private ThreadPoolExecutor cachedPool = null;
    private ThreadPoolExecutor fixedPool = null;
    private ScheduledExecutorService periodicExecutor = null;
    private ScheduledExecutorService secondaryPeriodicExecutor = null;
    /**
     * The fixed pool queues up to 2048 pending tasks, the cached pool half that, 1024.
     */
    private final int queueCapacity = 2048;

    /**
     * Only the first runnable passed to startPeriodic is scheduled; stopPeriodic clears this flag.
     */
    boolean periodicStarted = false;

    boolean secondaryPeriodicStarted = false;

    public static volatile UploadExecutor instance;

    private UploadExecutor() {
    }

    private void initCachedPool() {
        if (cachedPool == null) {
            // Worked sizes: 8 cores give min(2, 7) = 2 threads, 2 cores give min(2, 1) = 1, and 1
            // core gives min(2, 0) = 0, raised to 1 by max.
            int poolSize = Math.max(1, Math.min(corePoolSize, Runtime.getRuntime().availableProcessors() - 1));
            cachedPool = new ThreadPoolExecutor(poolSize,
                    poolSize,
                    20_000L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(queueCapacity / 2),
                    new RejectedTaskHandler());
            // Core size equals max size, so without this no thread would ever idle out. With it,
            // every thread exits after 20 s idle and the next execute starts one again.
            cachedPool.allowCoreThreadTimeOut(true);
        }
    }

    private void initPeriodicExecutor() {
        if (periodicExecutor == null) {
            periodicExecutor = new ScheduledThreadPoolExecutor(1);
        }
    }

    private void initSecondaryPeriodicExecutor() {
        if (secondaryPeriodicExecutor == null) {
            secondaryPeriodicExecutor = new ScheduledThreadPoolExecutor(1);
        }
    }

    private void initFixedPool() {
        if (fixedPool == null) {
            int poolSize = Math.max(1, Math.min(maxPoolSize, Runtime.getRuntime().availableProcessors() - 1));
            fixedPool = new ThreadPoolExecutor(poolSize,
                    poolSize,
                    10_000L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(queueCapacity),
                    new RejectedTaskHandler());
            // Same as the cached pool, but threads idle out after 10 s.
            fixedPool.allowCoreThreadTimeOut(true);
        }
    }

    /**
     * 获取UploadExecutor单例
     *
     * @return UploadExecutor单例
     */
    public static UploadExecutor getInstance() {
        // The volatile field lets the unlocked first check see a fully built instance, and the
        // locked second check ensures only one instance is created.
        if (instance == null) {
            synchronized (UploadExecutor.class) {
                if (instance == null) {
                    instance = new UploadExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 执行任务
     */
    public void executeCached(Runnable runnable) {
        getCachedPool().execute(runnable);
    }

    /**
     * 执行任务
     */
    public void executeFixed(Runnable runnable) {
        getFixedPool().execute(runnable);
    }

    /**
     * 获取缓存线程池
     *
     * @return 缓存线程池
     */
    public ThreadPoolExecutor getCachedPool() {
        if (cachedPool == null) {
            initCachedPool();
        }
        return cachedPool;
    }

    /**
     * 获取定长线程池
     *
     * @return 定长线程池
     */
    public ThreadPoolExecutor getFixedPool() {
        if (fixedPool == null) {
            initFixedPool();
        }
        return fixedPool;
    }

    /**
     * 开始定时任务
     */
    public void startPeriodic(Runnable runnable) {
        initPeriodicExecutor();
        if (!periodicStarted) {
            periodicStarted = true;
            // The first run starts 60 s after the call and then repeats every 60 s.
            periodicExecutor.scheduleAtFixedRate(runnable, 60000, 60000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 开始定时任务
     */
    public void startSecondaryPeriodic(Runnable runnable) {
        initSecondaryPeriodicExecutor();
        if (!secondaryPeriodicStarted) {
            secondaryPeriodicStarted = true;
            secondaryPeriodicExecutor.scheduleAtFixedRate(runnable, 60000, 60000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 停止定时任务
     */
    public void stopPeriodic() {
        // Creates an executor even when nothing was started, so calling stop first leaves an idle
        // scheduler that the next start reuses.
        initPeriodicExecutor();
        if (periodicStarted) {
            // shutdownNow interrupts a running task and drops pending ones; the secondary stop
            // uses shutdown, which lets a run in progress finish.
            periodicExecutor.shutdownNow();
            // 已关闭的线程池不能再调度，下次开始时重新创建
            periodicExecutor = null;
            periodicStarted = false;
        }
    }

    /**
     * 停止定时任务
     */
    public void stopSecondaryPeriodic() {
        initSecondaryPeriodicExecutor();
        if (secondaryPeriodicStarted) {
            secondaryPeriodicExecutor.shutdown();
            // 已关闭的线程池不能再调度，下次开始时重新创建
            secondaryPeriodicExecutor = null;
            secondaryPeriodicStarted = false;
        }
    }

    /**
     * 终止缓存线程池
     */
    public void shutdownCachedPool() {
        if (cachedPool != null && !cachedPool.isShutdown()) {
            cachedPool.shutdownNow();
            // Nulling the field makes getCachedPool build a fresh pool on its next call, since a
            // shut-down executor rejects new work.
            cachedPool = null;
        }
    }

    /**
     * 终止固定线程池
     */
    public void shutdownFixedPool() {
        if (fixedPool != null && !fixedPool.isShutdown()) {
            fixedPool.shutdownNow();
            fixedPool = null;
        }
    }

    /**
     * 任务拒绝消化
     * 线程池任务拒绝优化，全链路报错返回
     */
    private static class RejectedTaskHandler implements RejectedExecutionHandler {

        public RejectedTaskHandler() {

        }

        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            // ThreadPoolExecutor calls this on the submitting thread when the queue is full and
            // every thread is busy, or when the pool is already shut down.
            Log.e("UploadExecutor", "rejectedExecution: Task" + runnable.toString() + " rejected from " + executor.toString());
            String uploadTagKey = UploadCache.getInstance().getUserId();
            // With no user id, the task is only logged and dropped. Otherwise both pools are shut
            // down, discarding their queued tasks, and that user id's callback receives failure
            // code 10098 on the main handler's thread.
            if (StringUtil.isNotEmpty(uploadTagKey)) {
                getInstance().shutdownCachedPool();
                getInstance().shutdownFixedPool();
                UploadManager.getInstance().mainHandler.post(() -> UploadCache.getInstance().getCallback(uploadTagKey)
                        .onFail("10098", "上传图片异常：执行线程失败"));
            }
        }
    }

}
