package x;

/** Marker type of synthetic constructors; always passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
