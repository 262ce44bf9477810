package x;

/** Text checks (the name is a renamed one, kept as the callers write it). */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is null or empty. */
    public static boolean RequestMethod(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
