/*
 * Runs submitted tasks one at a time, in submission order, on the application's shared executor.
 * execute wraps each task and appends it to the queue. Only a task that arrives at an empty queue
 * schedules run, and run then drains the queue until it is empty. executeDelayed waits through the
 * application's delayed scheduler and then calls execute, so a delayed task joins the same serial
 * order.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.SharedExecutor;

public class Actor extends AppAware implements Runnable{
    /**
     * The head of the queue is the task now running. It stays there until run removes it, so a
     * size of 1 right after an add means no drain loop was active.
     */
    private final Deque<Runnable> queue = new ArrayDeque<Runnable>();
    private final SharedExecutor sharedExecutor;

    public Actor(Context app, String name) {
        super(app, name);
        sharedExecutor = application.getSharedExecutor();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void execute(Runnable command){
        synchronized (queue){
            queue.add(sharedExecutor.wrap(command));
            // the first queued task starts the drain loop
            if(queue.size() == 1)
                application.execute(this);
        }
    }

    @Override
    public void executeDelayed(final Runnable command, long delay, TimeUnit unit){
        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                execute(command);
            }
        }, delay, unit);
    }

    @Override
    public void run() {
        while(true) {
            Runnable runnable;
            synchronized (queue) {
                // The task is peeked, not polled. Leaving it at the head keeps the size above
                // zero, so concurrent execute calls do not start a second drain loop.
                runnable = queue.peekFirst();
            }
            try {
                // The task runs outside the lock, so other threads can enqueue while it executes.
                runnable.run();
            } catch (Throwable e) {
                // A failing task is only logged; the loop goes on with the remaining tasks.
                e(e);
            }
            synchronized (queue) {
                queue.removeFirst();
                if (queue.isEmpty()) {
                    break;
                }
            }
        }
    }
}
