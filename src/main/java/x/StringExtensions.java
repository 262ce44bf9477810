package x;

/** String helpers of the app's Kotlin-style code. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text with its first character in upper case. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** True when the text is empty or holds only white space. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
