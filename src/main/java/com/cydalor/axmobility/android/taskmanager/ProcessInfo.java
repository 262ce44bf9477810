package com.cydalor.axmobility.android.taskmanager;

import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

/** The SDK's task as Process stores it in its file, and whether it runs now. */
class ProcessInfo {
    TaskType taskType;
    UUID id;
    String tag;
    TR69Event event;
    long creationTime;
    /** When the task is due (0 for a task that runs now). */
    long runTime;
    boolean notFound;
    boolean isRunning;
}
