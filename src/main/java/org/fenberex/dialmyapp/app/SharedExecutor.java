package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pool shared by subsystems. Every task is wrapped in a CountedTask, so activeCount tracks
 * outstanding work and the partial wake lock is held while that count is above zero.
 */
public class SharedExecutor extends Subsystem {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new NamedThread(runnable);
        }
    };

    /**
     * Static, so every SharedExecutor instance shares this one queue.
     */
    private static final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    private final AtomicInteger activeCount = new AtomicInteger();
    private final Set<CountedTask> pending = Collections.synchronizedSet(new HashSet<CountedTask>());
    private final ExecutorService executor;
    private final ScheduledExecutorService scheduler;
    private final Handler mainHandler;
    private final PowerManager.WakeLock wakeLock;

    public SharedExecutor(Context ctx) {
        super(ctx, "SharedExecutor");
        // The queue is unbounded, so ThreadPoolExecutor never grows past its 8 core threads. Extra
        // tasks wait in the queue instead.
        executor = new ThreadPoolExecutor(8, 128, 1, TimeUnit.SECONDS, queue, threadFactory);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        mainHandler = new Handler(application.getMainLooper());

        final PowerManager powerManager = application.getPowerManager();
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SharedExecutor Lock");
    }

    /**
     * Blocks the caller, polling every 100 ms until no counted task is outstanding. Interrupts are
     * swallowed and do not end the wait.
     */
    public void awaitIdle() {
        if(BaseApplication.IS_TEST && activeCount.get() != 0) {
            for(CountedTask countedTask : pending) {
                i("Await: " + countedTask.task);
            }
        }
        while(activeCount.get() != 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void destroy() {
        // Waits for counted tasks first, then up to one minute for the pool threads to finish.
        awaitIdle();

        scheduler.shutdown();
        executor.shutdown();
        try {
            executor.awaitTermination(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
        }
    }

    protected void schedule(final Runnable runnable, long l, TimeUnit timeUnit) {
        // The task is wrapped now, not when it fires. The count and the wake lock therefore cover
        // the delay as well as the run.
        final CountedTask countedTask = wrap(runnable);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(countedTask);
            }
        }, l, timeUnit);
    }

    protected void executeTask(Runnable runnable) {
        executor.execute(wrap(runnable));
    }

    /**
     * A task that is already wrapped is returned as is, so it is never counted twice.
     */
    public CountedTask wrap(Runnable runnable) {
        if(runnable instanceof CountedTask)
            return (CountedTask)runnable;
        return new CountedTask(runnable);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        mainHandler.post(wrap(runnable));
    }

    @Override
    public void runOnUiThreadDelayed(Runnable runnable, long l, TimeUnit timeUnit) {
        // Handler delays are in milliseconds, so l is converted from timeUnit to milliseconds.
        mainHandler.postDelayed(wrap(runnable), timeUnit.toMillis(l));
    }

    /**
     * Counts outstanding tasks and holds the wake lock while any are pending.
     */
    public class CountedTask implements Runnable {
        private final Runnable task;

        /**
         * Counting happens on construction. Each CountedTask must run exactly once, or the count
         * never returns to zero and the wake lock stays held.
         */
        private CountedTask(Runnable task) {
            final int incrementAndGet = activeCount.incrementAndGet();
            if(BaseApplication.IS_TEST) {
                i("SharedExecutor++: " + incrementAndGet + " tasks: " + task);
            }
            // Only the change from 0 to 1 acquires the wake lock.
            if(incrementAndGet == 1) {
                if(BaseApplication.IS_TEST) {
                    i("SharedExecutor - not empty");
                }
                wakeLock.acquire();
            }

            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable e) {
                e("Unhandled in SharedExecutor", e);
            } finally {
                // This runs in finally, so a throwing task still gives back its count. The change
                // from 1 to 0 releases the lock.
                final int getAndDecrement = activeCount.decrementAndGet();
                if(BaseApplication.IS_TEST) {
                    i("SharedExecutor--: " + getAndDecrement + " tasks: " + task);
                }
                if(getAndDecrement == 0) {
                    wakeLock.release();

                    if(BaseApplication.IS_TEST) {
                        i("SharedExecutor - empty");
                    }
                }
            }
        }

        @Override
        public String toString() {
            return task.toString();
        }
    }

    static class NamedThread extends Thread {
        /**
         * Shared across all pools and starting at 1, giving thread names "SharedExecutor #1",
         * "SharedExecutor #2", and so on.
         */
        private static final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThread(Runnable runnable) {
            super(runnable, "SharedExecutor #" + threadNumber.getAndIncrement());
        }
    }

}
