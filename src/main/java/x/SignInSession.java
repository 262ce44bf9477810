package x;

import br.com.prisavex.models.auth.SignatureInterface;

/** A sign-in session: the user, the access token, the active signature and how the login was made. */
public interface SignInSession {
    Boolean getLoginMethod();

    void setLoginMethod(Boolean loginMethod);

    SessionUser getUser();

    void setUser(SessionUser user);

    String getAccessToken();

    void setAccessToken(String accessToken);

    SignatureInterface getSignatureActive();

    void setSignatureActive(SignatureInterface signatureActive);

    String getProtocolLogin();

    void setProtocolLogin(String protocolLogin);

    Boolean hasSessionExpired();

    void changeActiveSignature(String signatureId);
}
