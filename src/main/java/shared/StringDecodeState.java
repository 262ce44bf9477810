package shared;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class StringDecodeState {
    public int length;
    public int position;
}
