package x;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/** The authenticator: holds the session, signs in and out, changes the active signature. */
public interface Authenticator {
    void updateAccessToken(String ticket);

    void startChangeSignature(FragmentActivity activity);

    void setSession(SignInSession session);

    SignInSession getSession();

    boolean hasSession();

    void login(Context context, Function1<? super SignInSession, Unit> callback);

    void logout();

    /** Default behaviour that implementations call. */
    final class getPercentDownloaded {
        private getPercentDownloaded() {
        }

        /** Default updateAccessToken: stores the new token in the current session, if any. */
        public static void isValidPerfMetric(Authenticator authenticator, String ticket) {
            SignInSession session = authenticator.getSession();
            if (session != null) {
                session.setAccessToken(ticket);
            }
        }
    }
}
