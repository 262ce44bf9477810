package com.cydalor.axmobility.jni;

import com.cydalor.axmobility.AxSettings;
import com.cydalor.axmobility.type.TR69Event;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The calls into the SDK's core engine. The app ships no native core library, so the core is
 * kept here in process: the environment values and the queue of scheduled events. Every call
 * returns 0 (or a handle) on success and a negative number on failure, with the code kept for
 * get_last_error.
 */
public final class JNI {
    public static final int ERROR_NOT_STARTED = -1;

    private static final Map<String, Object> ENV = new ConcurrentHashMap<>();
    private static final Deque<TR69Event> EVENTS = new ArrayDeque<>();
    private static volatile int lastError;
    private static volatile long handle;
    private static volatile TR69Event lastRun;

    private JNI() {
    }

    public static synchronized long core_start(AxSettings settings) {
        lastError = 0;
        handle = handle + 1;
        return handle;
    }

    public static synchronized int core_execute(boolean blocking) {
        return result(handle == 0 ? ERROR_NOT_STARTED : 0);
    }

    public static synchronized int core_finish(long coreHandle) {
        if (coreHandle == 0 || coreHandle != handle) {
            return result(ERROR_NOT_STARTED);
        }
        handle = 0;
        EVENTS.clear();
        return result(0);
    }

    public static int get_last_error() {
        return lastError;
    }

    public static String strerror(int code) {
        return code == ERROR_NOT_STARTED ? "the core engine was not started" : "core error " + code;
    }

    /** The native core's version: none without the library. */
    public static String version() {
        return null;
    }

    public static synchronized int schedule_event(TR69Event event) {
        if (event == null) {
            return result(-2);
        }
        EVENTS.add(event);
        return result(0);
    }

    public static synchronized int cancel_current_event(boolean force) {
        if (EVENTS.isEmpty()) {
            return result(0);
        }
        EVENTS.poll();
        if (force) {
            EVENTS.clear();
        }
        return result(0);
    }

    /** Runs a cycle for the event now: drops it from the queue and records it as the last run. */
    public static synchronized int run_event(TR69Event event) {
        if (event == null) {
            return result(-2);
        }
        EVENTS.remove(event);
        lastRun = event;
        return result(0);
    }

    /** The event of the last cycle run, or null before the first. */
    public static TR69Event last_run_event() {
        return lastRun;
    }

    /** The events scheduled and not yet run or cancelled, oldest first. */
    public static synchronized TR69Event[] scheduled_events() {
        return EVENTS.toArray(new TR69Event[0]);
    }

    public static int env_set(String name, Object value) {
        if (value == null) {
            ENV.remove(name);
        } else {
            ENV.put(name, value);
        }
        return result(0);
    }

    public static Object env_get(String name) {
        return ENV.get(name);
    }

    private static int result(int code) {
        lastError = code < 0 ? code : 0;
        return code;
    }
}
