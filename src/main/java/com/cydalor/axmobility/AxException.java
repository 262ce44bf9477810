package com.cydalor.axmobility;

/** A failure of the SDK: of its core, its environment or the device. */
public class AxException extends Exception {
    public AxException(String message) {
        super(message);
    }
}
