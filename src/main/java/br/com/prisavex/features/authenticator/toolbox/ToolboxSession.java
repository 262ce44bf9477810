/*
 * Holds the state of one sign-in session behind SignInSession: the access token, login method,
 * protocol login, active signature and user. There is no constructor, so every field starts null
 * and changes only through its setter. Each getter returns the stored value with no conversion or
 * check. The active signature and the user are kept as the very objects handed in.
 */
package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.models.auth.SignatureInterface;

import x.SignInSession;
import x.SessionUser;
import kotlin.jvm.internal.Intrinsics;

public final class ToolboxSession implements SignInSession {
    private String accessToken;
    /**
     * loginMethod is a nullable Boolean, so callers can see null as well as true or false.
     */
    private Boolean loginMethod;
    private String protocolLogin;
    private SignatureInterface signatureActive;
    private SessionUser user;

    @Override // x.SignInSession
    public Boolean getLoginMethod() {
        return this.loginMethod;
    }

    @Override // x.SignInSession
    public void setLoginMethod(Boolean loginMethod) {
        this.loginMethod = loginMethod;
    }

    @Override // x.SignInSession
    public SessionUser getUser() {
        return this.user;
    }

    @Override // x.SignInSession
    public void setUser(SessionUser user) {
        this.user = user;
    }

    @Override // x.SignInSession
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override // x.SignInSession
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override // x.SignInSession
    public SignatureInterface getSignatureActive() {
        return this.signatureActive;
    }

    @Override // x.SignInSession
    public void setSignatureActive(SignatureInterface signatureActive) {
        this.signatureActive = signatureActive;
    }

    @Override // x.SignInSession
    public String getProtocolLogin() {
        return this.protocolLogin;
    }

    @Override // x.SignInSession
    public void setProtocolLogin(String protocolLogin) {
        this.protocolLogin = protocolLogin;
    }

    @Override // x.SignInSession
    public Boolean hasSessionExpired() {
        return false;
    }

    @Override // x.SignInSession
    public void changeActiveSignature(String signatureId) {
    }

    public void create(SessionUser user) {
        Intrinsics.checkNotNullParameter(user, "");
    }
}
