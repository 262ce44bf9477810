package shared;

import org.fenberex.dialmyapp.rest.RequestMethod;

/** A request of the call-identification SDK (see internal.RequestBuilder). */
public class RestRequestBuilder extends internal.RequestBuilder {
    public RestRequestBuilder(RequestMethod method, String url) {
        super(method, url);
    }
}
