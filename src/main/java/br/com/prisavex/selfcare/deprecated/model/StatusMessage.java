/*
 * Holds an immutable status code and message pair; the private no-argument constructor keeps other
 * classes from creating an empty instance.
 */
package br.com.prisavex.selfcare.deprecated.model;

public class StatusMessage {
    private int status;
    private String message;

    private StatusMessage () {
    }

    public StatusMessage (int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus () {
        return status;
    }

    public String getMessage () {
        return message;
    }


}
