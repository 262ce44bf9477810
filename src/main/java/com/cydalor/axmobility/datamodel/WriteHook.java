package com.cydalor.axmobility.datamodel;

/** Applies writes to a data model object (named by name()) on the device. */
public interface WriteHook {
    HookResponse hook(WriteHookRequest request);

    void cleanup();

    String name();
}
