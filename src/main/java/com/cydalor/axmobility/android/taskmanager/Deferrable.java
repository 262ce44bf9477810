package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Cycles run as WorkManager work, one at a time, under the device's worker tag. */
class Deferrable implements Task {
    static final String UNIQUE_NAME = "com.cydalor.axmobility.cycle";

    @Override
    public TaskState getState(Context context, boolean skipCache) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(UNIQUE_NAME).get();
            for (WorkInfo info : infos) {
                if (info.getState() == WorkInfo.State.RUNNING) {
                    return TaskState.asRunning(TaskType.DEFERRABLE, info.getId(), skipCache);
                }
                if (info.getState() == WorkInfo.State.ENQUEUED || info.getState() == WorkInfo.State.BLOCKED) {
                    return TaskState.asEnqueued(TaskType.DEFERRABLE, info.getId(), skipCache);
                }
            }
        } catch (Exception e) {
            com.cydalor.axmobility.android.utils.Log.e("com.cydalor.axmobility", "work state", e);
        }
        return TaskState.asNotFound(TaskType.DEFERRABLE);
    }

    @Override
    public void cancel(Context context, UUID taskId) {
        if (taskId != null) {
            WorkManager.getInstance(context).cancelWorkById(taskId);
        } else {
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME);
        }
    }

    @Override
    public void monitor(Context context, TaskStateListener callback) {
        if (getState(context, true).isRunning()) {
            callback.onRunning(context);
        } else {
            callback.onStopped(context);
        }
    }

    @Override
    public void clearScheduled(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME);
    }

    @Override
    public UUID enqueue(Context context, TR69Event trigger, String tag, int delaySeconds, String workerTag,
            Datamodel.Values values) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CycleWorker.class)
                .setInitialDelay(Math.max(delaySeconds, 0), TimeUnit.SECONDS)
                .addTag(workerTag)
                .setInputData(new Data.Builder()
                        .putString("tag", tag)
                        .putInt("event", trigger.getValue())
                        .build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request);
        return request.getId();
    }

    /** Runs one cycle of the SDK. */
    public static class CycleWorker extends Worker {
        public CycleWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            TR69Event event = TR69Event.values()[getInputData().getInt("event", TR69Event.PERIODIC.getValue())];
            com.cydalor.axmobility.android.AxMobility.Cycle cycle = new com.cydalor.axmobility.android.AxMobility.Cycle.Builder()
                    .withTaskId(getId())
                    .withTag(getInputData().getString("tag"))
                    .withTR69Event(event)
                    .build(TaskType.DEFERRABLE);
            return cycle.run(getApplicationContext()) ? Result.success() : Result.failure();
        }
    }
}
