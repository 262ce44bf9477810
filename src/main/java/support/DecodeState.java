package support;

/** Position of a decode loop over pairs of chars. */
public final class DecodeState {
    public int index;
}
