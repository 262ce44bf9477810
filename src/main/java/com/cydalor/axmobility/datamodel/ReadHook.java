package com.cydalor.axmobility.datamodel;

/** Fills the values of a data model object (named by name()) when they are read. */
public interface ReadHook {
    HookResponse hook(ReadHookRequest request);

    void cleanup();

    String name();
}
