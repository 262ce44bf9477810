package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;
import stubs.server.StubServer;

/**
 * "Controle remoto" from the menu: the virtual control's card opens the decoder screen; the physical
 * control's card (on by the server's remote configuration) opens the assistance and its control test.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class RemoteControlAssistanceTest {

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

    private View card(int position) throws Exception {
        androidx.fragment.app.Fragment home = openFromTheMenu(app, "Controle remoto");
        RecyclerView cards = home.getView().findViewById(R.id.remoteOptionsRc);
        assertEquals(2, cards.getAdapter().getItemCount());
        return cards.getChildAt(position).findViewById(R.id.card_bg);
    }

    @Test
    public void thePhysicalControlsAssistanceRunsTheControlTest() throws Exception {
        View physical = card(1);
        Activity tabs = (Activity) physical.getContext();
        physical.performClick();
        idle();
        List<String> shown = texts(tabs.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Testar o controle") && shown.contains("Solicitar um novo controle"));

        clickable(tabs.getWindow().getDecorView(), "Testar o controle").performClick();
        idle();
        Activity test = SendSignalFlowTest.next(tabs);
        shown = texts(test.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Sim, funciona") && shown.contains("Não funciona"));
        assertEquals("Testar o controle", String.valueOf(test.getTitle()));

        // It works: the modal's toolbar, title, then its one button.
        SendSignalFlowTest.tap(test, "Sim, funciona");
        assertEquals(List.of("Verificar controle", "Ficamos felizes em ajudar!", "Ir para o início"),
                texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void theVirtualControlOpensTheDecoderScreen() throws Exception {
        View virtual = card(0);
        Activity tabs = (Activity) virtual.getContext();
        virtual.performClick();
        idle();
        Activity decoder = SendSignalFlowTest.next(tabs);
        List<String> shown = texts(decoder.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Controle remoto") && shown.contains("Procurar decodificadores"));

        shown = SendSignalFlowTest.tap(decoder, "Procurar decodificadores");
        assertTrue(shown.toString(), shown.contains("Conecte o celular ao Wi-Fi"));
    }
}
