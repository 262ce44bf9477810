package br.com.prisavex.selfcare.features.seasonOptional;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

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

/** The store's season: its sheet, then subscribing to it with a way to pay. */
@RunWith(RobolectricTestRunner.class)
public class SeasonSubscribeTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        SignedIn.signIn(app);
    }

    /** From the store's season tile, "Assinar" with the first way to pay, confirmed: the dialog that answers it. */
    private List<String> subscribe() throws Exception {
        TabActivity tab = SignedIn.storeTab(app);
        ((RecyclerView) tab.findViewById(R.id.rv_landscape_channels)).findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        Activity sheet = SignedIn.open(shadowOf(tab).getNextStartedActivity());
        List<String> shown = SignedIn.texts(sheet.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Temporada do reality") && shown.contains("Ao vivo 24 horas"));

        SignedIn.clickable(sheet.findViewById(R.id.bt_watch), "Assinar").performClick();
        SignedIn.idle();
        Activity subscribe = SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        assertTrue("no way to pay chosen yet", !subscribe.findViewById(R.id.btn_finish).isEnabled());
        // A finger on the first way to pay's round button chooses it.
        RecyclerView ways = subscribe.findViewById(R.id.recycler_payment_type);
        View round = ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_installment);
        SignedIn.tap(round);
        assertTrue("the way to pay is checked", ((RadioButton) round).isChecked());
        assertTrue("a way to pay chosen", subscribe.findViewById(R.id.btn_finish).isEnabled());
        subscribe.findViewById(R.id.btn_finish).performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        Dialog answer = ShadowDialog.getLatestDialog();
        List<String> texts = SignedIn.texts(answer.getWindow().getDecorView(), new ArrayList<>());
        answer.dismiss();
        return texts;
    }

    @Test
    public void theSeasonIsSubscribed() throws Exception {
        assertTrue(subscribe().contains("Temporada assinada!"));
        // A second purchase is refused (409): an error, not a lost connection.
        List<String> again = subscribe();
        assertTrue(again.toString(), again.contains("Aconteceu algo estranho") && !again.contains("Sem conexão"));
    }
}
