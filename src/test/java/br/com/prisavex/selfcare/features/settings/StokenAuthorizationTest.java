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

/** Settings, "Autorizar novo dispositivo": the first step offers to type the device's code or to learn more, which explains it. */
@RunWith(RobolectricTestRunner.class)
public class StokenAuthorizationTest extends WithStubServer {

    @Test
    public void theFirstStepNamesBothButtons() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        ((BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        tabs.findViewById(R.id.btn_settings).performClick();
        SignedIn.idle();
        androidx.fragment.app.Fragment settings = (androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment();
        SignedIn.clickable(settings.requireView(), "Autorizar novo dispositivo").performClick();
        SignedIn.idle();
        Activity authorization = SignedIn.open(shadowOf(tabs).getNextStartedActivity());
        List<String> shown = SignedIn.texts(authorization.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Digitar código") && shown.contains("Saiba mais"));

        // "Saiba mais": a title that fits the bar, the sentence below it and the button's word.
        SignedIn.clickable(authorization.getWindow().getDecorView(), "Saiba mais").performClick();
        SignedIn.idle();
        shown = SignedIn.texts(authorization.findViewById(R.id.fragment_container), new ArrayList<>());
        assertEquals(List.of("Novo dispositivo", "Para autorizar um novo dispositivo, digite o código exibido nele.", "OK"), shown);
    }
}
