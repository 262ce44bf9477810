package x;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecoderState {
    public char current;
    public int index;
    public int length;
    public int position;
    public char previous;
}
