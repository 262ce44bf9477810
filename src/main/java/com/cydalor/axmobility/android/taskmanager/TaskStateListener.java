package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

/** Told whether the task is running (Task#monitor). */
public interface TaskStateListener {
    void onRunning(Context context);

    void onStopped(Context context);
}
