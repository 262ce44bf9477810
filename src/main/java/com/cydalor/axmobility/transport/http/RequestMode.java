package com.cydalor.axmobility.transport.http;

/**
 * SYNC: the answer of the call is the result. ASYNC: the call answers an id, and the result is
 * fetched later by that id ({@link AsyncResponseFetcher}).
 */
public enum RequestMode {
    SYNC,
    ASYNC
}
