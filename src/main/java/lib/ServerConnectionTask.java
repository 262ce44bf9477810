package lib;

import org.fenberex.dialmyapp.rest.RequestMethod;

/** A request of the call-identification SDK (see internal.RequestBuilder). */
public class ServerConnectionTask extends internal.RequestBuilder {
    public ServerConnectionTask(RequestMethod method, String url) {
        super(method, url);
    }
}
