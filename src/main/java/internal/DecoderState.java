package internal;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecoderState {
    public int first;
    public int firstCol;
    public int firstRow;
    public int index;
    public int length;
    public int second;
    public int secondCol;
    public int secondRow;
}
