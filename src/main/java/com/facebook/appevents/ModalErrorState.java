/*
 * Holds a count and a flush result, which starts as FlushResult.SUCCESS while the count starts at
 * 0, with plain getters and setters.
 */
package com.facebook.appevents;

import kotlin.jvm.internal.Intrinsics;

public final class ModalErrorState {
    public ModalErrorState() {
        flushResult = FlushResult.SUCCESS;
    }

    private int count;
    private FlushResult flushResult;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final FlushResult getFlushResult() {
        return flushResult;
    }

    public final void setFlushResult(FlushResult flushResult) {
        // Rejects null by throwing before the field is touched, so flushResult is never null.
        Intrinsics.checkNotNullParameter(flushResult, "");
        this.flushResult = flushResult;
    }
}
