package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** "Soluções técnicas" from the menu of a signed-in account: the list of issues, each row titled. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class TechnicalIssuesFragmentTest {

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
    public void theIssuesListShowsFromTheMenu() throws Exception {
        androidx.fragment.app.Fragment shown = openFromTheMenu(app, "Soluções técnicas");
        assertTrue(String.valueOf(shown), shown instanceof TechnicalIssuesFragment);
        List<String> rows = texts(shown.getView(), new ArrayList<>());
        assertTrue(rows.toString(), rows.contains("Código 4") && rows.contains("Sem sinal") && rows.contains("Outros códigos"));
    }
}
