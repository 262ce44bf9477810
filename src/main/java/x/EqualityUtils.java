package x;

/** Null-safe equality used by the generated equals methods. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /** Both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
