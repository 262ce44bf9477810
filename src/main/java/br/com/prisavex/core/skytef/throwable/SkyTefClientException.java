/*
 * Checked exception holding an integer code and a message; getMessage returns the stored message
 * and, as it does so, rewrites the static counter state from seed.
 */
package br.com.prisavex.core.skytef.throwable;

public final class SkyTefClientException extends Exception {
    private static int seed;
    private static int state = 1;
    private final int code;
    private final String message;

    public SkyTefClientException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        int i = seed;
        // (i & 0x41) + (i | 0x41) equals seed + 65. No code in this class assigns seed, so it
        // keeps its default 0 and state becomes 65.
        int i1 = (i & 0x41) + (i | 0x41);
        state = i1 % 128;
        int i2 = i1 % 2;
        String str = this.message;
        int i3 = seed;
        int i4 = (i3 & 0x7b) + (i3 | 0x7b);
        state = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }
}
