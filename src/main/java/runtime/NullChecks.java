package runtime;

/** Null checks and equality of the app's Kotlin-style code (the compiler's intrinsics, renamed). */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException when the parameter is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
