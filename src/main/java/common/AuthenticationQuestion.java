package common;

import java.io.Serializable;

/** A question of the identity questions of a sign-in; read as a whole. */
public final class AuthenticationQuestion implements Serializable {
}
