package com.cydalor.axmobility.transport.http;

import java.util.Map;

/**
 * One kind of HTTP call of the SDK: where it goes, how it is run, its headers, and who is told
 * the answer ({@link Http} runs it).
 */
public interface HttpCollector {
    int getID();

    String getEndpoint();

    RequestMode getRequestMode();

    /** The headers to send, from those the caller gave (null for none). */
    Map<String, String> getHeaders(Map<String, String> headers) throws RuntimeException;

    void onCompleted(HttpCollectorResponse response);
}
