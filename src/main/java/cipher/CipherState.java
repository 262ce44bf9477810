package cipher;

/** Working state of a decoder of hidden strings (its position and the characters it made). */
public final class CipherState {
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
}
