package network;

import common.ResponseConverter;
import internal.RawResponse;

/** Gives a successful answer's body as bytes (null when the request failed). */
public class BytesResponseHandler extends ResponseConverter<byte[]> {
    @Override
    public byte[] parse(RawResponse response) {
        return response != null && response.isSuccessful() ? response.getBody() : null;
    }
}
