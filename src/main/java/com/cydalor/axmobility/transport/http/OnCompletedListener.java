package com.cydalor.axmobility.transport.http;

/** Told the result of a call, after its collector. */
public interface OnCompletedListener {
    void onCompleted(HttpCollectorResponse response);
}
