package x;

/**
 * The working state of the decoders of hidden strings, and their steps. The keys and tables are
 * hidden, so the steps throw.
 */
public final class CipherState {
    public int index;
    public int position;
    public int offset;
    public int key;
    public int left;
    public int right;
    /** The character the last step produced. */
    public char current;

    /** Would expand the hidden key over the encoded characters; the key is hidden, so it throws. */
    public static char[] prepare(long key, char[] encoded, int offset) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would reorder the hidden key schedule; the schedule is hidden, so it throws. */
    public static void permuteKey(int[] keySchedule) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int mix(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would expand the hidden key over the encoded characters; the key is hidden, so it throws. */
    public static char[] transform(long key, char[] encoded, int offset) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would reorder the hidden key schedule; the schedule is hidden, so it throws. */
    public static void flipKey(int[] keySchedule) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int roundFunction(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
