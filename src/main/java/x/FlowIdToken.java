package x;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Marker argument of the compiler's synthetic constructors (DefaultConstructorMarker); never instantiated. */
public final class FlowIdToken {
    private FlowIdToken() {
    }
}
