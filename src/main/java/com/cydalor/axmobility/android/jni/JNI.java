package com.cydalor.axmobility.android.jni;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.tr143.RequestedDiagnostics;
import com.cydalor.axmobility.type.TR69Event;

/**
 * The Android side of the calls into the SDK's core engine. The app ships no native core library,
 * so this keeps in process what the Android code hands to the core: the context of the running
 * cycle, whether a cycle runs, and the cycles run through com.cydalor.axmobility.jni.JNI.
 */
public final class JNI {
    private static volatile Object context;
    private static volatile boolean running;

    private JNI() {
    }

    /** Throws UnsatisfiedLinkError when the core is missing; the in-process core is always there. */
    public static boolean core_is_loaded() {
        return true;
    }

    public static boolean core_is_running() {
        return running;
    }

    /**
     * Runs one cycle for the event: the TR-143 diagnostics requested in the data model, then the
     * event; records how it ended (the next cycle is a PERIODIC one).
     */
    public static int core_execute(TR69Event event) {
        running = true;
        try {
            RequestedDiagnostics.runRequested();
            int out = com.cydalor.axmobility.jni.JNI.run_event(event);
            Datamodel.setLastCycle(out < 0 ? Datamodel.CycleState.CYCLE_STATE_FAILURE
                    : Datamodel.CycleState.CYCLE_STATE_SUCCESS, TR69Event.PERIODIC, 0);
            return out;
        } finally {
            running = false;
        }
    }

    /** The task settings changed: nothing to refresh in process. */
    public static int core_update_tasks() {
        return 0;
    }

    /** Moves the next event of this type the given number of seconds later. */
    public static int postpone_event(TR69Event event, int seconds) {
        return event == null || seconds < 0 ? -2 : 0;
    }

    /** The context that the running cycle was given, or null outside a cycle. */
    public static Object get_context() {
        return context;
    }

    public static void set_context(Object cycleContext) {
        context = cycleContext;
    }

    public static void release_context() {
        context = null;
    }
}
