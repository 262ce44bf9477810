package br.com.prisavex.selfcare.features.login;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import rx.internal.util.SubscriptionList;

/**
 * Sign-in: the CPF typed on the sign-in sheet is checked by its check digits; a valid CPF enables
 * Enter, an invalid one is flagged on the field (CNPJ sign-in off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LoginPresenterTest {

    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    private LoginPresenter presenter() {
        LoginView2 view = (LoginView2) Proxy.newProxyInstance(LoginView2.class.getClassLoader(),
                new Class<?>[]{LoginView2.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                });
        RemoteConfigRepository remoteConfig = (RemoteConfigRepository) Proxy.newProxyInstance(
                RemoteConfigRepository.class.getClassLoader(), new Class<?>[]{RemoteConfigRepository.class},
                (p, m, a) -> m.getName().equals("getFlags") ? new FeatureFlags() : null);
        return new LoginPresenter(view, nothing(LoginInteractor.class), nothing(AuthService.class),
                nothing(SessionSettings.class), nothing(AppPreferences.class), remoteConfig,
                new RemoteConfigManager(), new SubscriptionList());
    }

    @Test
    public void aValidCpfEnablesEnter() {
        presenter().showError("123.456.789-09");

        assertEquals(Arrays.asList("clearCpfField", "onCpfAccepted"), calls);
    }

    @Test
    public void anInvalidCpfIsFlagged() {
        presenter().showError("123.456.789-00");

        assertEquals(Arrays.asList("clearCpfField", "showInvalidCpfError", "hideOwnerCpfField"), calls);
    }
}
