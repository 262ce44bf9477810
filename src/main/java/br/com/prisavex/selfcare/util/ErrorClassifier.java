package br.com.prisavex.selfcare.util;

import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Sorts a failure into the kinds the screens react to, and draws the random spacings of the
 * loading placeholders.
 */
public final class ErrorClassifier {

    /** HTTP: the request got no answer (the callers' connection dialog); UNKNOWN: anything else. */
    public enum ErrorType {
        HTTP,
        UNKNOWN
    }

    private ErrorClassifier() {
    }

    /**
     * HTTP when the server couldn't be reached; an error answer of the server is UNKNOWN.
     */
    public static ErrorType classify(Throwable throwable) {
        return throwable instanceof IOException ? ErrorType.HTTP : ErrorType.UNKNOWN;
    }

    /**
     * A number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static long randomLong(long min, long max) {
        return ThreadLocalRandom.current().nextLong(min, max + 1);
    }
}
