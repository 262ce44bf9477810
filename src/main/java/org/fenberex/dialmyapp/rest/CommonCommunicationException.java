package org.fenberex.dialmyapp.rest;

/** A request to a server could not be carried out (connection or I/O failure). */
public class CommonCommunicationException extends Exception {
    public CommonCommunicationException(Throwable cause) {
        super(cause);
    }
}
