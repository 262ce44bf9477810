package x;

/**
 * Null checks and equality that the app's Kotlin-style code calls (the compiler's intrinsics, under a
 * renamed name).
 */
public final class packMessage {
    private packMessage() {
    }

    /** Throws a NullPointerException when a parameter declared non-null is null. */
    public static void isCompatVectorFromResourcesEnabled(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Throws when a lateinit property is read before it was set. */
    public static void isCompatVectorFromResourcesEnabled(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Null-safe equality: both null, or a.equals(b). Called as a statement with "" it only compares
     * and has no effect.
     */
    public static boolean RequestMethod(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void RequestMethod(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Marks where an inlined function used a reified type parameter; nothing to do at run time. */
    public static void isValidPerfMetric(int operation, String typeParameter) {
    }
}
