/*
 * Holds the parts of a request (method, host, URL, content type and body) as mutable fields that
 * are read and written one at a time, with no checks or defaults, so any field left unset reads as
 * null.
 */
package com.melsalix.sdk.model;

public class BKRequest {

    private Type requestMethod;

    private String host;

    private String url;

    private String contentType;

    private String body;


    public Type getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(Type requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getHost() {
        return host;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Only GET and POST are available as request methods.
     */
    public enum Type {GET, POST}
}
