package br.com.prisavex.selfcare.features.magicCast;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity;

/** With no screen yet, the screens manager asks for a screen's code and then its name; a listed screen's pencil asks for a new name; its FAQ answers the question tapped. */
@RunWith(RobolectricTestRunner.class)
public class MagicCastScreensTest extends WithStubServer {

    @Test
    public void theManagerAsksForTheFirstScreenAndTheFaqOpensAnAnswer() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        Activity manager = Robolectric.buildActivity(ScreenManagerActivity.class).setup().get();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(manager.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Digite o código da tela") && shown.contains("Ler o QR code com a câmera"));

        // The code that the TV shows (data.json's castScreens) leads to naming that screen.
        ((android.widget.EditText) manager.findViewById(R.id.token_component)).setText("4321");
        SignedIn.idle();
        assertTrue(manager.findViewById(R.id.name_textview) != null && manager.findViewById(R.id.finish_button).isShown());

        // Named, the screen is listed; its pencil opens the rename screen, which tells of an empty name only once saved.
        ((android.widget.EditText) manager.findViewById(R.id.name_textview)).setText("TV da sala");
        manager.findViewById(R.id.finish_button).performClick();
        SignedIn.idle();
        Activity edit = SignedIn.next(manager, R.id.edit_device_icon);
        String invalid = "Digite um nome novo, diferente do das telas cadastradas.";
        shown = SignedIn.texts(edit.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Salvar") && !shown.contains(invalid)
                && "Nome da tela (ex.: TV da sala)".equals(((android.widget.EditText) edit.findViewById(R.id.et_device)).getHint().toString()));
        edit.findViewById(R.id.bt_enter).performClick();
        assertTrue(SignedIn.texts(edit.getWindow().getDecorView(), new ArrayList<>()).contains(invalid));

        Activity faq = SignedIn.next(manager, R.id.faq_button);
        String answer = "Na tela de entrada do Play na TV ou no computador, abaixo do QR code.";
        assertTrue(!SignedIn.texts(faq.getWindow().getDecorView(), new ArrayList<>()).contains(answer));
        SignedIn.clickable(faq.getWindow().getDecorView(), "Onde encontro o código da tela?").performClick();
        assertTrue(SignedIn.texts(faq.getWindow().getDecorView(), new ArrayList<>()).contains(answer));
    }
}
