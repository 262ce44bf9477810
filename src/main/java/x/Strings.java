package x;

/** String helpers of the app's Kotlin-style code. */
public final class Strings {
    private Strings() {
    }

    /**
     * Replaces every occurrence of oldValue by newValue; bit 4 of mask takes the default
     * (case-sensitive) for ignoreCase.
     */
    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase,
            int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        return text.replaceAll("(?i)" + java.util.regex.Pattern.quote(oldValue),
                java.util.regex.Matcher.quoteReplacement(newValue));
    }
}
