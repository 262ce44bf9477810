package protection;

/**
 * The working state of a decoder of hidden strings, and its steps. The key and tables are hidden,
 * so the steps throw.
 */
public final class Scrambler {
    public int index;
    public int left;
    public int right;

    /** Would expand the hidden key; the key is hidden, so it throws. */
    public static void expandKey(int[] key) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }

    /** Would run the hidden round function; its tables are hidden, so it throws. */
    public static int mix(int value) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
