package x;

/**
 * The working state of a decoder of hidden strings, and its steps. The keys and tables are hidden,
 * so the steps throw.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    /** Would reorder the hidden key schedule; the schedule is hidden, so it throws. */
    public static void reverseKey(int[] keySchedule) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int feistel(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would reorder the hidden key schedule; the schedule is hidden, so it throws. */
    public static void reverse(int[] keySchedule) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int round(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
