package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import androidx.work.WorkManager;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

/** Runs the SDK's cycles the way the settings' TaskType says (Sync or Deferrable). */
public final class TaskManager {
    private static final Task SYNC = new Sync();
    private static final Task DEFERRABLE = new Deferrable();

    private TaskManager() {
    }

    private static Task of(TaskType type) {
        return type == TaskType.DEFERRABLE ? DEFERRABLE : SYNC;
    }

    public static UUID enqueue(TaskType type, Context context, TR69Event trigger, String tag, int delaySeconds,
            String workerTag, Datamodel.Values values) {
        Log.d(tag, "enqueue " + type + " " + trigger + " in " + delaySeconds + " s");
        return of(type).enqueue(context, trigger, tag, delaySeconds, workerTag, values);
    }

    /** The state of the running task of either type; a running one wins over an enqueued one. */
    public static TaskState getRunningTaskState(Context context) {
        TaskState sync = SYNC.getState(context, true);
        if (sync.isRunning()) {
            return sync;
        }
        TaskState deferrable = DEFERRABLE.getState(context, true);
        if (deferrable.isFound()) {
            return deferrable;
        }
        return sync;
    }

    public static void cancel(TaskType type, Context context, UUID taskId, String tag, String workerTag) {
        Log.d(tag, "cancel " + type + " " + workerTag);
        of(type).cancel(context, taskId);
    }

    /** Drops the work that the other task type left scheduled. */
    public static void clearOlderWorkers(Context context, TaskType type) {
        (type == TaskType.DEFERRABLE ? SYNC : DEFERRABLE).clearScheduled(context);
    }

    /** Both task types keep their state where the current code reads it: nothing to migrate. */
    public static void checkIfNeedsMigrate(TaskType type) {
    }

    /** Starts the cycles: a BOOT cycle now, the next ones as each cycle schedules them. */
    public static void start(TaskType type, Context context, String tag, String workerTag) {
        enqueue(type, context, TR69Event.BOOT, tag, 0, workerTag, null);
    }

    static WorkManager workManager(Context context) {
        return WorkManager.getInstance(context);
    }
}
