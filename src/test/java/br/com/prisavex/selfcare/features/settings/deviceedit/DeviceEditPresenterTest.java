package br.com.prisavex.selfcare.features.settings.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.data.model.RenameDeviceRequest;
import br.com.prisavex.selfcare.data.model.RenameResponse;
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice;
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenterImpl;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import br.com.prisavex.selfcare.interactor.FixedSession;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Account;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The rename job: the new name goes out for the edited device, and the answer's access mode picks
 * what the screen does (SHOW closes it, TDA opens the authenticator, HIDE shows the user error).
 * (Move to src/test/java once features/settings/deviceedit is listed.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceEditPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private String answer;
    private RenameDeviceRequest sent;
    private DeviceEditPresenterImpl presenter;

    @Before
    public void setUp() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Account customer = new Account();
        customer.setId("CUST-1");
        customer.setCpf("12345678900");
        UserSession user = new UserSession();
        user.setCustomer(customer);
        RenameDeviceRepository repository = request -> {
            sent = request;
            return Observable.just(new Gson().fromJson(answer, RenameResponse.class));
        };
        presenter = new DeviceEditPresenterImpl(new RecordingView(), repository, new FixedSession(user, true), null, null);
        presenter.setDeviceInfo(new AuthenticatedDevice("DEV-7", "Sala", null, null, null));
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void renameSendsTheNewNameAndAShowAnswerClosesTheScreen() {
        answer = "{\"success\":true,\"privateAccess\":\"SHOW\"}";
        presenter.renameDevice("Quarto");
        shadowOf(Looper.getMainLooper()).idle();
        String json = new Gson().toJson(sent);
        assertTrue(json, json.contains("\"deviceId\":\"DEV-7\"") && json.contains("\"name\":\"Quarto\"") && json.contains("\"customerId\":\"CUST-1\""));
        assertEquals("[name Sala, track change, closed true]", calls.toString());
    }

    @Test
    public void tdaOpensTheAuthenticatorAndHideShowsTheUserError() {
        answer = "{\"success\":false,\"privateAccess\":\"TDA\"}";
        presenter.renameDevice("Quarto");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), calls.contains("authenticator 12345678900"));

        answer = "{\"success\":false,\"privateAccess\":\"HIDE\"}";
        presenter.renameDevice("Quarto");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), calls.contains("user error"));
    }

    private class RecordingView implements DeviceEditView {
        @Override public void setDeviceName(String textName) { calls.add("name " + textName); }
        @Override public void showLoading(boolean isSuccess) { calls.add("closed " + isSuccess); }
        @Override public void showError(String message) { calls.add("error " + message); }
        @Override public void goBack() { calls.add("back"); }
        @Override public void openAuthenticator(String cpf) { calls.add("authenticator " + cpf); }
        @Override public void setupListeners() { }
        @Override public void trackScreen() { }
        @Override public void trackChangeName() { calls.add("track change"); }
        @Override public void trackNotNow() { }
        @Override public void showUserError() { calls.add("user error"); }
    }
}
