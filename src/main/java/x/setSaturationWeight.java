package x;

/** Hands out the auto-play card's image transformation. */
public final class setSaturationWeight {
    private setSaturationWeight() {
    }

    public static setTextClassifier RequestMethod() {
        return new setTextClassifier();
    }
}
