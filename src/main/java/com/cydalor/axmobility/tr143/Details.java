package com.cydalor.axmobility.tr143;

/** The full result of a finished TR-143 diagnostic. */
public interface Details {
    String getState();
}
