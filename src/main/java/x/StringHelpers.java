package x;

/** String helpers of the app's Kotlin-style code. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text as an int, or null when it is not a number. */
    public static Integer ComponentDiscovery$1(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text with its first character in upper case. */
    public static String OverwritingInputMerger(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The text without its last count characters. */
    public static String getPercentDownloaded(String text, int count) {
        return text.substring(0, Math.max(0, text.length() - Math.max(0, count)));
    }

    /** True when text contains other; bit 2 of mask takes the default (case-sensitive). */
    public static boolean getPercentDownloaded(CharSequence text, CharSequence other, boolean ignoreCase, int mask,
            Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }

    /** Null-safe equality, optionally ignoring case. */
    public static boolean isCompatVectorFromResourcesEnabled(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
