package common;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class LambdaResult {
    public static final LambdaResult INSTANCE = new LambdaResult();

    private LambdaResult() {
    }

    @Override
    public String toString() {
        return "LambdaResult";
    }
}
