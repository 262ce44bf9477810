package runtime;

/** Marker type of the synthetic default-arguments constructors; always passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
