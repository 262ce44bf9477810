package x;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecryptState {
    public int index;
    public int length;
    public int seed;
    public int key;
}
