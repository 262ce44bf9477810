package decoder;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecoderState {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public int second;
    public int secondColumn;
    public int secondRow;
}
