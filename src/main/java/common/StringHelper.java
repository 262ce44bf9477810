package common;

/** String comparisons of the app's Kotlin-style code. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Null-safe equality, optionally ignoring case. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
