package guard;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecodeCursor {
    public int index;
    public int length;
}
