package org.fenberex.dialmyapp.util;

/** A component that the injector creates once per application and destroys with it. */
public interface Injectable {
    String getName();

    void destroy();
}
