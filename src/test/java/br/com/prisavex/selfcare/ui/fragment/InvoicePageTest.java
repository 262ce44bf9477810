package br.com.prisavex.selfcare.ui.fragment;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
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

/** An invoice's page, as "Minha conta" > "Faturas" opens it: its status, barcode, PDF and card payment. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePageTest {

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

    static Activity started(Context app) throws Exception {
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        idle();
        return activity;
    }

    /** Opens the invoices and moves to the latest month, once the pages have settled; returns that month's page. */
    private View latestInvoicePage() throws Exception {
        openFromTheMenu(app, "Faturas");
        ViewPager pager = started(app).findViewById(R.id.invoice_pager);
        for (int i = 0; i < 4; i++) idle();
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        for (int i = 0; i < 3; i++) idle();
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, last)).getView();
        assertTrue(texts(page, new ArrayList<>()).toString(), !((TextView) page.findViewById(R.id.invoice_status)).getText().toString().equals("Fatura paga"));
        return page;
    }

    /** Waits for the screen that the last tap opens. */
    private Intent nextStarted() throws Exception {
        Intent intent = null;
        for (int i = 0; i < 20 && intent == null; i++) {
            idle();
            intent = shadowOf((Application) app).getNextStartedActivity();
        }
        assertNotNull("no screen opened", intent);
        return intent;
    }

    @Test
    public void aPaidInvoiceReadsPaidWithItsValueAndDueDate() throws Exception {
        openFromTheMenu(app, "Faturas");
        Activity invoices = started(app);
        // The screen opens on the current invoice; the paid one is the first month's tab.
        ((com.google.android.material.tabs.TabLayout) invoices.findViewById(R.id.invoice_tabs)).getTabAt(0).view.performClick();
        for (int i = 0; i < 3; i++) idle();
        List<String> shown = texts(invoices.getWindow().getDecorView(), new ArrayList<>());
        String due = "10/" + LocalDate.now().minusMonths(2).getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("pt", "BR"));
        assertTrue(shown.toString(), shown.contains("Fatura paga") && shown.toString().contains("179,90") && shown.contains(due));
    }

    @Test
    public void theBarcodeOfTheOpenInvoiceIsShownAndCopied() throws Exception {
        clickable(latestInvoicePage(), "Código de barras").performClick();
        idle();
        Activity checkout = started(app);
        List<String> shown = texts(checkout.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("23790000000000000000000000000000000000018990") && shown.toString().contains("189,90"));
        clickable(checkout.getWindow().getDecorView(), "Copiar código de barras").performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("23790000000000000000000000000000000000018990", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePdfOfTheInvoiceOpensInAViewer() throws Exception {
        latestInvoicePage().findViewById(R.id.btn_show_pdf).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        File[] files = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        String pdf = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Fatura INV-1003"));
    }

    @Test
    public void aValidCardReachesBillingWhichRefusesIt() throws Exception {
        clickable(latestInvoicePage(), "Pagar com cartão").performClick();
        Intent toForm = nextStarted();
        Activity form = Robolectric.buildActivity(Class.forName(toForm.getComponent().getClassName()).asSubclass(Activity.class), toForm).setup().get();
        idle();
        View root = form.getWindow().getDecorView();
        assertTrue(texts(root.findViewById(R.id.card_toolbar), new ArrayList<>()).contains("Cartão de crédito"));
        ((EditText) root.findViewById(R.id.edt_card_number)).setText("4111111111111111");
        ((EditText) root.findViewById(R.id.edt_holder_name)).setText("ANA SOUZA");
        ((EditText) root.findViewById(R.id.edt_expiry_date)).setText("12/30");
        ((EditText) root.findViewById(R.id.edt_cvv)).setText("123");
        idle();
        root.findViewById(R.id.btn_try_again).performClick();
        Intent next = nextStarted();
        Activity denied = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        List<String> shown = texts(denied.getWindow().getDecorView(), new ArrayList<>());
        // Billing took the card's payment and refused it (the stand-in answers unpaid): the denied screen names the card.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".PaymentDeniedActivity"));
        assertTrue(shown.toString(), shown.contains("Pagamento não aprovado") && shown.toString().contains("•••• 1111")
                && shown.contains("Pagar com outro cartão"));
    }

    @Test
    public void aSavedCardPaysTheWholeInvoiceAndIsRefused() throws Exception {
        // Signed in by the new authentication (PIN), as the sign-in steps leave it: saved cards may be used.
        br.com.prisavex.selfcare.App.getAppComponent(app).getSessionInteractor().setNotifyEnabled(true);
        clickable(latestInvoicePage(), "Pagar com cartão").performClick();
        Activity saved = started(nextStarted());
        assertTrue(texts(saved.findViewById(R.id.toolbar), new ArrayList<>()).contains("Pagar com cartão"));
        View cards = saved.findViewById(R.id.rv_saved_cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1500);
        assertTrue(texts(cards, new ArrayList<>()).toString(), texts(cards, new ArrayList<>()).contains("XXXX 1111"));
        cards.findViewById(R.id.btn_select_card).performClick();
        Activity several = next(saved, R.id.btn_next_step);
        // The bar names the screen beside the amounts, with room to read it.
        ViewGroup bar = several.findViewById(R.id.toolbar);
        View title = null;
        for (int i = 0; i < bar.getChildCount(); i++) if (texts(bar.getChildAt(i), new ArrayList<>()).equals(List.of("Pagamento"))) title = bar.getChildAt(i);
        assertTrue(texts(bar, new ArrayList<>()).toString(), title != null && title.getWidth() > 0);
        ((EditText) several.findViewById(R.id.edt_value)).setText("189,90");
        idle();
        several.findViewById(R.id.btn_try_again).performClick();
        List<String> shown = texts(started(nextStarted()).getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Pagamento não aprovado") && shown.toString().contains("•••• 1111"));
    }

    private static Activity started(Intent intent) throws Exception {
        Activity activity = open(intent);
        for (int i = 0; i < 3; i++) idle();
        return activity;
    }
}
