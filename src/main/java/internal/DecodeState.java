package internal;

/** The position of a decoder of hidden strings in its tables. */
public final class DecodeState {
    public int index;
    public int length;
}
