package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;

/** "Melhorar meu pacote": an offer's detail, comparing it with the current package, and signing it. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFlowTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        SignedIn.signIn(app);
    }

    @Test
    public void theOfferIsComparedWithTheCurrentPackage() throws Exception {
        Activity compare = SignedIn.next(detailOfTheFirstOffer(), R.id.bt_compare);
        List<String> shown = texts(compare);
        assertTrue(shown.toString(), shown.contains("Pacote atual") && shown.contains("Pacote escolhido") && shown.contains("Básico")
                && shown.contains("R$ 79,90/mês"));
    }

    @Test
    public void signingTheOfferChangesThePackage() throws Exception {
        Activity sign = SignedIn.next(detailOfTheFirstOffer(), R.id.bt_pay);
        assertTrue(texts(sign).contains("Assinatura S100"));
        sign.findViewById(R.id.btn_finish).performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains(app.getString(R.string.upgrade_success_title)));
        UpgradeHomeActivity again = Robolectric.buildActivity(UpgradeHomeActivity.class, new Intent(app, UpgradeHomeActivity.class)).setup().get();
        SignedIn.idle();
        assertEquals("Básico", again.presenter.getCard().getTitle());
    }

    private Activity detailOfTheFirstOffer() throws Exception {
        return detailOfTheFirstOffer(app);
    }

    /** "Melhorar meu pacote", then a tap on its first offer: the offer's detail. */
    static Activity detailOfTheFirstOffer(Context app) throws Exception {
        UpgradeHomeActivity home = Robolectric.buildActivity(UpgradeHomeActivity.class, new Intent(app, UpgradeHomeActivity.class)).setup().get();
        SignedIn.idle();
        home.recyclerView.measure(1080, 2000);
        home.recyclerView.layout(0, 0, 1080, 2000);
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        return SignedIn.open(shadowOf(home).getNextStartedActivity());
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(android.view.View view) {
        return SignedIn.texts(view, new ArrayList<>());
    }
}
