package common;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class TrackResult {
    public static final TrackResult INSTANCE = new TrackResult();

    private TrackResult() {
    }

    @Override
    public String toString() {
        return "TrackResult";
    }
}
