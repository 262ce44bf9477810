package runtime;

/** The position of a decoder of hidden strings in its tables, and the characters it made. */
public final class DecodeState {
    public int index;
    public int position;
    public int count;
    public char current;
    public char previous;
}
