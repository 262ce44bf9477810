package com.cydalor.axmobility.android.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Device models on which the SDK does not run. */
public final class BlockList {
    private static final List<String> FORBIDDEN_MODELS = Collections.unmodifiableList(Arrays.<String>asList());

    private BlockList() {
    }

    public static boolean isDeviceForbidden(String model) {
        return model != null && FORBIDDEN_MODELS.contains(model);
    }
}
