/*
 * Implements the Authenticator contract on top of LoginManager and a stored pair: a
 * ContextProvider helper and a SignedInUserStore authenticator. login hands the context to
 * LoginManager with an AuthenticatorLegacy$login$1 callback, which later builds a session from the
 * same pair through RequestMethod and isCompatVectorFromResourcesEnabled. getSession builds a new
 * getExitingExecutorService from that pair on every call, and hasSession requires that session to
 * report an access token, an active signature and a user. startChangeSignature opens the signature
 * stepper for the stored user and profile. logout runs a fixed sequence of calls on helper and
 * then on authenticator.
 */
package br.com.prisavex.selfcare.features.login.migration;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.core.business.login.LoginManager;
import br.com.prisavex.models.app.model.Profile;
import br.com.prisavex.models.app.model.User;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.models.login.authenticator.stepper.AuthenticatorFlow;
import br.com.prisavex.models.login.authenticator.stepper.SignaturesFlow;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x.SignInSession;
import x.SessionUser;
import x.getExitingExecutorService;
import x.SignedInUserStore;
import kotlin.jvm.internal.Intrinsics;
import x.ContextProvider;
import x.Authenticator;

/**
 * Adapts LoginManager and the helper and authenticator pair to the Authenticator contract. counterOne
 * and counterTwo are static, so every instance shares and advances the same two values.
 */
public final class AuthenticatorLegacy implements Authenticator {
    // State counters whose parity selects between the branches below
    private static int counterOne = 1;
    private static int counterTwo;
    /**
     * Holds the last value passed to setSession.
     */
    private SignInSession session;
    /**
     * Supplies the User for startChangeSignature and the second half of every session built here.
     * logout calls reportAppBackgrounded and then setIconSize on it.
     */
    private SignedInUserStore authenticator;
    /**
     * Supplies the Profile for startChangeSignature and the first half of every session. logout
     * calls UpgradeDetailItemInnerGroup and then AuthenticatorHelper$showModalError$1 on it.
     */
    private ContextProvider helper;

    @Override // x.Authenticator
    public void updateAccessToken(String ticket) {
        int i2 = counterTwo + 49;
        counterOne = i2 % 128;
        if (i2 % 2 != 0) {
            Authenticator.getPercentDownloaded.isValidPerfMetric(this, ticket);
        } else {
            Authenticator.getPercentDownloaded.isValidPerfMetric(this, ticket);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i4 = counterOne;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is counterOne + 81. For example,
        // counterOne 2 gives 83, which is stored as counterTwo 83.
        int i5 = ((i4 | 0x51) << 1) - (i4 ^ 0x51);
        counterTwo = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        int i7 = 30 / 0;
    }

    /**
     * Returns the authenticator field to the login callback, which pairs it with the helper to
     * build a session.
     */
    public final SignedInUserStore isCompatVectorFromResourcesEnabled() {
        int i = counterOne;
        int i2 = (i & 0x29) + (i | 0x29);
        counterTwo = i2 % 128;
        if (i2 % 2 == 0) {
            return this.authenticator;
        }
        SignedInUserStore isstylusscaleenabled = this.authenticator;
        Object[] objArr = null;
        int length = objArr.length;
        return isstylusscaleenabled;
    }

    /**
     * Returns the helper field. The counter updates around the read do not change the returned
     * value.
     */
    public final ContextProvider RequestMethod() {
        int i = counterTwo + 63;
        counterOne = i % 128;
        ContextProvider resolveactivity = this.helper;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = counterTwo;
        // (a ^ b) + ((a & b) << 1) is another form of a + b, here counterTwo + 91.
        int i4 = (i3 ^ 0x5b) + ((i3 & 0x5b) << 1);
        counterOne = i4 % 128;
        if (i4 % 2 != 0) {
            return resolveactivity;
        }
        int i5 = 74 / 0;
        return resolveactivity;
    }

    @Override // x.Authenticator
    public void startChangeSignature(FragmentActivity activity) {
        int i = counterOne + 83;
        counterTwo = i % 128;
        User user;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(activity, "");
            user = this.authenticator.RequestMethod();
            if (user == null) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(activity, "");
            user = this.authenticator.RequestMethod();
            int i2 = 49 / 0;
            if (user == null) {
                return;
            }
        }
        int i7 = counterOne + 63;
        counterTwo = i7 % 128;
        // The profile comes from helper and the user from authenticator, and both must be non-null
        // to continue.
        Profile MetadataSource = this.helper.MetadataSource();
        if (MetadataSource == null) {
            return;
        }
        int i8 = counterOne;
        int i9 = (i8 & 0x2b) + (i8 | 0x2b);
        counterTwo = i9 % 128;
        // The results of areEqual are discarded, so these comparisons do not gate the launch.
        Intrinsics.areEqual(MetadataSource, "");
        AuthenticatorStepperActivity.RequestMethod requestMethod = AuthenticatorStepperActivity.getPercentDownloaded;
        String ticket = user.RequestMethod();
        Intrinsics.areEqual((Object) ticket, "");
        // SignaturesFlow carries the user and profile into the stepper launched below.
        AuthenticatorFlow authenticatorFlow = new SignaturesFlow(user, MetadataSource);
        int i10 = counterTwo + 5;
        counterOne = i10 % 128;
        int i11 = counterTwo + 67;
        counterOne = i11 % 128;
        // Calls the stepper's companion with the user's ticket, null, the flow and the activity.
        // The last argument is 1020 when counterTwo + 67 is odd and 21775 otherwise; for example,
        // counterTwo 0 gives 67, which is odd, so 1020.
        requestMethod.ComponentDiscovery$1(ticket, null, authenticatorFlow, (Activity) activity,
                i11 % 2 != 0 ? 1020 : 21775);
    }

    @Override // x.Authenticator
    public void setSession(SignInSession session) {
        int i = counterOne;
        int i2 = (i & 0x43) + (i | 0x43);
        counterTwo = i2 % 128;
        if (i2 % 2 == 0) {
            this.session = session;
            return;
        }
        this.session = session;
        Object objArr = null;
        int hashCode = objArr.hashCode();
    }

    @Override // x.Authenticator
    public SignInSession getSession() {
        // A new object is created on every call, so no two callers share an instance, and the
        // result is a freshly constructed object.
        getExitingExecutorService getexitingexecutorservice = new getExitingExecutorService(this.helper, this.authenticator);
        int i = counterTwo;
        // (i & 3) + (i | 3) is counterTwo + 3. The next update overwrites counterOne before
        // anything reads it.
        int i2 = (i & 3) + (i | 3);
        counterOne = i2 % 128;
        int i3 = counterTwo;
        int i4 = (i3 ^ 0x55) + ((i3 & 0x55) << 1);
        counterOne = i4 % 128;
        return (SignInSession) getexitingexecutorservice;
    }

    @Override // x.Authenticator
    public boolean hasSession() {
        boolean z = false;
        int i = counterTwo + 15;
        counterOne = i % 128;
        if (getSession() != null) {
            int i3 = counterTwo;
            int i4 = (i3 & 0x17) + (i3 | 0x17);
            counterOne = i4 % 128;
            String accessToken = null;
            SignInSession session = getSession();
            if (i4 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (session != null) {
                accessToken = session.getAccessToken();
            } else {
                int i5 = counterTwo + 121;
                counterOne = i5 % 128;
            }
            if (accessToken != null) {
                SignInSession session2 = getSession();
                SignatureInterface signatureActive;
                if (session2 != null) {
                    int i6 = counterTwo + 79;
                    counterOne = i6 % 128;
                    signatureActive = session2.getSignatureActive();
                } else {
                    int i6 = counterOne;
                    int i7 = (i6 ^ 0x13) + ((i6 & 0x13) << 1);
                    counterTwo = i7 % 128;
                    signatureActive = null;
                }
                if (signatureActive != null) {
                    SignInSession session3 = getSession();
                    SessionUser user = null;
                    if (session3 != null) {
                        int i8 = counterOne;
                        int i9 = (i8 & 0x41) + (i8 | 0x41);
                        counterTwo = i9 % 128;
                        user = session3.getUser();
                    }
                    if (user != null) {
                        int i10 = counterOne + 121;
                        counterTwo = i10 % 128;
                        z = true;
                    }
                }
            }
        }
        // This is a counter update only; the return value is already settled.
        if (!z) {
            int i11 = counterTwo;
            int i12 = (i11 & 0x77) + (i11 | 0x77);
            counterOne = i12 % 128;
        }
        int i6 = counterOne;
        int i7 = ((i6 | 0x25) << 1) - (i6 ^ 0x25);
        counterTwo = i7 % 128;
        return z;
    }

    @Override // x.Authenticator
    public void login(Context context, Function1<? super SignInSession, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "");
        // Obtains the LoginManager instance through its companion accessor.
        LoginManager loginManager = LoginManager.isCompatVectorFromResourcesEnabled.getPercentDownloaded();
        AuthenticatorLegacy$login$1 loginCallback = new AuthenticatorLegacy$login$1(this, callback);
        int i = counterTwo;
        int i2 = (i ^ 0x5d) + ((i & 0x5d) << 1);
        counterOne = i2 % 128;
        if (i2 % 2 == 0) {
            // The callback object keeps a reference to this instance so it can read helper and
            // authenticator when the login completes.
            loginManager.ComponentDiscovery$1(context, loginCallback);
            Object objArr = null;
            int hashCode = objArr.hashCode();
        } else {
            loginManager.ComponentDiscovery$1(context, loginCallback);
        }
        int i3 = counterTwo + 9;
        counterOne = i3 % 128;
    }

    @Override // x.Authenticator
    public void logout() {
        int i = counterOne;
        int i2 = (i & 0x47) + (i | 0x47);
        counterTwo = i2 % 128;
        ContextProvider resolveactivity;
        if (i2 % 2 != 0) {
            this.helper.UpgradeDetailItemInnerGroup();
            resolveactivity = this.helper;
            Object objArr = null;
            int hashCode = objArr.hashCode();
        } else {
            this.helper.UpgradeDetailItemInnerGroup();
            resolveactivity = this.helper;
        }
        int i3 = counterOne + 75;
        counterTwo = i3 % 128;
        if (i3 % 2 != 0) {
            resolveactivity.AuthenticatorHelper$showModalError$1();
            this.authenticator.reportAppBackgrounded();
            Object objArr = null;
            int hashCode = objArr.hashCode();
        } else {
            resolveactivity.AuthenticatorHelper$showModalError$1();
            this.authenticator.reportAppBackgrounded();
        }
        // setIconSize runs after either branch, so it is always the last call made on
        // authenticator.
        this.authenticator.setIconSize();
        int i4 = counterOne + 71;
        counterTwo = i4 % 128;
    }
}
