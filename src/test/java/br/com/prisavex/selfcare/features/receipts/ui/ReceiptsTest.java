package br.com.prisavex.selfcare.features.receipts.ui;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import stubs.server.StubServer;

/** "Minha conta" > "Comprovantes": the receipts by day, and a receipt's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
        // The account's feature flags, as the launch screen reads them before the menu is built.
        RemoteConfigRepository flags = App.getAppComponent(app).getRemoteConfig();
        flags.setConfig(flags.fetchRemoteConfig(App.getAppComponent(app).getSessionInteractor().getCurrentProfile().getSelectedSignature())
                .toBlocking().first());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aReceiptOfTheListOpensWithItsCard() throws Exception {
        View list = openFromTheMenu(app, "Comprovantes").getView();
        for (int i = 0; i < 3; i++) idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(list, new ArrayList<>());
        java.time.LocalDate month = java.time.LocalDate.now().minusMonths(1);
        String reference = month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("pt", "BR"));
        reference = Character.toUpperCase(reference.charAt(0)) + reference.substring(1) + " de " + month.getYear();
        assertTrue(shown.toString(), shown.contains("Fatura") && shown.contains(reference) && shown.contains("R$ 189,90"));
        clickable(list, "Fatura").performClick();
        idle();
        Activity detail = open(shadowOf(app).getNextStartedActivity());
        shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("•••• 1111") && shown.contains("Pedido: RC-1") && shown.contains("Pagamento de fatura"));
    }
}
