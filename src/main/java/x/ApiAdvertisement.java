package x;

import java.io.Serializable;

/** The advertisement of a notification as the server sends it; read as a whole. */
public final class ApiAdvertisement implements Serializable {
}
