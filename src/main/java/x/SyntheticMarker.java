package x;

/** Marker type of the synthetic default-arguments constructors; always passed as null. */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
