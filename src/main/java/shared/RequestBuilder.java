package shared;

import org.fenberex.dialmyapp.rest.RequestMethod;

/** A request of the call-identification SDK (see internal.RequestBuilder). */
public class RequestBuilder extends internal.RequestBuilder {
    public RequestBuilder(RequestMethod method, String url) {
        super(method, url);
    }
}
