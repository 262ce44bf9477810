/*
 * Names the four authentication flows and turns a flow's name string back into its constant,
 * returning null rather than throwing when no constant matches.
 */
package br.com.prisavex.features.authenticator.toolbox.model;

public enum AuthenticationFlow {
    SIGNUP,
    LOGIN,
    CHANGE_SIGNATURE,
    CHANGE_PASSWORD;

    public static final Companion Companion = new Companion();

    /** Companion.get, as Kotlin callers name it (Kotlin reads AuthenticationFlow.Companion as the nested class). */
    public static AuthenticationFlow get(String flow) {
        return Companion.get(flow);
    }

    public static final class Companion {
        private Companion() {}

        public final AuthenticationFlow get(String flow) {
            for (AuthenticationFlow value : AuthenticationFlow.values()) {
                // Matches only the exact, case-sensitive constant name, so "login", an unknown
                // name or null all fall through to null, where valueOf would throw.
                if (value.name().equals(flow)) {
                    return value;
                }
            }
            return null;
        }
    }
}
