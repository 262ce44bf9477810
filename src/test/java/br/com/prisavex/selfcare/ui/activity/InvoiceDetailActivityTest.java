package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import stubs.server.StubServer;

/** The invoices of the signed-in account, opened as the "Faturas" entry opens them: one tab a month. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailActivityTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAccountsInvoicesShowOneTabAMonth() throws Exception {
        InvoiceDetailActivity activity = Robolectric.buildActivity(InvoiceDetailActivity.class,
                new Intent(app, InvoiceDetailActivity.class)).setup().get();
        idle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.invoice_pager);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts(activity.findViewById(R.id.toolbar), new ArrayList<>()).contains("Faturas"));
        // The server moves the invoices' months to today's: the tabs name this month and the two before it.
        java.time.LocalDate now = java.time.LocalDate.now();
        assertTrue(shown.toString(), shown.contains(month(now.minusMonths(2))) && shown.contains(month(now)) && shown.contains("Aguardando pagamento"));
        // It opens on the current invoice, this month's.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.invoice_tabs);
        assertEquals(month(now), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    private static String month(java.time.LocalDate date) {
        String name = date.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("pt", "BR"));
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
