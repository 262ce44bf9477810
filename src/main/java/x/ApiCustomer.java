package x;

import java.io.Serializable;

/** The customer of an authorization answer as the server sends it; read as a whole. */
public final class ApiCustomer implements Serializable {
}
