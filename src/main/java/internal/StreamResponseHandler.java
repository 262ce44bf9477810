package internal;

import java.io.ByteArrayInputStream;

import common.ResponseConverter;

/** Gives a successful answer's body as a stream that can be read again (reset). */
public class StreamResponseHandler extends ResponseConverter<ByteArrayInputStream> {
    @Override
    public ByteArrayInputStream parse(RawResponse response) {
        if (response == null || response.getBody() == null || !response.isSuccessful()) {
            return null;
        }
        return new ByteArrayInputStream(response.getBody());
    }
}
