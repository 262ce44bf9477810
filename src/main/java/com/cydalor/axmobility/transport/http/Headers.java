package com.cydalor.axmobility.transport.http;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The headers of an answer, by name (names compared without case). */
public final class Headers {
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers(Map<String, List<String>> values) {
        if (values != null) {
            this.values.putAll(values);
        }
    }

    /** The last value of the header, or null. */
    public String get(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
