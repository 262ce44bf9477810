package shared;

/** Working state of a decoder of hidden strings (its position). */
public final class DecodeCursor {
    public int index;
}
