package com.cydalor.axmobility.tr143;

/** The summary of a finished TR-143 diagnostic. */
public interface TR143Diagnostic {
    String getState();
}
