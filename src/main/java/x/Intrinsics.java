package x;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality of the app's Kotlin-style code (the compiler's intrinsics, renamed). */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Null-safe equality: both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Throws a NullPointerException when the parameter is null. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws a NullPointerException when the expression value is null. */
    public static void checkExpressionValueIsNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
