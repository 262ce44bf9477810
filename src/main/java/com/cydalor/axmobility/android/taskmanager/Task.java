package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

/** One way of running the SDK's cycles (see TaskType). */
interface Task {
    TaskState getState(Context context, boolean skipCache);

    void cancel(Context context, UUID taskId);

    void monitor(Context context, TaskStateListener callback);

    void clearScheduled(Context context);

    UUID enqueue(Context context, TR69Event trigger, String tag, int delaySeconds, String workerTag,
            Datamodel.Values values);
}
