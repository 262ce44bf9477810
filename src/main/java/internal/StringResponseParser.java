package internal;

import common.ResponseConverter;

/** Reads a successful answer's body as text (null when the request failed). */
public class StringResponseParser extends ResponseConverter<String> {
    @Override
    public String parse(RawResponse response) {
        return text(response);
    }
}
