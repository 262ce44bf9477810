package shared;

/** Null checks and equality of the app's Kotlin-style code (the compiler's intrinsics, renamed). */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equality: both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
