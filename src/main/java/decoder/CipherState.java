package decoder;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class CipherState {
    public int current;
    public int index;
}
