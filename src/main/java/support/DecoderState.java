package support;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecoderState {
    public int current;
    public int index;
    public int position;
    public int shift;
}
