package common;

/** The working state of a decoder of hidden characters: the position, the character there and the rotation. */
public final class CharDecoderState {
    public int index;
    public char current;
    public int rotation;
}
