package br.com.prisavex.selfcare.features.invoice;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.com.prisavex.paymentmethods.feature.creditcard.ui.CreditCardView;
import br.com.prisavex.paymentmethods.feature.payment.approved.ApprovedViewMode;
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod;
import br.com.prisavex.paymentmethods.payment.BasePaymentData;
import br.com.prisavex.paymentmethods.payment.PaymentOrder;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import stubs.server.StubServer;

/** "Minha conta" > "Faturas": a paid invoice's receipt, informing the open one's payment (closed by the bar's close mark), paying it by card or negotiating it; the due date's "Entenda sua fatura". */
@RunWith(RobolectricTestRunner.class)
public class InvoicePagesTest extends WithStubServer {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        signIn(app);
        // The account's feature flags, as the launch screen reads them before the menu is built.
        RemoteConfigRepository flags = App.getAppComponent(app).getRemoteConfig();
        flags.setConfig(flags.fetchRemoteConfig(App.getAppComponent(app).getSessionInteractor().getCurrentProfile().getSelectedSignature())
                .toBlocking().first());
    }

    private Activity started() throws Exception {
        Intent intent = null;
        for (int i = 0; i < 20 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen opened", intent);
        return open(intent);
    }

    /** The invoices, then the tap on the tab of the month, months before this one (the data's invoices move with today); returns its page. */
    private View month(int before) throws Exception {
        String name = LocalDate.now().minusMonths(before).getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("pt", "BR"));
        name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        openFromTheMenu(app, "Faturas");
        Activity invoices = started();
        for (int i = 0; i < 4; i++) idle();
        com.google.android.material.tabs.TabLayout tabs = invoices.findViewById(R.id.invoice_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        for (int i = 0; i < 3; i++) idle();
        ViewPager pager = invoices.findViewById(R.id.invoice_pager);
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void aPaidInvoiceShowsItsReceipt() throws Exception {
        clickable(month(2), "Ver comprovante").performClick();
        List<String> shown = shown(started());
        assertTrue(shown.toString(), shown.contains("Pedido: RC-2") && shown.contains("•••• 1111") && shown.toString().contains("179,90"));
    }

    @Test
    public void aFirstInformSendsTheDateAndReceiptAndASecondSaysItWasReceived() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickable(month(0), "Informar pagamento").performClick();
        Activity inform = started();
        LocalDate paid = LocalDate.now().minusDays(10);
        tapDay(inform.findViewById(R.id.calendar), paid);
        clickable(inform.getWindow().getDecorView(), "Confirmar").performClick();
        for (int i = 0; i < 3; i++) idle();
        clickable(inform.getWindow().getDecorView(), "Escolher da galeria").performClick();
        File photo = new File(app.getCacheDir(), "comprovante.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(inform).receiveResult(shadowOf(inform).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        View send = clickable(inform.getWindow().getDecorView(), "Enviar comprovante");
        assertTrue(shown(inform).toString(), send.isEnabled());
        send.performClick();
        for (int i = 0; i < 3; i++) idle();
        assertTrue(shown(inform).toString(), shown(inform).containsAll(List.of("Solicitação realizada com sucesso", "Comprovante enviado com sucesso.")));
        JsonObject sent = informed().get(informed().size() - 1).getAsJsonObject();
        assertEquals(paid.toString(), sent.get("paymentDate").getAsString());
        assertTrue(sent.toString(), sent.get("file").getAsString().length() > 0 && "ana@example.com".equals(sent.get("email").getAsString()));

        clickable(month(0), "Informar pagamento").performClick();
        Activity second = started();
        String again = shown(second).toString();
        assertTrue(again, again.contains("Pagamento informado") && again.contains("Recebemos a informação do seu pagamento"));
        // The bar's close mark ends the step as the back key does there: the screen closes and reports RESULT_OK.
        Toolbar bar = second.findViewById(R.id.toolbar);
        assertNotNull("no close mark in the bar", bar.getNavigationIcon());
        back(bar);
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
    }

    /**
     * The open invoice (the signature pays by boleto) paid by card and approved (the test's own call: the billing stand-in
     * answers unpaid), then the receipt's "Ir para o início": the main screen, back in front, offers the debit and,
     * confirmed, opens the change of payment method when it comes back.
     */
    @Test
    public void afterAPaymentTheMainScreenOffersTheDebitAndConfirmedOpensTheChangeOfMethod() throws Exception {
        ActivityController<TabActivity> tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup();
        clickable(month(0), "Pagar com cartão").performClick();
        FragmentActivity card = (FragmentActivity) started();
        BasePaymentData invoice = (BasePaymentData) card.getIntent().getSerializableExtra("PAYMENT_INVOICE_DATA_KEY");
        for (Fragment form : card.getSupportFragmentManager().getFragments()) {
            if (form instanceof CreditCardView) ((CreditCardView) form).showPayment(new PaymentOrder(new Date(), List.of(), "1",
                    invoice.getProductValue(), PaymentMethod.CREDIT_CARD, null, invoice, "", ApprovedViewMode.Normal));
        }
        clickable(started().getWindow().getDecorView(), "Ir para o início").performClick();
        while (shadowOf(app).getNextStartedActivity() != null) idle();
        tabs.pause().resume();
        settle();
        Activity engagement = started();
        assertTrue(shown(engagement).toString(), shown(engagement).containsAll(List.of("Pague sua fatura no débito automático", "Cadastrar débito automático", "Agora não")));
        clickable(engagement.getWindow().getDecorView(), "Cadastrar débito automático").performClick();
        tabs.pause().resume();
        settle();
        assertEquals(InvoiceChangeMopActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Diego's signature negotiates its open invoices (its flag, fetched with it after the sign-in): the pay button opens the negotiator's chat. */
    @Test
    public void anOpenInvoiceIsNegotiatedInTheNegotiatorsChat() throws Exception {
        signIn(app, "22233344405", "246810", true);
        View invoice = month(0);
        assertTrue(texts(invoice, new ArrayList<>()).toString(), texts(invoice, new ArrayList<>()).contains("Negociar fatura"));
        clickable(invoice, "Negociar fatura").performClick();
        Activity chat = started();
        for (int i = 0; i < 3; i++) idle();
        String page = shadowOf((android.webkit.WebView) chat.findViewById(R.id.chatWebView)).getLastLoadedUrl();
        assertEquals(server.url() + "web/chat/negociador?assunto=Negocia%C3%A7%C3%A3o&Customernr=S400", page);
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Assunto: Negociação"));
        }
    }

    @Test
    public void theDueDateExplainsTheInvoiceInItsVideo() throws Exception {
        openFromTheMenu(app, "Meus dados");
        Activity myData = started();
        ViewGroup rows = myData.findViewById(R.id.container_views);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains("Vencimento")) rows.getChildAt(i).performClick();
        }
        Activity dueDate = started();
        for (int i = 0; i < 4; i++) idle();
        clickable(dueDate.getWindow().getDecorView(), app.getString(R.string.change_date_remember)).performClick();
        Intent video = null;
        for (int i = 0; i < 20 && video == null; i++) {
            idle();
            video = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no video opened", video);
        assertEquals("fatura-proporcional", video.getStringExtra("trailer"));
        // The screen shows its own black header only, with no action bar above it.
        assertNull(((AppCompatActivity) open(video)).getSupportActionBar());
        // The YouTube service is not on this device: the player closes and says so.
        assertEquals("Verifique as configurações/funcionamento do Youtube para visualizar os vídeos.", ShadowToast.getTextOfLatestToast());
    }

    /** What the server holds of the payments informed. */
    private static JsonArray informed() throws ReflectiveOperationException {
        java.lang.reflect.Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(server)).getAsJsonArray("paymentsInformed");
    }

    /** A tap on the day in the calendar, as the screen reader's double tap gives it (the month grid's virtual view of the day). */
    private static void tapDay(CalendarView calendar, LocalDate day) throws Exception {
        calendar.setDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 1200);
        idle();
        View grid = monthGrid(calendar, day);
        assertNotNull("no grid of " + day, grid);
        grid.getAccessibilityNodeProvider().performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null);
        idle();
    }

    private static View monthGrid(View view, LocalDate day) throws ReflectiveOperationException {
        if (view.getClass().getSimpleName().equals("SimpleMonthView")) {
            java.lang.reflect.Field month = view.getClass().getDeclaredField("mMonth");
            java.lang.reflect.Field year = view.getClass().getDeclaredField("mYear");
            month.setAccessible(true);
            year.setAccessible(true);
            return month.getInt(view) == day.getMonthValue() - 1 && year.getInt(view) == day.getYear() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = monthGrid(((ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }
}
