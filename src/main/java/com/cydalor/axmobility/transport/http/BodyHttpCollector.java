package com.cydalor.axmobility.transport.http;

import java.util.Map;

/** A call whose parameters are posted in its body, as JSON or as form data. */
public interface BodyHttpCollector extends HttpCollector {
    BodyType getBodyType();

    /** The body's parameters, from those the caller gave (null for no body). */
    Map<String, Object> getBodyParameters(Map<String, Object> parameters);
}
