package com.cydalor.axmobility.type;

/** How a TR-069 cycle ended, by the code the core reports (0 success, 1 failure, 2 cancelled). */
public enum OnFinishedStatus {
    SUCCESS, FAILURE, CANCELLED;

    /** The status of a code; codes out of range are failures. */
    public static OnFinishedStatus valueOf(int code) {
        OnFinishedStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : FAILURE;
    }
}
