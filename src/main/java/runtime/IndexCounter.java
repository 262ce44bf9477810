package runtime;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class IndexCounter {
    public int index;
}
