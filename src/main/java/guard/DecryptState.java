package guard;

/**
 * The working state of a decryption of hidden strings: the position in the characters and in the
 * output. The key is hidden, so initChars throws.
 */
public final class DecryptState {
    public int position;
    public int offset;

    /** Would expand the hidden key over the encoded characters; the key is hidden, so it throws. */
    public static char[] initChars(long key, char[] input, int length) {
        throw new IllegalStateException("The string is hidden and cannot be decoded");
    }
}
