package br.com.prisavex.selfcare.features.home;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** Screens that only the home reaches: the invoice explanation from a card, "My equipment" from the popup. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    private Activity next() throws Exception {
        Intent intent = null;
        for (int i = 0; i < 20 && intent == null; i++) {
            idle();
            intent = shadowOf((Application) app).getNextStartedActivity();
        }
        Activity activity = open(intent);
        for (int i = 0; i < 3; i++) idle();
        return activity;
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void theInvoiceCardOpensTheExplanation() throws Exception {
        signIn(app);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        RecyclerView cards = tabs.findViewById(R.id.rv_home);
        for (int i = 0; i < 10 && cards.getAdapter() == null; i++) idle();
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 9000);
        clickable(cards, "Entender fatura").performClick();
        List<String> shown = shown(next());
        assertTrue(shown.toString(), shown.contains("Entenda sua fatura") && shown.contains("Assistir ao vídeo explicativo")
                && shown.toString().contains("o valor do seu pacote, dos opcionais e dos serviços do mês"));
    }

    @Test
    public void theHomePopupOpensMyEquipment() throws Exception {
        signIn(app);
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity.class)).setup();
        next();
        TextView action = ShadowDialog.getLatestDialog().findViewById(R.id.button_advertisement_action);
        assertEquals("Ver meus equipamentos", action.getText().toString());
        action.performClick();
        List<String> shown = shown(next());
        assertTrue(shown.toString(), shown.contains("Equipamentos") && shown.toString().contains("Nimbus HDTV Plus"));
    }
}
