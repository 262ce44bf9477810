package br.com.prisavex.interactor.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox;
import br.com.prisavex.features.authenticator.toolbox.login.utils.AnalyticsDebounceManager;
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.LoginViewModel;
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.utils.CountdownManager;
import br.com.prisavex.features.authenticator.toolbox.utils.CredentialValidator;
import br.com.prisavex.interactor.authentication.login.LoginInteractor;
import br.com.prisavex.interactor.authentication.oneTimePassword.OneTimePasswordInteractor;
import br.com.prisavex.interactor.authentication.protocol.ProtocolInteractor;
import br.com.prisavex.interactor.authentication.refresh.RefreshTokenInteractor;
import br.com.prisavex.interactor.authentication.signup.interactor.SignupInteractor;
import br.com.prisavex.models.authentication.ContactModel;
import br.com.prisavex.models.authentication.ContactType;
import br.com.prisavex.models.authentication.CustomerModel;
import br.com.prisavex.models.authentication.requests.CustomerRegisterRequest;
import br.com.prisavex.models.authentication.requests.login.LoginGrantType;
import br.com.prisavex.models.authentication.requests.otp.OtpRequestFlow;
import br.com.prisavex.models.authentication.requests.protocol.ProtocolFlow;
import br.com.prisavex.models.authentication.responses.CustomerContact;
import br.com.prisavex.models.authentication.responses.login.ApiErrorType;
import br.com.prisavex.models.authentication.responses.login.LoginResponse;
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse;
import br.com.prisavex.models.authentication.responses.otp.OtpResponseStatus;
import br.com.prisavex.models.authentication.responses.otp.OtpValidationResponse;
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import common.AuthApi;
import common.ToolboxApi;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.StubServer;
import x.RequestState;
import x.RemoteConfigReader;

/**
 * The toolbox sign-in's interactors against the stand-in server: sign-in by password (a known
 * account and a refused one), sign-in by a one-time code, sign-up, the token exchange at start and
 * the protocol of a signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxSignInTest {
    private StubServer server;
    private AuthApi authApi;
    private ToolboxApi toolboxApi;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url() + "api/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        authApi = retrofit.create(AuthApi.class);
        toolboxApi = retrofit.create(ToolboxApi.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs a suspend call of the app to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The state a request flow ends in (it starts Idle, then Loading). */
    @SuppressWarnings("unchecked")
    private static <T> T last(Object states) throws InterruptedException {
        StateFlow<T> flow = (StateFlow<T>) states;
        for (int i = 0; i < 500; i++) {
            T value = flow.getValue();
            if (!(value instanceof LoginStateResponse.Idle || value instanceof LoginStateResponse.Loading
                    || value instanceof RequestState.Idle || value instanceof RequestState.Loading)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("request did not end: " + flow.getValue());
    }

    private static CustomerModel byEmail(String email) {
        return new CustomerModel("", "", Collections.emptyList(), Collections.emptyList(), email, "", "",
                new ContactModel(email, "", ContactType.Email), Collections.emptyList(), "");
    }

    private static String claims(String jwt) {
        return new String(Base64.decode(jwt.split("\\.")[1], Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** Runs the main looper (the view models' scope) until [done] holds. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void signInWithAKnownAccountIsAcceptedAndAWrongPasswordRefused() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AuthenticatorToolbox authenticator = new AuthenticatorToolbox(() -> context);
        // The sign-in screen's view model, as the toolbox module builds it.
        LoginViewModel screen = new LoginViewModel(CredentialValidator.INSTANCE, new LoginInteractor(authApi, toolboxApi),
                AnalyticsDebounceManager.INSTANCE, authenticator);

        screen.setCredential("ana@example.com");
        screen.verifyCredential();
        until(() -> screen.getCustomer() != null);
        screen.setPassword("wrong");
        screen.performLogin();
        until(() -> screen.getAuthenticateState().getValue() instanceof LoginStateResponse.ApiError);
        assertEquals(ApiErrorType.INVALID_PASSWORD, screen.getAuthenticateState().getValue().getApiErrorType());
        assertFalse(authenticator.hasSession());

        screen.setPassword("Ana@2024x");
        screen.performLogin();
        until(() -> screen.getAuthenticateState().getValue() instanceof LoginStateResponse.Success);
        // Signed in: the session is stored with the token exchanged for the first signature.
        assertTrue(authenticator.hasSession());
        assertTrue(claims(authenticator.getSession().getAccessToken()).contains("\"signature\":\"S100\""));
        assertEquals("S100", authenticator.getSession().getSignatureActive().getId());
    }

    @Test
    public void aOneTimeCodeSentToTheCellphoneSignsIn() throws Exception {
        OneTimePasswordInteractor interactor = new OneTimePasswordInteractor(authApi, toolboxApi, new AuthenticatorToolbox(() -> ApplicationProvider.getApplicationContext()));

        Object sent = last(await((s, c) -> interactor.sendOtpToolbox("SES-A", null, "11987654321", c)));
        assertTrue(String.valueOf(sent), sent instanceof RequestState.Success);

        LoginStateResponse wrong = last(await((s, c) -> interactor.validateOtpAndPerformLoginByCellphone("SES-A", "000000", "11987654321", c)));
        assertEquals("INVALID_OTP_CODE", ((LoginStateResponse.ApiError) wrong).getError().getError().getErrorDetails());

        LoginStateResponse right = last(await((s, c) -> interactor.validateOtpAndPerformLoginByCellphone("SES-A", "123456", "11987654321", c)));
        assertEquals("C100", ((LoginStateResponse.Success) right).getData().getCustomer().getId());
    }

    @Test
    public void theResendCountdownRunsAgainAfterACancel() {
        CountdownManager countdown = new CountdownManager();
        countdown.cancelCountdown();
        countdown.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CountdownManager.INITIAL_VALUE, countdown.getCountdownFlow().getValue());
        countdown.cancelCountdown();
    }

    @Test
    public void theLastValidityTypedIsPublishedAfterThePause() {
        AnalyticsDebounceManager.INSTANCE.startDebounce(false);
        AnalyticsDebounceManager.INSTANCE.startDebounce(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Boolean.TRUE, AnalyticsDebounceManager.INSTANCE.getDebounceFlow().getValue());
    }

    @Test
    public void aCodeValidatedToChangeThePasswordSucceeds() throws Exception {
        CustomerContact contacts = await((s, c) -> new SignupInteractor(authApi).getContacts("98765432100", c));
        OneTimePasswordInteractor otp = new OneTimePasswordInteractor(authApi, toolboxApi, new AuthenticatorToolbox(() -> ApplicationProvider.getApplicationContext()));
        Object validated = last(await((s, c) -> otp.validateOtp("654321", contacts.getSessionId(), contacts.getCustomerId(), "S200", OtpRequestFlow.CHANGE_PASSWORD, c)));
        assertEquals(OtpResponseStatus.Success.INSTANCE, ((OtpValidationResponse) ((RequestState.Success<?>) validated).getValue()).getOtpStatus());
    }

    @Test
    public void signUpSetsThePasswordOfACustomerWithoutOne() throws Exception {
        SignupInteractor signup = new SignupInteractor(authApi);
        OneTimePasswordInteractor otp = new OneTimePasswordInteractor(authApi, toolboxApi, new AuthenticatorToolbox(() -> ApplicationProvider.getApplicationContext()));

        CustomerContact contacts = await((s, c) -> signup.getContacts("98765432100", c));
        LoginResponse registered = await((s, c) -> signup.register(contacts.getSessionId(),
                new CustomerRegisterRequest("CPF", "Bruno@2024x", "98765432100", "S200"), c));
        assertNotNull(registered.getProtocol());
        Object validated = last(await((s, c) -> otp.validateOtp("654321", contacts.getSessionId(), contacts.getCustomerId(), "S200", OtpRequestFlow.REGISTER, c)));
        assertEquals("REGISTER_SUCCESS", ((OtpValidationResponse) ((RequestState.Success<?>) validated).getValue()).getFlowType());

        LoginInteractor login = new LoginInteractor(authApi, toolboxApi);
        assertTrue(last(await((s, c) -> login.performLogin(LoginGrantType.password, byEmail("bruno@example.com"), "Bruno@2024x", c)))
                instanceof LoginStateResponse.Success);
        // A customer who has a password is told so (the screen reads the flow of the error body).
        try {
            await((s, c) -> signup.getContacts("12345678909", c));
            fail("registered customer accepted");
        } catch (HttpException e) {
            assertTrue(e.response().errorBody().string().contains("USER_ALREADY_REGISTERED"));
        }
    }

    private static void flags(boolean toolbox, boolean rollback) {
        Map<String, Object> values = new HashMap<>();
        values.put("is_toolbox_login_active", toolbox);
        values.put("is_rollback_braledex_active", rollback);
        FirebaseRemoteConfig.getInstance().setDefaults(values);
    }

    /** The app's authenticator after a sign-in of Ana; recorded as made by the toolbox sign-in or not. */
    private AuthenticatorToolbox signedIn(x.ContextProvider preferences, boolean byToolbox) throws Exception {
        AuthenticatorToolbox authenticator = new AuthenticatorToolbox(preferences);
        LoginInteractor login = new LoginInteractor(authApi, toolboxApi);
        LoginStateResponse state = last(await((s, c) -> login.performLogin(LoginGrantType.password, byEmail("ana@example.com"), "Ana@2024x", c)));
        authenticator.authenticate(((LoginStateResponse.Success) state).getData());
        preferences.setLoggedIn(byToolbox);
        return authenticator;
    }

    @Test
    public void aFormerSessionIsExchangedForAToolboxTokenAndAnUnknownOneEnds() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        x.ContextProvider preferences = () -> context;
        flags(true, false);
        AuthenticatorToolbox authenticator = signedIn(preferences, false);
        String before = authenticator.getSession().getAccessToken();
        RefreshTokenInteractor refresh = new RefreshTokenInteractor(toolboxApi, authenticator, new RemoteConfigReader(), preferences);

        await((s, c) -> refresh.checkRefreshToken(c));
        String after = authenticator.getSession().getAccessToken();
        assertTrue(!after.equals(before) && claims(after).contains("\"customerId\":\"C100\""));

        authenticator.updateAccessToken("TK-NONE");
        preferences.setLoggedIn(false);
        await((s, c) -> refresh.checkRefreshToken(c));
        assertFalse(authenticator.hasSession());
    }

    @Test
    public void aRefreshCancelledWithItsScreenKeepsTheSession() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        x.ContextProvider preferences = () -> context;
        flags(true, false);
        AuthenticatorToolbox authenticator = signedIn(preferences, false);
        // The token exchange is cancelled while in flight, as when the screen that runs it closes.
        ToolboxApi cancelled = (ToolboxApi) java.lang.reflect.Proxy.newProxyInstance(ToolboxApi.class.getClassLoader(),
                new Class<?>[] {ToolboxApi.class}, (proxy, method, args) -> {
                    throw new CancellationException();
                });
        RefreshTokenInteractor refresh = new RefreshTokenInteractor(cancelled, authenticator, new RemoteConfigReader(), preferences);

        try {
            await((s, c) -> refresh.checkRefreshToken(c));
            fail("cancellation swallowed");
        } catch (CancellationException expected) {
            assertTrue(authenticator.hasSession());
        }
    }

    @Test
    public void withTheRollbackOnAToolboxSessionEnds() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        x.ContextProvider preferences = () -> context;
        flags(true, true);
        AuthenticatorToolbox authenticator = signedIn(preferences, true);
        RefreshTokenInteractor refresh = new RefreshTokenInteractor(toolboxApi, authenticator, new RemoteConfigReader(), preferences);

        await((s, c) -> refresh.checkRefreshToken(c));
        assertFalse(authenticator.hasSession());
    }

    @Test
    public void theProtocolOfASignatureIsGivenOnlyForItsCustomer() throws Exception {
        ProtocolInteractor interactor = new ProtocolInteractor(authApi);

        ProtocolResponse response = await((s, c) -> interactor.requestProtocolFromFlow("C100", "S100", ProtocolFlow.LOGIN, c));
        assertTrue(response.getProtocol().startsWith("PRT"));
        assertEquals(Boolean.TRUE, response.isMainSignature());

        try {
            await((s, c) -> interactor.requestProtocolFromFlow("C100", "S200", ProtocolFlow.CHANGE_SIGNATURE, c));
            fail("signature of another customer accepted");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
        assertFalse(response.getAsyncProtocol());
    }
}
