package shared;

/** Receives the answer of a request sent as JSON. */
public interface ResponseListener {
    void onResponse(RestResponse response);
}
