package shared;

/**
 * The working state of a decoder of hidden strings, and its steps. The keys and tables are hidden,
 * so the steps throw.
 */
public final class KeyedCursor {
    public int offset;
    public int position;

    /** Would expand the hidden key over the encoded characters; the key is hidden, so it throws. */
    public static char[] unpack(long key, char[] encoded, int offset) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
