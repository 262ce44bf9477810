package x;

/** Working state of a decoder of hidden strings: the position it has reached. */
public final class CipherIndex {
    public int position;
}
