package x;

/**
 * The working state of a decoder of hidden strings, and its steps. The keys and tables are hidden,
 * so the steps throw.
 */
public final class CipherBlock {
    public int index;
    public int left;
    public int right;

    /** Would reorder the hidden key schedule; the schedule is hidden, so it throws. */
    public static void permuteKey(int[] keySchedule) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int roundFunction(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
