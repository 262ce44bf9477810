package br.com.prisavex.selfcare.features.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationActivity;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity;

/** The store's optional channel: its package is chosen and bought, or one of its events through the event confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OptionalPurchaseTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        SignedIn.signIn(app);
    }

    @Test
    public void thePackageChosenIsBought() throws Exception {
        OptionalActivity optional = openTheStoresOptional();
        assertTrue(texts(optional).contains("Combate mensal"));
        ((ViewGroup) optional.findViewById(R.id.optional_packages)).getChildAt(0).performClick();
        SignedIn.idle();
        Activity finalize = SignedIn.next(optional, R.id.optional_buy);
        assertEquals(OptionalFinalizeActivity.class, finalize.getClass());
        assertEquals("Você está contratando a assinatura Combate mensal", ((TextView) finalize.findViewById(R.id.tv_info)).getText().toString());

        SignedIn.next(finalize, R.id.btn_action_finalize);
        // Bought again: the refusal names the optional as the store does.
        Activity again = SignedIn.next(finalize, R.id.btn_action_finalize);
        assertTrue(texts(again).toString(), texts(again).contains("Compra já feita: Combate"));
    }

    @Test
    public void anEventIsBoughtThroughItsConfirmation() throws Exception {
        OptionalActivity optional = openTheStoresOptional();
        ((ViewGroup) optional.findViewById(R.id.optional_packages)).getChildAt(0).performClick();
        SignedIn.idle();
        ((ViewPager) optional.findViewById(R.id.optional_detail_pager)).setCurrentItem(1);
        SignedIn.idle();
        // The "Luta" tab's event airs on the day the store gives its pay-per-view: five days after data.json's payperviewDatesAsOf.
        String day = java.time.LocalDate.now().plusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(texts(optional).toString(), texts(optional).contains(day));
        Activity confirmation = SignedIn.next(optional, R.id.optional_buy);
        assertEquals(OptionalEventConfirmationActivity.class, confirmation.getClass());
        assertTrue(texts(confirmation).contains("R$ 89,90"));

        Activity finalize = SignedIn.next(confirmation, R.id.containerPayperView);
        SignedIn.next(finalize, R.id.btn_action_finalize);
        assertEquals(409, post("api/Signature/S100/purchase", "{\"payperviewId\":\"ppv1\"}"));
    }

    private OptionalActivity openTheStoresOptional() throws Exception {
        TabActivity tab = SignedIn.storeTab(app);
        RecyclerView optionals = tab.findViewById(R.id.rv_landscape_channels);
        optionals.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        return (OptionalActivity) SignedIn.open(shadowOf(tab).getNextStartedActivity());
    }

    private static java.util.List<String> texts(Activity activity) {
        return SignedIn.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private int post(String path, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode();
    }
}
