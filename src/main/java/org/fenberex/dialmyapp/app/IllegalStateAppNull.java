package org.fenberex.dialmyapp.app;

/** The SDK's application object could not be had (not created yet, or its lookup failed). */
public class IllegalStateAppNull extends Exception {
    public IllegalStateAppNull() {
        super("application is null");
    }
}
