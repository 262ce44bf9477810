package br.com.prisavex.selfcare.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/**
 * Settings, "Autorizar novo dispositivo": the bar names it and its arrow goes back a step; the first step offers to type the
 * device's code or to learn more, which explains it; a new device's code and a name authorize it, and "OK" closes the flow. "Gerenciar dispositivos" lists the device that signed in and the account's others.
 */
@RunWith(RobolectricTestRunner.class)
public class StokenAuthorizationTest extends WithStubServer {

    /** Signs the account of the cpf in and opens Settings from "Minha conta"; returns the main screen. */
    static TabActivity settings(String cpf) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app, cpf);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        ((BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        tabs.findViewById(R.id.btn_settings).performClick();
        SignedIn.idle();
        return tabs;
    }

    private static Activity openAuthorization() throws Exception {
        TabActivity tabs = settings("12345678909");
        SignedIn.clickable(((androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment()).requireView(), "Autorizar novo dispositivo").performClick();
        SignedIn.idle();
        return SignedIn.open(shadowOf(tabs).getNextStartedActivity());
    }

    @Test
    public void theFirstStepNamesBothButtons() throws Exception {
        Activity authorization = openAuthorization();
        List<String> shown = SignedIn.texts(authorization.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Digitar código") && shown.contains("Saiba mais"));

        // "Saiba mais": a title that fits the bar, the sentence below it and the button's word.
        SignedIn.clickable(authorization.getWindow().getDecorView(), "Saiba mais").performClick();
        SignedIn.idle();
        shown = SignedIn.texts(authorization.findViewById(R.id.fragment_container), new ArrayList<>());
        assertEquals(List.of("Novo dispositivo", "Para autorizar um novo dispositivo, digite o código exibido nele.", "OK"), shown);

        // The bar names the flow, and its arrow goes back to the first step.
        androidx.appcompat.widget.Toolbar bar = authorization.findViewById(R.id.toolbar);
        assertEquals("Autorizar novo dispositivo", bar.getTitle().toString());
        SignedIn.back(bar);
        assertEquals(List.of("Digitar código", "Saiba mais"), SignedIn.texts(authorization.findViewById(R.id.fragment_container), new ArrayList<>()));
    }

    /** The code that a new device shows: asked from the stand-in as the new device asks it. */
    private static String newDevicesCode(String cpf, String deviceName) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "ms/prd/stokenGeneration").header("device-id", "novo-1")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"cpf\":\"" + cpf + "\",\"deviceName\":\"" + deviceName + "\"}"))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        }
    }

    @Test
    public void theNewDevicesCodeAuthorizesItUnderTheNameTyped() throws Exception {
        Activity authorization = openAuthorization();
        SignedIn.tap(authorization.findViewById(R.id.btn_type_token));
        String code = newDevicesCode("12345678909", "Celular novo");
        android.widget.EditText field = authorization.findViewById(R.id.token_component);
        field.setText(code.equals("000000") ? "111111" : "000000");
        SignedIn.settle();
        assertTrue(SignedIn.texts(authorization.findViewById(R.id.fragment_container), new ArrayList<>()).contains("Código inválido ou expirado"));

        field.setText(code);
        SignedIn.settle();
        ((android.widget.EditText) authorization.findViewById(R.id.et_device_name)).setText("Quarto");
        SignedIn.settle();
        authorization.findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        assertEquals(List.of("O dispositivo Quarto agora tem acesso à sua conta.", "OK"), SignedIn.texts(authorization.findViewById(R.id.fragment_container), new ArrayList<>()));
        SignedIn.tap(authorization.findViewById(R.id.btn_ok));
        assertTrue(authorization.isFinishing());
    }

    /** The bar names the screen and goes back; every device shows, one under the other, with its 24-hour time; a tapped row shows its button. */
    @Test
    public void theDeviceSignedInIsAmongTheAccountsDevices() throws Exception {
        TabActivity tabs = settings("12345678909");
        SignedIn.clickable(((androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment()).requireView(), "Gerenciar dispositivos").performClick();
        SignedIn.settle();
        android.view.View screen = ((androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment()).requireView();
        List<String> shown = SignedIn.texts(screen, new ArrayList<>());
        assertEquals(List.of("Gerenciar dispositivos", "CPF: 123.456.789-09", "Remover todos", "Pixel"), shown.subList(0, 4));
        assertEquals(List.of("Celular da Ana", "Último acesso: 1 de dez, 10h00", "Tablet", "Último acesso: 20 de nov, 18h30"), shown.subList(shown.indexOf("Celular da Ana"), shown.indexOf("Celular da Ana") + 4));

        SignedIn.clickable(screen.findViewById(R.id.recycler_view), "Tablet").performClick();
        SignedIn.settle();
        assertEquals("Remover acesso", SignedIn.texts(screen, new ArrayList<>()).get(shown.indexOf("Tablet") + 2));

        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        SignedIn.settle();
        assertTrue(tabs.getNavigator().getCurrentFragment() instanceof SettingsFragment);
    }
}
