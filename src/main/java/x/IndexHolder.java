package x;

/** A mutable int index that the decode loops advance. */
public final class IndexHolder {
    public int index;
}
