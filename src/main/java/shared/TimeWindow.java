package shared;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class TimeWindow {
    public static final TimeWindow INSTANCE = new TimeWindow();

    private TimeWindow() {
    }

    @Override
    public String toString() {
        return "TimeWindow";
    }
}
