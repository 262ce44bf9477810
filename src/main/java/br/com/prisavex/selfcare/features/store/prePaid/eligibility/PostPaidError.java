/*
 * Exposes one shared instance of this error case, built first in the static block; the private
 * constructor blocks other instances.
 */
package br.com.prisavex.selfcare.features.store.prePaid.eligibility;

public final class PostPaidError extends ElegibilityOptionalProfileError {
    private static int seed = 0;
    public static final PostPaidError getPercentDownloaded;
    private static int counter = 1;

    private PostPaidError() {
        super(null);
    }

    static {
        getPercentDownloaded = new PostPaidError();
        // Seed is 0 here, so i is 75, which is odd, and counter becomes 75.
        int i = seed + 75;
        counter = i % 128;
        // An even value aborts class initialization.
        if (i % 2 == 0) {
            throw null;
        }
    }
}
