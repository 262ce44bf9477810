package br.com.prisavex.selfcare.util;

import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

import retrofit2.HttpException;

/**
 * Sorts a failure into the kinds the screens react to, and draws the random spacings of the
 * loading placeholders.
 */
public final class ErrorClassifier {

    public enum ErrorType {
        HTTP,
        NETWORK,
        UNKNOWN
    }

    private ErrorClassifier() {
    }

    /**
     * HTTP for an error answer from the server, NETWORK when it couldn't be reached.
     */
    public static ErrorType classify(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return ErrorType.HTTP;
        }
        if (throwable instanceof IOException) {
            return ErrorType.NETWORK;
        }
        return ErrorType.UNKNOWN;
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
