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
 * Every member returns its result wrapped in e.e_2.
 */
public interface LoginInteractor {

    e.e_2<UserSession> getLoginToken(SecurityQuestions account);

    /**
     * login, register and validateLogin all take a LoginDTO and return LoginResult, so their
     * signatures cannot tell them apart.
     */
    e.e_2<LoginResult> login(LoginDTO subscription);

    e.e_2<MyDevice> getUserData(String isService);

    e.e_2<DeviceRemovalResponse> getAccount(String id, String paymentToken);

    e.e_2<DeviceRemovalResponse> getAccountDetails(String code,
                                                   String agreement,
                                                   String state);

    e.e_2<LoginResult> register(LoginDTO login);

    e.e_2<LoginResult> getSubscription(String s1);

    e.e_2<UserSession> getAccountBalance(String balanceId, String start);

    e.e_2<LoginResult> validateLogin(LoginDTO login);

    e.e_2<LoginResult> verifyCode(String s1);

    e.e_2<LoginResult> resetPassword(String token);

    e.e_2<List<AuthenticatedDevice>> getLinkedDevices(String id);

    /**
     * deleteAccount yields e.e_2<Void>, so callers get completion only, with no payload.
     */
    e.e_2<Void> deleteAccount(String categoryName);

    e.e_2<OrderDetails> getServiceInfo(String balanceId);

    e.e_2<ReceiptsResponse> getFeatureFlags(String appName);
}
