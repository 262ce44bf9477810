package com.cydalor.axmobility.datamodel;

/** Whether a data model hook answers reads or takes writes of its parameters. */
public enum HookType {
    READ,
    WRITE
}
