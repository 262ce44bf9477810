package x;

import org.fenberex.dialmyapp.rest.RequestMethod;

/** A request of the call-identification SDK (see internal.RequestBuilder). */
public class RestRequest extends internal.RequestBuilder {
    public RestRequest(RequestMethod method, String url) {
        super(method, url);
    }

    public RestRequest(RequestMethod method, java.net.URI uri) {
        super(method, uri);
    }
}
