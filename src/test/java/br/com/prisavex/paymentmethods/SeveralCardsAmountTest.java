package br.com.prisavex.paymentmethods;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.paymentmethods.feature.savedcards.SavedCardsActivity;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import stubs.server.StubServer;

/** The amount typed for a saved card on the several-cards screen: the minimum per card, then the whole invoice; the bars of both screens go back. */
@RunWith(RobolectricTestRunner.class)
public class SeveralCardsAmountTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signed in: "Faturas", the last invoice, "Pagar com cartão": the saved cards. */
    private Activity savedCards() throws Exception {
        server = StubServer.start();
        signIn(app);
        App.getAppComponent(app).getSessionInteractor().setNotifyEnabled(true);
        openFromTheMenu(app, "Faturas");
        Activity invoices = open(shadowOf((Application) app).getNextStartedActivity());
        ViewPager pager = invoices.findViewById(R.id.invoice_pager);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        idle();
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, last)).getView();
        clickable(page, "Pagar com cartão").performClick();
        idle();
        return open(shadowOf((Application) app).getNextStartedActivity());
    }

    /** The first saved card ticked, then "next": the several-cards amounts. */
    private static Activity severalCards(Activity saved) throws Exception {
        View cards = saved.findViewById(R.id.rv_saved_cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1500);
        cards.findViewById(R.id.btn_select_card).performClick();
        return next(saved, R.id.btn_next_step);
    }

    @Test
    public void anAmountUnderTheMinimumIsMarkedAndOnlyTheWholeInvoiceCanBePaid() throws Exception {
        Activity several = severalCards(savedCards());
        EditText value = several.findViewById(R.id.edt_value);
        // Nothing typed yet: no mark; the field, the totals and each card's button say what they are.
        assertNull(value.getError());
        assertEquals("Valor neste cartão", String.valueOf(value.getHint()));
        assertTrue(texts(several.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Falta distribuir", "Total a pagar", "Remover cartão")));

        value.setText("2,00");
        idle();
        assertEquals("O valor mínimo por cartão é R$ 5,00", String.valueOf(value.getError()).replace('\u00a0', ' '));
        assertFalse(several.findViewById(R.id.btn_try_again).isEnabled());

        value.setText("189,90");
        idle();
        assertNull(value.getError());
        assertTrue(several.findViewById(R.id.btn_try_again).isEnabled());
    }

    /** Only a comma typed: the field reads as zero, unmarked, and the invoice is not yet covered. */
    @Test
    public void aCommaAloneReadsAsZero() throws Exception {
        Activity several = severalCards(savedCards());
        EditText value = several.findViewById(R.id.edt_value);

        value.setText(",");
        idle();
        assertEquals("R$ 0,00", value.getText().toString().replace('\u00a0', ' '));
        assertNull(value.getError());
        assertFalse(several.findViewById(R.id.btn_try_again).isEnabled());
    }

    /** Taps the bar's arrow, which shows: returns the screen that it opens. */
    private static Intent backFrom(Activity screen) throws Exception {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        assertTrue(bar.getNavigationIcon() != null);
        back(bar);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Both bars show the back arrow: the amounts' one goes back to the saved cards, theirs closes them. */
    @Test
    public void eachBarsArrowGoesBack() throws Exception {
        Activity saved = savedCards();
        Activity several = severalCards(saved);
        Intent up = backFrom(several);
        assertEquals(SavedCardsActivity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(backFrom(saved));
        assertTrue(saved.isFinishing());
    }
}
