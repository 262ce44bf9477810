/*
 * Carries a numeric code and a text message for a failed certificate pin check, as a checked
 * exception that callers must catch or declare. The constructor stores both values, and each of
 * the two getters hands one back while also stepping two shared static counters.
 */
package br.com.prisavex.core.certificatesslpinning;

public final class CertificatePinningException extends Exception {
    // Counters stepped on every call; nothing else reads them.
    private static int counterA = 0;
    private static int counterB = 1;
    private final int code;
    private final String message;

    /**
     * The message goes both to the Exception superclass and to the own field, so printing the
     * exception and calling getMessage show the same text.
     */
    public CertificatePinningException(int code, String message) {
        super(message);
        try {
            this.code = code;
            try {
                this.message = message;
            } catch (ClassCastException e) {
                throw e;
            }
        } catch (ClassCastException e2) {
            throw e2;
        }
    }

    /**
     * Each call puts counterA plus 3 into counterB, then that plus 25 back into counterA, both mod
     * 128; from 0 and 1 the counters become 28 and 3.
     */
    public final int getCode() {
        try {
            int step = counterA;
            try {
                int next = ((step ^ 3) + ((step & 3) << 1)) % 128;
                counterB = next;
                try {
                    int code = this.code;
                    int current = counterB;
                    int after = (current & 25) + (current | 25);
                    counterA = after % 128;
                    return code;
                } catch (ClassCastException e) {
                    throw e;
                }
            } catch (IllegalArgumentException e2) {
                throw e2;
            }
        } catch (IllegalArgumentException e3) {
            throw e3;
        }
    }

    @Override
    public String getMessage() {
        try {
            // counterA becomes counterB plus 89 and then counterB becomes that plus 125, both mod
            // 128.
            int next = ((counterB + 90) - 1) % 128;
            counterA = next;
            try {
                String message = this.message;
                int current = counterA;
                try {
                    counterB = ((current & 125) + (current | 125)) % 128;
                    return message;
                } catch (NumberFormatException e2) {
                    throw e2;
                }
            } catch (IllegalArgumentException e3) {
                throw e3;
            }
        } catch (IllegalArgumentException e4) {
            throw e4;
        }
    }
}
