package network;

import org.fenberex.dialmyapp.rest.RequestMethod;

/** A request of the call-identification SDK (see internal.RequestBuilder). */
public class HttpRequest extends internal.RequestBuilder {
    public HttpRequest(RequestMethod method, String url) {
        super(method, url);
    }
}
