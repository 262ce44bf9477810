package shared;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "NoResult";
    }
}
