/*
 * Turns a Retrofit RxJava HttpException into the app's ErrorResponse by reading the error body as
 * text and parsing it with Gson. Any other throwable, or any failure while reading or parsing,
 * yields the fallback: null from parseHttpError, an empty message from getHttpErrorMessage.
 */
package br.com.prisavex.selfcare.util;

import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import retrofit2.adapter.rxjava.HttpException;

public class HttpErrorParser {

    public static ErrorResponse parseHttpError(final Throwable throwable) {
        ErrorResponse errorResponse = null;

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            try {
                String body;
                // string() reads and closes the body, so a second read of the same exception, for
                // example through the other method, fails and returns the fallback.
                body = httpException.response().errorBody().string();
                errorResponse = GsonProvider.create().fromJson(body, ErrorResponse.class);
            } catch (Throwable ignored) {
            }


        }

        return errorResponse;
    }

    public static String getHttpErrorMessage(final Throwable throwable) {
        String message = "";

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            try {
                String body;
                body = httpException.response().errorBody().string();
                ErrorResponse errorResponse = GsonProvider.create().fromJson(body, ErrorResponse.class);

                // A null parse result throws here; the exception is caught and the message stays
                // empty.
                message = errorResponse.getErrorMessage();
            } catch (Throwable ignored) {
            }


        }

        return message;
    }
}
