package br.com.prisavex.selfcare.features.myData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity;
import stubs.server.StubServer;

/** "Meus dados" from the menu: the rows show editable; a new mobile phone or billing address is saved and shown the next time, under one bar that reads "Meus dados". */
@RunWith(RobolectricTestRunner.class)
public class MyDataEditTest {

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

    private Activity openMyData() throws InterruptedException {
        SignedIn.openFromTheMenu(app, "Meus dados");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyDataHomeActivity.class.getName(), next.getComponent().getClassName());
        Activity myData = Robolectric.buildActivity(MyDataHomeActivity.class, next).setup().get();
        SignedIn.idle();
        return myData;
    }

    @Test
    public void aNewMobilePhoneIsSavedAndShown() throws Exception {
        Activity myData = openMyData();
        List<String> shown = SignedIn.texts(myData.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("11 98765 4321") && shown.contains("11 3333 4444"));
        View mobile = SignedIn.clickable(myData.findViewById(R.id.container_views), "11 98765 4321");
        assertNotNull(mobile);
        assertEquals(View.VISIBLE, mobile.findViewById(R.id.iv_icon_edit).getVisibility());
        mobile.performClick();
        SignedIn.idle();

        EditText field = myData.findViewById(R.id.et_contact_data);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        field.setText("");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        field.setText("11912345678");
        // The phone mask and the field's check run after short debounces.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        SignedIn.idle();
        View save = myData.findViewById(R.id.button_save_change);
        assertTrue(field.getText().toString(), save.isEnabled());
        save.performClick();
        SignedIn.idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        shown = SignedIn.texts(openMyData().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("11 91234 5678"));
    }

    @Test
    public void aNewBillingAddressIsShownAfterSigningInAgain() throws Exception {
        Activity myData = openMyData();
        List<String> shown = SignedIn.texts(myData.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Rua Das Flores, 100 - Centro - Sao Paulo/SP - CEP 01001000"));
        SignedIn.clickable(myData.findViewById(R.id.container_views), "Endereço de cobrança").performClick();
        SignedIn.idle();
        assertEquals("Centro", ((EditText) myData.findViewById(R.id.tiNeighborhood)).getText().toString());
        String[] typed = {"Rua Augusta", "1500", "", "Consolacao", "01305100", "Sao Paulo", "SP"};
        int[] fields = {R.id.tiStreet, R.id.tiNumber, R.id.tiComplement, R.id.tiNeighborhood, R.id.tiZipCode, R.id.tiCity, R.id.tiUF};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) myData.findViewById(fields[i])).setText(typed[i]);
        }
        SignedIn.idle();
        myData.findViewById(R.id.btnSave).performClick();
        SignedIn.idle();
        // Saved, the list is back under the screen's one bar, which still reads "Meus dados".
        shown = SignedIn.texts(myData.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(List.of("Meus dados", "Ana Souza"), shown.subList(0, 2));

        SignedIn.signIn(app);
        shown = SignedIn.texts(openMyData().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Rua Augusta, 1500 - Consolacao - Sao Paulo/SP - CEP 01305100"));
    }
}
