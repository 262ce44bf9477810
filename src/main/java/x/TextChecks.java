package x;

/** Text checks. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is null or empty. */
    public static boolean RequestMethod(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
