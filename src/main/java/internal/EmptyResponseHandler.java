package internal;

import common.ResponseConverter;

/** For requests whose body nobody reads: TRUE for a successful answer, else null. */
public class EmptyResponseHandler extends ResponseConverter<Boolean> {
    @Override
    public Boolean parse(RawResponse response) {
        return response != null && response.isSuccessful() ? Boolean.TRUE : null;
    }
}
