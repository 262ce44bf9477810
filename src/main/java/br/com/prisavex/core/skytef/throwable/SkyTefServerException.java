/*
 * Checked exception holding an integer code and a message; getMessage returns the message and
 * advances the static counters seed and state.
 */
package br.com.prisavex.core.skytef.throwable;

public final class SkyTefServerException extends Exception {
    private static int seed;
    private static int state = 1;
    private final int code;
    private final String message;

    public SkyTefServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        int i = seed;
        int i1 = (i & 0x1d) + (i | 0x1d);
        state = i1 % 128;
        int i2 = i1 % 2;
        String str = this.message;
        // Worked from seed 0: state becomes 29, then seed becomes 66. The next call gives state
        // 95, then seed 4, since 132 % 128 is 4.
        int i3 = state + 38 - 1;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
