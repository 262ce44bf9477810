package guard;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecodeState {
    public int count;
    public char current;
    public int index;
    public char previous;
}
