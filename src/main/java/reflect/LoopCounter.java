package reflect;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class LoopCounter {
    public int index;
}
