package shared;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecryptionState {
    public int index;
    public int seed;
}
