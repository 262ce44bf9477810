package common;

/** Null check of a parameter declared non-null (the compiler's intrinsic, renamed). */
public final class ParamsInitializer {
    private ParamsInitializer() {
    }

    /** Throws a NullPointerException when the parameter is null. */
    public static void initialize(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
