package com.cydalor.axmobility.events;

/** Data that the app adds to the information of each TR-069 cycle (see CycleInfo). */
public abstract class EventExtension {
    protected EventExtension() {
    }
}
