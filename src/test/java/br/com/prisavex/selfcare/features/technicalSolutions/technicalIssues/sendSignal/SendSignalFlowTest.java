package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** "Código 4" from "Soluções técnicas": send the signal, then tell whether the picture came back. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class SendSignalFlowTest {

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

    /** Opens the code's send-signal screen from the issues list. */
    public static Activity openCode(Context app, String code) throws Exception {
        androidx.fragment.app.Fragment issues = openFromTheMenu(app, "Soluções técnicas");
        clickable(issues.getView(), code).performClick();
        idle();
        return next(issues.getActivity());
    }

    public static Activity next(Activity from) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return opened;
    }

    public static List<String> tap(Activity screen, String text) throws Exception {
        View button = clickable(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + texts(screen.getWindow().getDecorView(), new ArrayList<>()), button);
        button.performClick();
        idle();
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void theSignalIsSentAndThePictureCameBack() throws Exception {
        Activity screen = openCode(app, "Código 4");
        List<String> shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Vamos reenviar o sinal"));

        shown = tap(screen, "Enviar sinal");
        assertTrue(shown.toString(), shown.contains("Enviando o sinal"));

        shown = tap(screen, "A imagem voltou");
        assertTrue(shown.toString(), shown.contains("Que bom que deu certo!"));
    }

    @Test
    public void aChannelOfThePackageStillWithoutSignalAsksForTheCard() throws Exception {
        Activity screen = openCode(app, "Código 4");
        tap(screen, "Enviar sinal");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        idle();
        List<String> shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("A imagem voltou na sua TV?"));

        shown = tap(screen, "Não, continua com problema");
        assertTrue(shown.toString(), shown.contains("News 24"));

        shown = tap(screen, "News 24");
        assertTrue(shown.toString(), shown.contains("Informe o número do seu cartão"));
    }
}
