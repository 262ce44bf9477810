package common;

import java.io.IOException;

import org.json.JSONException;

import internal.RawResponse;

/**
 * Turns an answer into the value a request gives back: parse reads a finished exchange (null for
 * none), convert reads an answered request.
 */
public abstract class ResponseConverter<T> {

    public abstract T parse(RawResponse response);

    public T convert(RestResponse response) throws JSONException {
        try {
            return parse(response.toRawResponse());
        } catch (IOException e) {
            throw new JSONException(e.toString());
        }
    }

    /** The body as UTF-8 text, or null when there is no successful answer. */
    protected static String text(RawResponse response) {
        if (response == null || response.getBody() == null || !response.isSuccessful()) {
            return null;
        }
        try {
            return new String(response.getBody(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(response.getBody());
        }
    }
}
