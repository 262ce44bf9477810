package org.fenberex.dialmyapp.rest;

/** The server answered that the service is unavailable; thrown to callers that asked for it. */
public class ServiceUnavailableException extends RuntimeException {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
