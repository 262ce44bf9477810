package internal;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fenberex.dialmyapp.rest.RequestMethod;

import common.ResponseConverter;
import shared.ResponseListener;

/**
 * A request of the call-identification SDK as its callers describe it before NetConnection sends
 * it: method, a path on the SDK's server or a full URL, body, headers, parameters, the parser of
 * the answer and the request's options.
 */
public class RequestBuilder {
    private final RequestMethod method;
    private final String url;
    private String body;
    private final Map<String, Object> headers = new LinkedHashMap<>();
    private final Map<String, Object> parameters = new LinkedHashMap<>();
    private ResponseConverter<?> responseParser;
    private ResponseListener callback;
    private Boolean followRedirects;
    private boolean credentials;
    private boolean signed = true;
    private boolean binaryResponse;
    private boolean jsonContent;
    private String filePath;

    /** url: a path on the SDK's server ("/phone.client") or a full http(s) URL. */
    public RequestBuilder(RequestMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public RequestBuilder(RequestMethod method, java.net.URI uri) {
        this(method, uri.toString());
    }

    public RequestMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The URL when the request names a full one, else null. */
    public String getFullUrl() {
        return url != null && (url.startsWith("http://") || url.startsWith("https://")) ? url : null;
    }

    /** The path on the SDK's server when the request names no full URL, else null. */
    public String getPath() {
        return getFullUrl() == null ? url : null;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void addParam(String name, String value) {
        parameters.put(name, value);
    }

    public ResponseConverter<?> getResponseParser() {
        return responseParser;
    }

    public void setResponseParser(ResponseConverter<?> responseParser) {
        this.responseParser = responseParser;
    }

    public void setResponseHandler(ResponseConverter<?> responseHandler) {
        this.responseParser = responseHandler;
    }

    public ResponseListener getCallback() {
        return callback;
    }

    public void setResponseListener(ResponseListener callback) {
        this.callback = callback;
    }

    /** Null: the client's default. */
    public Boolean getFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(Boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setFlag(Boolean followRedirects) {
        setFollowRedirects(followRedirects);
    }

    public void setOption(Boolean followRedirects) {
        setFollowRedirects(followRedirects);
    }

    /** Whether the request carries the SDK's credentials. */
    public boolean useCredentials() {
        return credentials;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.credentials = Boolean.TRUE.equals(authenticated);
    }

    public void setAuthorized(boolean authorized) {
        this.credentials = authorized;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setEnabled(boolean signed) {
        this.signed = signed;
    }

    public boolean isBinaryResponse() {
        return binaryResponse;
    }

    public void setBinaryResponse(boolean binaryResponse) {
        this.binaryResponse = binaryResponse;
    }

    public boolean isJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(boolean jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
