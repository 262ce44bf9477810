/*
 * Immutable result of one login step. flow tells which branch the login took, and the object
 * carries it together with a token, a message, an optional user, the token's expiry and an
 * optional positive verification. The full constructor runs Kotlin's not-null parameter checks on
 * flow, token, message and tokenExpiration, so a null in any of these four fails at construction.
 * The mask constructor fills left-out arguments with defaults before delegating to it. After
 * construction, only the getters expose the values.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the login flow model
 */
public final class LoginFlow implements Serializable {
    private final FLOW flow;
    private final String token;
    private final String message;
    private final User user;
    private final Date tokenExpiration;
    private final LoginPositveVerification positveVerification;

    /**
     * user and positveVerification are not passed to
     * Intrinsics.isCompatVectorFromResourcesEnabled, unlike the other four. The mask constructor
     * supplies null for both of them.
     */
    public LoginFlow(FLOW flow, String token, String message, User user, Date tokenExpiration, LoginPositveVerification positveVerification) {
        Intrinsics.checkNotNullParameter(flow, "");
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(tokenExpiration, "");
        this.flow = flow;
        this.token = token;
        this.message = message;
        this.user = user;
        this.tokenExpiration = tokenExpiration;
        this.positveVerification = positveVerification;
    }

    // Each set bit of the mask replaces the matching argument with its default
    public LoginFlow(FLOW flow, String token, String message, User user, Date tokenExpiration, LoginPositveVerification positveVerification, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so flow always comes from the argument and must be non-null.
        // Example: mask 18 (2 + 16) gives an empty token and tokenExpiration set to the current
        // time, while message, user and positveVerification are passed through.
        this(flow, (mask & 2) != 0 ? "" : token, (mask & 4) != 0 ? "" : message,
                (mask & 8) != 0 ? null : user, (mask & 16) != 0 ? new Date() : tokenExpiration,
                (mask & 32) != 0 ? null : positveVerification);
    }

    public final FLOW getFlow() {
        return this.flow;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * May be null: the constructor does not check this argument.
     */
    public final User getUser() {
        return this.user;
    }

    public final Date getTokenExpiration() {
        return this.tokenExpiration;
    }

    public final LoginPositveVerification getPositveVerification() {
        return this.positveVerification;
    }

    /**
     * Enum that defines all login flow
     */
    public enum FLOW {
        /**
         * Declaration order fixes each constant's ordinal, so reordering the constants changes
         * ordinal() and compareTo results.
         */
        CUSTOMER_INFO_OK,
        AUTHORIZER_FIRST_ACCESS,
        FIRST_ACCESS,
        AUTHORIZER_ID_POS,
        ID_POS,
        BLACK_LIST,
        INVALID_TOKEN,
        CPF_NOT_FOUND,
        TOKEN_RESEND,
        SECOND_ACCESS_PROFILE,
        SECOND_ACCESS_USER_INFO,
        SECOND_ACCESS_SIGNATURE,
        EXPIRED_TOKEN
    }
}
