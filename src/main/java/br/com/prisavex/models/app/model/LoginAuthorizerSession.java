package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login authorizer session model
 */
public final class LoginAuthorizerSession implements Serializable {
    private final String cpf;
    private final Date expirationDate;

    public LoginAuthorizerSession() {
        // Mask 3 sets both bits, so cpf is "" and expirationDate is the creation instant. Such a
        // session reports itself expired from the start.
        this(null, null, 3, null);
    }

    public LoginAuthorizerSession(String cpf, Date expirationDate) {
        Intrinsics.checkNotNullParameter(cpf, "");
        Intrinsics.checkNotNullParameter(expirationDate, "");
        this.cpf = cpf;
        this.expirationDate = expirationDate;
    }

    // Each set bit of the mask replaces the matching argument with its default
    public LoginAuthorizerSession(String cpf, Date expirationDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : cpf, (mask & 2) != 0 ? new Date() : expirationDate);
    }

    /**
     * Checks if session is expired
     *
     * @return true if session is expired, otherwise false
     */
    public final boolean isExpired() {
        // The check is inclusive: an expiration equal to the current millisecond already counts as
        // expired.
        return this.expirationDate.getTime() <= new Date().getTime();
    }
}
