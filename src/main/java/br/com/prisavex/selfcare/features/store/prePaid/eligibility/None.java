/*
 * Provides one shared instance of this error case, built by the field initializer before the
 * static block.
 */
package br.com.prisavex.selfcare.features.store.prePaid.eligibility;

public final class None extends ElegibilityOptionalProfileError {
    private static int seed = 0;
    public static final None RequestMethod = new None();
    private static int counter = 1;

    private None() {
        super(null);
    }

    static {
        // Seed is 0, so i and counter become 17.
        int i = seed + 17;
        counter = i % 128;
        int i2 = i % 2;
    }
}
