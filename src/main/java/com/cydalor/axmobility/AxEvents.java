package com.cydalor.axmobility;

import com.cydalor.axmobility.events.CoreEvents;
import com.cydalor.axmobility.events.EventExtension;

/** The listeners that the app hands to the SDK through AxSettings.Builder#withEvents. */
public class AxEvents {
    private static volatile Class<? extends EventExtension> cycleEventsExtension;

    private CoreEvents coreEvents;

    /** The kind of data the app adds to each cycle's information (made per cycle). */
    public static void registerCycleEventsExtension(Class<? extends EventExtension> extension) {
        cycleEventsExtension = extension;
    }

    public static Class<? extends EventExtension> getCycleEventsExtension() {
        return cycleEventsExtension;
    }

    public AxEvents() {
    }

    public AxEvents(CoreEvents coreEvents) {
        this.coreEvents = coreEvents;
    }

    public CoreEvents getCoreEvents() {
        return coreEvents;
    }

    public AxEvents setCoreEvents(CoreEvents coreEvents) {
        this.coreEvents = coreEvents;
        return this;
    }
}
