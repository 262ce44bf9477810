package x;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class DecodeInfo {
    public char ch;
    public int count;
    public int index;
    public char prev;
}
