package shared;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecodeState {
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public char previous;
    public int second;
    public int secondColumn;
    public int secondRow;
}
