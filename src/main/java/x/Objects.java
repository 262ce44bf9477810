package x;

/** Null-safe equality used by the generated equals methods. */
public final class Objects {
    private Objects() {
    }

    /** Both null, or a.equals(b). */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
