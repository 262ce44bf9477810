package com.cydalor.axmobility.transport.http;

import java.util.Map;

/** A call whose parameters go in the URL's query. */
public interface QueryHttpCollector extends HttpCollector {
    /** The query parameters to send, from those the caller gave (null for none). */
    Map<String, String> getQueryParameters(Map<String, Object> parameters);
}
