package runtime;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class IndexHolder {
    public int index;
}
