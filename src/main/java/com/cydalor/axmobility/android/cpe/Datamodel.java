package com.cydalor.axmobility.android.cpe;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.type.TR69Event;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Android SDK's access to the data model (com.cydalor.axmobility.Datamodel): the values, the
 * hooks registered for paths, and the state that the last cycle left.
 */
public final class Datamodel {
    /** How the last cycle ended. */
    public enum CycleState {
        CYCLE_STATE_NONE,
        CYCLE_STATE_SUCCESS,
        CYCLE_STATE_RETRY,
        CYCLE_STATE_CANCELED,
        CYCLE_STATE_FAILURE
    }

    /** Values to write before a VALUE_CHANGE cycle (path -> value). */
    public static class Values {
        private final Map<String, Object> values = new HashMap<>();

        public Values put(String path, Object value) {
            values.put(path, value);
            return this;
        }

        public Map<String, Object> asMap() {
            return values;
        }
    }

    private static final List<ReadHook> READ_HOOKS = new CopyOnWriteArrayList<>();
    private static final List<WriteHook> WRITE_HOOKS = new CopyOnWriteArrayList<>();
    private static volatile CycleState lastCycleState = CycleState.CYCLE_STATE_NONE;
    private static volatile TR69Event nextEvent = TR69Event.PERIODIC;
    private static volatile int nextCycleDelay;

    private Datamodel() {
    }

    public static void set(String path, Object value) throws AxException {
        if (path == null || path.isEmpty()) {
            throw new AxException("invalid parameter path");
        }
        com.cydalor.axmobility.Datamodel.set(path, value);
    }

    public static Object get(String path) {
        return com.cydalor.axmobility.Datamodel.get(path);
    }

    /** Removes the files that an older core left in the directory ("*.db" data model stores). */
    public static void purge(String directory) {
        File[] old = new File(directory).listFiles((dir, name) -> name.endsWith(".db"));
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
    }

    public static void registerReadHook(ReadHook hook) {
        READ_HOOKS.add(hook);
    }

    public static void registerWriteHook(WriteHook hook) {
        WRITE_HOOKS.add(hook);
    }

    public static List<ReadHook> getReadHooks() {
        return READ_HOOKS;
    }

    public static List<WriteHook> getWriteHooks() {
        return WRITE_HOOKS;
    }

    public static void updateDatamodel(Values values) throws AxException {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> e : values.asMap().entrySet()) {
            set(e.getKey(), e.getValue());
        }
    }

    public static CycleState lastCycleState() {
        return lastCycleState;
    }

    /** Kept by the core at the end of a cycle: how it ended and what to run next. */
    public static void setLastCycle(CycleState state, TR69Event next, int delaySeconds) {
        lastCycleState = state;
        nextEvent = next;
        nextCycleDelay = delaySeconds;
    }

    public static TR69Event getNextEvent() {
        return nextEvent;
    }

    public static int getNextCycleDelay() {
        return nextCycleDelay;
    }
}
