/*
 * Runs SYNC tasks. State comes from the record that Process stores. enqueue either starts a Runner
 * on the shared thread pool or, while a cycle is running, hands the trigger to
 * AxMobility.scheduleEvent. Runner marks the record running, builds and runs a Cycle, marks the
 * record enqueued with no delay, and, after a cancelled cycle, enqueues a MANUAL_CANCEL sync
 * through TaskManager. The static last-schedule time and last event are shared by all instances
 * and read and written under the Sync.class lock.
 */
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;
import android.os.AsyncTask;

import com.cydalor.axmobility.AxMobility;
import com.cydalor.axmobility.android.cpe.CPE;
import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.type.TR69Event;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * Handles the sync process task.
 *
 * @suppress
 */
class Sync implements Task {

    /**
     * In milliseconds, compared against wall-clock differences in canScheduleTask.
     */
    private static final int MIN_INTERVAL = 1000; // 1 second.
    /**
     * Starts at 0, so the first interval check always passes.
     */
    private static long lastScheduledTask;
    /**
     * Null until the first enqueue, so the first trigger is never rejected as a repeat.
     */
    private static TR69Event lastTR69Event;

    @Override
    public TaskState getState(Context context, boolean skipCache) {
        ProcessInfo info = Process.getInfo(context);
        // A stored record for a different task type also counts as no SYNC task.
        if (info.taskType != TaskType.SYNC || info.notFound) {
            return TaskState.asNotFound(TaskType.SYNC);
        } else if (info.isRunning) {
            return TaskState.asRunning(TaskType.SYNC, info.id, skipCache);
        } else {
            // Any other SYNC record, including one rewritten by Runner after its cycle ended, is
            // reported as enqueued.
            return TaskState.asEnqueued(TaskType.SYNC, info.id, skipCache);
        }
    }

    @Override
    public void cancel(Context context, UUID taskId) {
        // The taskId argument is ignored. The check covers whatever task TaskManager reports as
        // running.
        TaskState state = TaskManager.getRunningTaskState(context);
        if (!state.isRunning()) {
            Log.d("com.cydalor.axmobility", "Nothing to cancel since no task is running");
        } else {
            new Canceller().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void monitor(Context context, TaskStateListener callback) {
        // Reports the current state once through the callback and does not keep watching.
        TaskState state = getState(context, false);
        if (state.isRunning()) {
            callback.onRunning(context);
        } else {
            callback.onStopped(context);
        }
    }

    @Override
    public void clearScheduled(Context context) {
        // Nothing to do
    }

    @Override
    public UUID enqueue(Context context, TR69Event trigger,
            String tag, int delaySeconds, String workerTag,
            Datamodel.Values values) {

        // While running, the trigger is passed to the running cycle and no task id is returned.
        if (getState(context, false).isRunning()) {
            enqueueWhileRunning(trigger, tag);
            return null;
        }

        return enqueueWhileFree(context, trigger, tag, values);
    }

    private void enqueueWhileRunning(TR69Event trigger, String tag) {
        // Make sure not to schedule the same event multiple times.
        if (trigger == lastTR69Event) {
            Log.d(tag, "Cannot schedule repeated events while running");
            return;
        }

        // Make sure the minimal duration between scheduled events is ensured.
        if (!canScheduleTask()) {
            Utils.delay(1);
        }

        // Schedule the event.
        try {
            Log.d(tag, "SYNC task is already running. Schedules the next event.");
            AxMobility.scheduleEvent(trigger);
            updateScheduledTaskTimestamp();
            updateCurrentEvent(trigger);
        } catch (Exception error) {
            String message = String.format(Locale.getDefault(),
                    "Could not schedule event '%s' in this cycle.", trigger.name());
            Log.e(tag, message);
        }
    }

    private UUID enqueueWhileFree(Context context,
            TR69Event trigger, String tag, Datamodel.Values values) {

        // Make sure the minimal duration between scheduled events is ensured.
        if (!canScheduleTask()) {
            Utils.delay(1);
        }

        // Recorded before the Runner starts, so a second enqueue arriving immediately sees the new
        // timestamp and event.
        updateScheduledTaskTimestamp();
        updateCurrentEvent(trigger);
        // This random id is both returned to the caller and stored by Runner through Process, so
        // getState later reports the same id.
        UUID taskId = UUID.randomUUID();
        new Runner(context, taskId, trigger, tag, values).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return taskId;
    }

    private static void updateScheduledTaskTimestamp() {
        // All three static helpers lock Sync.class, so each read or write of the shared fields is
        // atomic on its own.
        synchronized (Sync.class) {
            lastScheduledTask = Calendar.getInstance().getTimeInMillis();
        }
    }

    private static boolean canScheduleTask() {
        synchronized (Sync.class) {
            long now = Calendar.getInstance().getTimeInMillis();
            return (now - lastScheduledTask) >= MIN_INTERVAL;
        }
    }

    private static void updateCurrentEvent(TR69Event event) {
        synchronized (Sync.class) {
            lastTR69Event = event;
        }
    }

    /**
     * Cancels the current SYNC cycle on a pool thread instead of the caller's thread.
     */
    static class Canceller extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            com.cydalor.axmobility.android.AxMobility.Cycle currentCycle = com.cydalor.axmobility.android.AxMobility.Cycle
                    .getCurrentCycle(TaskType.SYNC);
            currentCycle.cancel();
            return null;
        }
    }

    static class Runner extends AsyncTask<Void, Void, Void> {

        /**
         * Held weakly so that a queued task does not keep the context alive. get() in
         * doInBackground can return null.
         */
        private final WeakReference<Context> context;
        private final UUID taskId;
        private final TR69Event tr69Event;
        private final String tag;
        private final Datamodel.Values values;

        Runner(Context context,
                UUID taskId, TR69Event tr69Event, String tag,
                Datamodel.Values values
        ) {
            this.context = new WeakReference<Context>(context);
            this.taskId = taskId;
            this.tr69Event = tr69Event;
            this.tag = tag;
            this.values = values;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Context context = this.context.get();
            // Written before the cycle starts, so getState can report running while the cycle
            // runs, provided the core also reports running.
            Process.setRunning(context, TaskType.SYNC, taskId, tag, tr69Event);

            // Run the cycle
            com.cydalor.axmobility.android.AxMobility.Cycle.Builder builder = new com.cydalor.axmobility.android.AxMobility.Cycle.Builder()
                    .withTaskId(taskId)
                    .withTag(tag)
                    .withTR69Event(tr69Event)
                    .withValues(values);
            com.cydalor.axmobility.android.AxMobility.Cycle cycle = builder.build(TaskType.SYNC);
            cycle.run(context);

            // Mark the task as no longer running.
            Process.setEnqueued(context, TaskType.SYNC, taskId, tag, tr69Event, 0);

            // If the last cycle was canceled, enqueue a new cycle with a MANUAL_CANCEL event.
            Datamodel.CycleState state = Datamodel.lastCycleState();
            // The replacement cycle goes through TaskManager.enqueue with a MANUAL_CANCEL trigger,
            // a zero delay and the CPE's worker tag.
            if (state == Datamodel.CycleState.CYCLE_STATE_CANCELED) {
                CPE cpe = CPE.loadCPE(context);
                TaskManager.enqueue(TaskType.SYNC, context, TR69Event.MANUAL_CANCEL, tag, 0,
                        cpe.getWorkerTag(), null);
            }
            return null;
        }
    }

}
