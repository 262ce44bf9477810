package com.cydalor.axmobility.datamodel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Default values of data model objects that the app adds to the SDK's data model. */
public class ObjectTemplate {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public ObjectTemplate set(String path, Object value) {
        values.put(path, value);
        return this;
    }

    public Map<String, Object> getValues() {
        return Collections.unmodifiableMap(values);
    }
}
