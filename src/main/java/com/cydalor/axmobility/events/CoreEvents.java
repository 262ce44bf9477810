package com.cydalor.axmobility.events;

/** Told of the core engine's life. */
public interface CoreEvents {
    /** The core engine has started. */
    void onSuccess();
}
