/*
 * Declares sign-in, registration, account and linked-device calls, all asynchronous. The inputs
 * are a SecurityQuestions model, a LoginDTO or bare Strings. The results share a few types:
 * LoginResult for the login-style calls, UserSession for the token and balance calls, and
 * DeviceRemovalResponse for the two account lookups.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.LoginResult;
import br.com.prisavex.selfcare.model.SecurityQuestions;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.model.ReceiptsResponse;
import br.com.prisavex.selfcare.data.model.OrderDetails;
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice;
import br.com.prisavex.selfcare.data.model2.DeviceRemovalResponse;
import br.com.prisavex.selfcare.data.model2.MyDevice;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;

import java.util.List;

/**
 * Every member returns its result wrapped in rx.Observable.
 */
public interface LoginInteractor {

    /**
     * Emits a UserSession, the type SessionSettings.setProfile accepts, so the result can be
     * handed to it.
     */
    rx.Observable<UserSession> getLoginToken(SecurityQuestions account);

    /**
     * login, register and validateLogin all take a LoginDTO and emit a LoginResult, so an argument
     * built for one fits all three.
     */
    rx.Observable<LoginResult> login(LoginDTO subscription);

    rx.Observable<MyDevice> getUserData(String isService);

    rx.Observable<DeviceRemovalResponse> getAccount(String id, String paymentToken);

    rx.Observable<DeviceRemovalResponse> getAccountDetails(String code,
                                                   String agreement,
                                                   String state);

    rx.Observable<LoginResult> register(LoginDTO login);

    /**
     * getSubscription, verifyCode and resetPassword each take one String and emit the same
     * LoginResult as login.
     */
    rx.Observable<LoginResult> getSubscription(String s1);

    rx.Observable<UserSession> getAccountBalance(String balanceId, String start);

    rx.Observable<LoginResult> validateLogin(LoginDTO login);

    rx.Observable<LoginResult> verifyCode(String s1);

    rx.Observable<LoginResult> resetPassword(String token);

    rx.Observable<List<AuthenticatedDevice>> getLinkedDevices(String id);

    /**
     * deleteAccount yields rx.Observable<Void>, so callers get completion only, with no payload.
     */
    rx.Observable<Void> deleteAccount(String categoryName);

    rx.Observable<OrderDetails> getServiceInfo(String balanceId);

    rx.Observable<ReceiptsResponse> getFeatureFlags(String appName);
}
