package br.com.prisavex.selfcare.features.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.features.quiz.list.QuizListActivity;
import stubs.server.StubServer;

/** The quiz from "Minha conta" (its flag comes from the server's remote configuration): the list, a quiz played through, its result. */
@RunWith(RobolectricTestRunner.class)
public class QuizPlayTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // FileProvider keeps the folders of the first test that shared a file, once a process; this test's are its own.
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void answer(QuizActivity quiz, String text) throws InterruptedException {
        SignedIn.clickable(quiz.findViewById(R.id.list_options), text).performClick();
        SignedIn.idle();
        quiz.findViewById(R.id.button_next).performClick();
        SignedIn.idle();
    }

    @Test
    public void aQuizIsPlayedToItsResult() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity.class)).setup();
        SignedIn.idle();
        SignedIn.idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        SignedIn.openFromTheMenu(app, "Quiz");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), next.getComponent().getClassName());
        QuizListActivity list = Robolectric.buildActivity(QuizListActivity.class, next).setup().get();
        SignedIn.idle();
        RecyclerView quizzes = list.findViewById(R.id.recyclerView_quizzers);
        assertTrue(quizzes.getHeight() > 0);
        SignedIn.clickable(quizzes, "Quiz de cinema").performClick();

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(quiz.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Pergunta 1 de 2") && shown.contains("Toy Story"));
        answer(quiz, "Toy Story");
        answer(quiz, "Brasil");
        shown = SignedIn.texts(quiz.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Parabéns") && shown.contains("Você acertou 2 de 2"));
        // The result names one button ("Fechar"): the second, without an action, is not shown.
        assertTrue(quiz.findViewById(R.id.button_first).isShown());
        assertEquals(android.view.View.GONE, quiz.findViewById(R.id.button_second).getVisibility());

        // Sharing the result hands its picture and text to the chooser.
        assertEquals("Compartilhar", quiz.findViewById(R.id.btn_share).getContentDescription().toString());
        quiz.findViewById(R.id.btn_share).performClick();
        Intent chooser = null;
        for (int i = 0; i < 20 && chooser == null; i++) { // the picture is fetched first
            SignedIn.idle();
            chooser = shadowOf(quiz).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Acertei 2 de 2 no quiz de cinema!", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("content://br.com.prisavex.selfcare.fileprovider/app_external_files/Pictures/resultQuiz.png",
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }
}
