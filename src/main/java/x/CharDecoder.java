package x;

/**
 * The working state of a decoder of hidden characters: the position in the characters and in the
 * output. The key is hidden, so decode throws.
 */
public final class CharDecoder {
    public int index;
    public int offset;

    /** Would expand the hidden key over the encoded characters; the key is hidden, so it throws. */
    public static char[] decode(long key, char[] encoded, int length) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
