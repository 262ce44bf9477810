/*
 * Carries a User on top of the base fields. The constructor applies the base defaults with mask 7
 * and then rejects a null user, so getUser never returns null.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.models.app.model.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatorSuccessFlow extends AuthenticatorFlow implements Serializable {
    private final User user;

    public AuthenticatorSuccessFlow(User user) {
        super((String) null, false, (String) null, 7, null);
        Intrinsics.checkNotNull(user, "");
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }
}
