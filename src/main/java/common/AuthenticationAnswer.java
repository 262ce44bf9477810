package common;

import java.io.Serializable;

/** An answer of the identity questions of a sign-in; read as a whole. */
public final class AuthenticationAnswer implements Serializable {
}
