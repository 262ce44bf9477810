package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.model.ProductInfo;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.ui.dialog.SuccessTransactionDialog;

/** A signed-in customer rents an event from the store: the server records it, and the detail says it is bought. */
@RunWith(RobolectricTestRunner.class)
public class PayperviewRentTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        SignedIn.signIn(app);
    }

    @Test
    public void rentingAnEventMarksItBought() throws Exception {
        TabActivity tab = SignedIn.storeTab(app);
        RecyclerView events = tab.findViewById(R.id.rv_portrait_movies);
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(tab).getNextStartedActivity();
        PayperviewDetailActivity detail = Robolectric.buildActivity(PayperviewDetailActivity.class, started).setup().get();
        SignedIn.idle();

        detail.findViewById(R.id.bt_rent).performClick();
        SignedIn.idle();
        AlertDialog checkout = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = shadowOf(checkout.getWindow().getDecorView()).innerText();
        assertTrue(message, message.contains("Noite da Luta: Cinturão Peso-Pesado"));
        checkout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(SignedIn.texts(success.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.rent_success)));
        // A fight, not a match: no reminder to offer.
        assertTrue(!SignedIn.texts(success.getWindow().getDecorView(), new ArrayList<>()).contains("Lembrar quando estiver disponível"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_sport_already_rented).getVisibility());
        String bought = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(server.url() + "api/Signature/S100/payperviews?payperviewId=ppv1")).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(bought, bought.contains("\"alreadyPurchased\":true"));
    }

    @Test
    public void offerSuccessShowsCaptionAndMessageInTheirPlaces() {
        ProductInfo offer = new ProductInfo();
        offer.setSuccessMessage("Aproveite o evento.");
        offer.setSuccessCaption("Cobrado na próxima fatura.");
        Program program = new Program();
        program.setOffer(offer);
        Dialog success = new SuccessTransactionDialog(Robolectric.buildActivity(Activity.class).setup().get(), program);
        assertEquals("Cobrado na próxima fatura.", ((TextView) success.findViewById(R.id.tv_success_caption)).getText().toString());
        assertEquals("Aproveite o evento.", ((TextView) success.findViewById(R.id.tv_success_message)).getText().toString());
    }
}
