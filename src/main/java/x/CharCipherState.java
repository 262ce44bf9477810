package x;

/**
 * The position of a decoder of hidden character tables. The tables are hidden, so no step of that
 * decoder is written here.
 */
public final class CharCipherState {
    public int index;
}
