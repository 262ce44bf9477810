package br.com.prisavex.selfcare.features.myData.home;

import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.content.Context;
import android.content.Intent;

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

/** "Meus dados" of the signed-in account, opened with the intent the menu builds: the account's name, CPF and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class MyDataHomeActivityTest {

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
    public void theAccountsDataShow() throws Exception {
        MyDataHomeActivity activity = Robolectric.buildActivity(MyDataHomeActivity.class,
                new Intent(app, MyDataHomeActivity.class).putExtra("actionValue", (String) null)).setup().get();
        idle();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Ana Souza") && shown.contains("ana@example.com") && shown.contains("Todo dia 10"));
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(error == null || !error.isShowing());
    }
}
