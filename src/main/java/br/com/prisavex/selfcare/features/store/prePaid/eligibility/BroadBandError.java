/*
 * Exposes one shared instance of this error case, built first in the static block; the private
 * constructor blocks other instances.
 */
package br.com.prisavex.selfcare.features.store.prePaid.eligibility;

public final class BroadBandError extends ElegibilityOptionalProfileError {
    private static int seed = 0;
    public static final BroadBandError isValidPerfMetric;
    private static int counter = 1;

    private BroadBandError() {
        super(null);
    }

    static {
        isValidPerfMetric = new BroadBandError();
        // Seed is 0 here, so i is 3, which is odd, and counter becomes 3.
        int i = seed + 3;
        counter = i % 128;
        // An even value aborts class initialization.
        if (i % 2 == 0) {
            throw null;
        }
    }
}
