package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.ShippingDataHost;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlPresenter;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;
import stubs.server.StubServer;

/** Asking for a new remote control: the account's equipment is offered, then the shipping address is asked. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class RequestControlTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theEquipmentIsChosenThenTheAddressAsked() throws Exception {
        androidx.fragment.app.Fragment home = openFromTheMenu(app, "Controle remoto");
        RecyclerView cards = home.getView().findViewById(R.id.remoteOptionsRc);
        cards.getChildAt(1).findViewById(R.id.card_bg).performClick();
        idle();
        Activity tabs = home.getActivity();
        clickable(tabs.getWindow().getDecorView(), "Solicitar um novo controle").performClick();
        idle();

        Activity request = SendSignalFlowTest.next(tabs);
        List<String> shown = texts(request.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Para qual equipamento é o controle?"));
        assertEquals("Solicitar controle", String.valueOf(request.getTitle()));

        shown = SendSignalFlowTest.tap(request, "Continuar");
        assertTrue(shown.toString(), shown.contains("Para onde enviamos o controle?"));
    }

    @Test
    public void anInstallationWithoutComplementStillReachesTheAddress() throws Exception {
        br.com.prisavex.selfcare.interactor.SessionSettings session = App.getAppComponent(app).getSessionInteractor();
        br.com.prisavex.selfcare.model.UserSession user = session.getCurrentProfile();
        user.getSelectedSignature().getInstallation().setLine2(null);
        session.setProfile(user);
        theEquipmentIsChosenThenTheAddressAsked();
    }

    @Test
    public void anAcceptedRequestWithoutTheEmailFlagIsNotReportedAsFailed() throws Exception {
        // The server confirms the order (success) but leaves out sendEmail.
        RemoteControlResponse accepted = new RemoteControlResponse();
        accepted.setSuccess(true);
        accepted.setMessage("O1");
        RemoteControlInteractor interactor = (RemoteControlInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RemoteControlInteractor.class},
                (p, m, a) -> m.getName().equals("requestRemoteControl") ? rx.Observable.just(accepted) : null);
        List<String> calls = new ArrayList<>();
        ShippingDataHost view = (ShippingDataHost) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ShippingDataHost.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                });

        new RequestRemoteControlPresenter(view, interactor, App.getAppComponent(app).getSessionInteractor())
                .submitRequest("01310100", "Av. Paulista", "1000", "", "Bela Vista", "São Paulo", "SP", "ana@example.com", "S1");
        idle();

        assertTrue(calls.toString(), calls.contains("showNotice"));
        assertTrue(calls.toString(), !calls.contains("showMessageRes") && !calls.contains("setTitleRes"));
    }
}
