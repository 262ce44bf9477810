package common;

/** The unit value that the app's lambdas and callbacks return when they have nothing to return. */
public final class V2Payload {
    public static final V2Payload INSTANCE = new V2Payload();

    private V2Payload() {
    }

    @Override
    public String toString() {
        return "V2Payload";
    }
}
