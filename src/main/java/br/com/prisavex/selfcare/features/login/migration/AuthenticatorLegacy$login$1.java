/*
 * Receives the LoginManager result for AuthenticatorLegacy.login and passes a new session to the
 * caller's function. When the manager calls back with a context and a user, the method null-checks
 * both, calls readMicros on the outer instance's helper, and then checks whether a function was
 * supplied. If one was, it builds a getExitingExecutorService from the outer helper and
 * authenticator and passes it to invoke. The user argument is only null-checked; the session comes
 * from the outer pair, not from it.
 */
package br.com.prisavex.selfcare.features.login.migration;

import android.content.Context;

import br.com.prisavex.core.business.login.LoginManager;
import br.com.prisavex.models.app.model.User;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x.SignInSession;
import x.getExitingExecutorService;
import x.SignedInUserStore;
import kotlin.jvm.internal.Intrinsics;
import x.ContextProvider;

public final class AuthenticatorLegacy$login$1 implements LoginManager.Callback {
    // State counters whose parity selects between the branches below
    private static int counterOne = 1;
    private static int counterTwo;
    /**
     * Caller's completion function, which may be null. When it is null, the callback returns after
     * readMicros without building a session.
     */
    final Function1<SignInSession, Unit> callback;
    /**
     * Outer instance whose helper and authenticator supply the session handed to callback.
     */
    final AuthenticatorLegacy this$0;

    /**
     * The cast narrows a function that accepts any supertype of SignInSession. Only invoke is called
     * with a SignInSession, so the narrowed type holds.
     */
    @SuppressWarnings("unchecked")
    AuthenticatorLegacy$login$1(AuthenticatorLegacy this$0, Function1<? super SignInSession, Unit> function1) {
        this.this$0 = this$0;
        this.callback = (Function1<SignInSession, Unit>) function1;
    }

    @Override // br.com.prisavex.core.business.login.LoginManager.Callback
    public void isCompatVectorFromResourcesEnabled(Context context, User user) {
        int i2 = counterTwo;
        // (a & b) + (a | b) equals a + b, so this is counterTwo + 31. With counterTwo 0 it yields
        // 31, and counterOne becomes 31.
        int i3 = (i2 & 0x1f) + (i2 | 0x1f);
        counterOne = i3 % 128;
        if (i3 % 2 != 0) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(user, "");
        } else {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(user, "");
            Object[] objArr = null;
            int length = objArr.length;
        }
        // readMicros runs on the helper whether or not a completion function was given.
        this.this$0.RequestMethod().readMicros();
        Function1<SignInSession, Unit> function1 = this.callback;
        int i5 = counterTwo + 19;
        counterOne = i5 % 128;
        if (i5 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
            if (function1 == null) {
                return;
            }
        } else if (function1 == null) {
            return;
        }
        AuthenticatorLegacy authenticatorLegacy = this.this$0;
        ContextProvider helper = authenticatorLegacy.RequestMethod();
        SignedInUserStore authenticator = authenticatorLegacy.isCompatVectorFromResourcesEnabled();
        // A new session is built on each completed login from the helper and authenticator the
        // outer instance holds at that moment.
        getExitingExecutorService session = new getExitingExecutorService(helper, authenticator);
        int i6 = counterOne + 9;
        counterTwo = i6 % 128;
        if (i6 % 2 != 0) {
            function1.invoke(session);
            Object objArr = null;
            int hashCode = objArr.hashCode();
        } else {
            function1.invoke(session);
        }
        int i7 = counterOne + 65;
        counterTwo = i7 % 128;
    }
}
