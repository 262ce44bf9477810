package br.com.prisavex.selfcare.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** Settings' "Excluir perfil" asks first and answers with its OK; "Autorizar app parceiro" shows a button that a tap follows
 * to the code step, whose bar's arrow goes back a step; only the partner's code authorizes, and "Concluir" closes the flow.
 * "Autorizar acesso pela web" and "Autorizar site parceiro" refuse a wrong code and authorize the one that the site shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest extends WithStubServer {

    private TabActivity tabs;

    private View settings() throws Exception {
        tabs = StokenAuthorizationTest.settings("12345678909");
        return ((androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment()).requireView();
    }

    @Test
    public void excludingAProfileAsksThenConfirms() throws Exception {
        SignedIn.clickable(settings(), "Excluir perfil").performClick();
        SignedIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertEquals(List.of("Excluir o perfil Ana?", "Excluir", "Cancelar"), SignedIn.texts(shown, new ArrayList<>()));
        dialog.findViewById(R.id.bt_exclude).performClick();
        SignedIn.settle();
        assertEquals(List.of("Perfil Ana excluído", "OK"), SignedIn.texts(shown, new ArrayList<>()));
    }

    @Test
    public void thePartnerAppsButtonIsNamedAndTapped() throws Exception {
        View settings = settings();
        SignedIn.clickable(settings, "Autorizar app parceiro").performClick();
        SignedIn.idle();
        Activity partner = SignedIn.open(shadowOf(tabs).getNextStartedActivity());
        View button = partner.findViewById(R.id.btn_type_token);
        assertEquals(List.of("Digitar código"), SignedIn.texts(button, new ArrayList<>()));
        SignedIn.tap(button);
        List<String> codeStep = List.of("Autorizar acesso", "Digite o código exibido no aplicativo parceiro. Ele expira em 5 minutos.");
        assertEquals(codeStep, SignedIn.texts(partner.getWindow().getDecorView(), new ArrayList<>()));
        SignedIn.back(partner.findViewById(R.id.toolbar));
        assertEquals(List.of("Digitar código"), SignedIn.texts(partner.findViewById(R.id.btn_type_token), new ArrayList<>()));
        SignedIn.tap(partner.findViewById(R.id.btn_type_token));
        assertEquals(codeStep, SignedIn.texts(partner.getWindow().getDecorView(), new ArrayList<>()));

        // Only the code that the partner shows for Ana (data.json's partnerCode) authorizes.
        android.widget.EditText field = partner.findViewById(R.id.token_component);
        field.setText("123456");
        SignedIn.settle();
        assertEquals(List.of("Digite o código exibido no aplicativo parceiro. Ele expira em 5 minutos.", "Código inválido ou expirado."),
                SignedIn.texts(partner.findViewById(R.id.fragment_container), new ArrayList<>()));
        field.setText("482913");
        SignedIn.settle();
        assertEquals(List.of("Acesso ao aplicativo parceiro autorizado.", "Concluir"),
                SignedIn.texts(partner.findViewById(R.id.fragment_container), new ArrayList<>()));
        SignedIn.tap(partner.findViewById(R.id.btn_ok));
        assertTrue(partner.isFinishing());
    }

    @Test
    public void theWebAndAPartnerSiteAreAuthorizedByTheirCode() throws Exception {
        View settings = settings();
        String[][] entries = {{"Autorizar acesso pela web", "Acesso pela web autorizado."}, {"Autorizar site parceiro", "Acesso ao site parceiro autorizado."}};
        for (String[] entry : entries) {
            SignedIn.clickable(settings, entry[0]).performClick();
            SignedIn.idle();
            Activity web = SignedIn.open(shadowOf(tabs).getNextStartedActivity());
            SignedIn.tap(web.findViewById(R.id.btn_type_token));
            android.widget.EditText field = web.findViewById(R.id.token_component);
            field.setText("123456");
            SignedIn.settle();
            assertTrue(SignedIn.texts(web.findViewById(R.id.fragment_container), new ArrayList<>()).contains("Código inválido ou expirado."));
            field.setText("482913");
            SignedIn.settle();
            assertEquals(List.of(entry[1], "Concluir"), SignedIn.texts(web.findViewById(R.id.fragment_container), new ArrayList<>()));
            SignedIn.tap(web.findViewById(R.id.btn_ok));
            assertTrue(web.isFinishing());
        }
    }
}
