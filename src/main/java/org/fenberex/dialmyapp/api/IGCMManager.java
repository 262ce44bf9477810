package org.fenberex.dialmyapp.api;

/** A push manager that the host app may supply through its configuration. */
public interface IGCMManager {
}
