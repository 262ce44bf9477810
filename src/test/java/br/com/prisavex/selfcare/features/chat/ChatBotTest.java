package br.com.prisavex.selfcare.features.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import stubs.server.StubServer;

/** "Atendimento" signed in opens the chat bot page of the app's assets, filled with the account. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        SignedIn.signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void attendanceOpensTheChatBotForTheAccount() throws Exception {
        SignedIn.openFromTheMenu(app, "Atendimento");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatWebActivity.class.getName(), next.getComponent().getClassName());
        ChatWebActivity chat = Robolectric.buildActivity(ChatWebActivity.class, next).setup().get();
        SignedIn.idle();
        WebView web = chat.findViewById(R.id.chatWebView);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Olá, Ana!") && page.contains("assinatura S100"));
    }
}
