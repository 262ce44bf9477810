package common;

/** Null checks and equality of the app's Kotlin-style code (the compiler's intrinsics, renamed). */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws a NullPointerException when the parameter is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
