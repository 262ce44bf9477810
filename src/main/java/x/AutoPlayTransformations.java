package x;

/** Hands out the auto-play card's image transformation. */
public final class AutoPlayTransformations {
    private AutoPlayTransformations() {
    }

    public static AutoPlayCenterCrop RequestMethod() {
        return new AutoPlayCenterCrop();
    }
}
