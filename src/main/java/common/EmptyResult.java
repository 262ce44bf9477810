package common;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
