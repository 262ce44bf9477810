package runtime;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class CharDecoderState {
    public int index;
    public int shift;
    public int value;
}
