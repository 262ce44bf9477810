package shared;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class CharDecodeState {
    public int index;
    public int key;
}
