package com.cydalor.axmobility.android.exception;

import com.cydalor.axmobility.android.taskmanager.TaskState;

/** A cycle was asked for while another task of the SDK is running. */
public class AnotherTaskRunningException extends Exception {
    private final TaskState taskState;

    public AnotherTaskRunningException(TaskState taskState) {
        super("another task is running: " + taskState);
        this.taskState = taskState;
    }

    public TaskState getTaskState() {
        return taskState;
    }
}
