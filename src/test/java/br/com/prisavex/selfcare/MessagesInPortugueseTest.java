package br.com.prisavex.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity;

/** Texts that read as their key names: the "Meus dados" mobile phone form's save button has its word, and saving says so. */
@RunWith(RobolectricTestRunner.class)
public class MessagesInPortugueseTest extends WithStubServer {

    @Test
    public void theMobilePhoneFormSavesWithAWord() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        SignedIn.openFromTheMenu(app, "Meus dados");
        Activity myData = Robolectric.buildActivity(MyDataHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        SignedIn.clickable(myData.findViewById(R.id.container_views), "11 98765 4321").performClick();
        SignedIn.idle();

        Button save = myData.findViewById(R.id.button_save_change);
        assertEquals("Alterar celular", save.getText().toString());

        ((EditText) myData.findViewById(R.id.et_contact_data)).setText("11912345678");
        SignedIn.idle();
        save.performClick();
        SignedIn.idle();
        Dialog done = ShadowDialog.getLatestDialog();
        List<String> texts = SignedIn.texts(done.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Tudo certo!") && texts.contains("Seus dados serão atualizados."));

        // "Voltar" leads back to the list, which the server's answer fills with the new number.
        SignedIn.clickable(done.getWindow().getDecorView(), "Voltar").performClick();
        SignedIn.idle();
        List<String> list = SignedIn.texts(myData.findViewById(R.id.container_views), new ArrayList<>());
        assertTrue(list.toString(), list.contains("11 91234 5678"));
    }
}
