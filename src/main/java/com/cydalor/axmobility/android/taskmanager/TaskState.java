package com.cydalor.axmobility.android.taskmanager;

import java.util.UUID;

/** Where the SDK's task of a type stands: not found, enqueued (waiting to run again) or running. */
public final class TaskState {
    private final TaskType taskType;
    private final UUID taskId;
    private final boolean running;
    private final boolean enqueued;
    private final boolean fromCache;

    private TaskState(TaskType taskType, UUID taskId, boolean running, boolean enqueued, boolean fromCache) {
        this.taskType = taskType;
        this.taskId = taskId;
        this.running = running;
        this.enqueued = enqueued;
        this.fromCache = fromCache;
    }

    public static TaskState asNotFound(TaskType taskType) {
        return new TaskState(taskType, null, false, false, false);
    }

    public static TaskState asRunning(TaskType taskType, UUID taskId, boolean skipCache) {
        return new TaskState(taskType, taskId, true, false, !skipCache);
    }

    public static TaskState asEnqueued(TaskType taskType, UUID taskId, boolean skipCache) {
        return new TaskState(taskType, taskId, false, true, !skipCache);
    }

    public boolean isRunning() {
        return running;
    }

    /** Enqueued: a cycle ended and the next one waits to run. */
    public boolean isRetrying() {
        return enqueued;
    }

    public boolean isFound() {
        return running || enqueued;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public UUID getTaskId() {
        return taskId;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    @Override
    public String toString() {
        return taskType + (running ? " running " : enqueued ? " enqueued " : " not found ") + (taskId == null ? "" : taskId);
    }
}
