package com.cydalor.axmobility.android.taskmanager;

/** How the SDK's cycles run: SYNC now in the app's process, DEFERRABLE as scheduled work. */
public enum TaskType {
    SYNC,
    DEFERRABLE
}
