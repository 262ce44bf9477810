package br.com.prisavex.selfcare.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.optional.OptionalActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;

/** The store tab's tiles, an upgrade's channels, broadband coverage and upgrade, a season's ways to pay and a Play sheet's upgrade. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void theOptionalTilesShowTheirCoversAndOpen() throws Exception {
        SignedIn.signIn(app);
        TabActivity tab = SignedIn.storeTab(app);
        RecyclerView tiles = tab.findViewById(R.id.rv_landscape_channels);
        for (int i = 0; i < 2; i++) {
            View cover = tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_cover);
            assertTrue(cover.getWidth() + "x" + cover.getHeight(), cover.getWidth() > 100 && cover.getHeight() > 50);
        }
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Activity optional = SignedIn.open(shadowOf(tab).getNextStartedActivity());
        assertEquals(OptionalActivity.class, optional.getClass());
        assertTrue(texts(optional.getWindow().getDecorView()).contains("Combate mensal"));
    }

    @Test
    public void anUpgradeListsItsPackagesChannels() throws Exception {
        SignedIn.signIn(app);
        Activity home = fromTheMenu("Melhorar meu pacote");
        RecyclerView offers = home.findViewById(R.id.recyclerViewUpgrade);
        offers.measure(1080, 2000);
        offers.layout(0, 0, 1080, 2000);
        offers.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Activity compare = SignedIn.next(SignedIn.open(shadowOf(home).getNextStartedActivity()), R.id.bt_compare);
        Activity channels = SignedIn.open(seeChannels(compare));
        assertEquals(UpgradeChannelsActivity.class, channels.getClass());
        List<String> shown = texts(channels.getWindow().getDecorView());
        // The count is the Básico lineup's two channels.
        assertTrue(shown.toString(), shown.containsAll(List.of("Canais do Básico", "2 canais", "Notícias", "Infantis")));
        SignedIn.clickable(channels.findViewById(R.id.rv_channels), "Notícias").performClick();
        SignedIn.idle();
        shown = texts(channels.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("News 24"));
        assertEquals(null, shadowOf(channels).getNextStartedActivity());
    }

    @Test
    public void anUncoveredZipCodeGetsItsMessage() throws Exception {
        SignedIn.signIn(app);
        Activity broadband = fromTheMenu("Internet");
        List<String> plans = texts(broadband.getWindow().getDecorView());
        assertTrue(plans.toString(), plans.contains("100 Mega de download, Wi-Fi incluído. R$ 99,90/mês"));

        ((RecyclerView) broadband.findViewById(R.id.plans_recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        // The customer's own CEP is erased and another typed.
        android.widget.EditText zip = ((br.com.prisavex.selfcare.ui.view.SkyEditTextDark) broadband.findViewById(R.id.et_zip_code)).getEditText();
        zip.setText("");
        zip.setText("22021001");
        broadband.findViewById(R.id.bt_send).performClick();
        SignedIn.idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Ainda não chegamos ao seu endereço"));
    }

    @Test
    public void aBroadbandSignatureAsksForADearerPlan() throws Exception {
        SignedIn.signIn(app, "55566677720", "135790", true);
        Activity upgrade = fromTheMenu("Melhorar meu pacote");
        SignedIn.settle();
        List<String> shown = texts(upgrade.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Seu plano atual", "Internet 100 Mega", "R$ 99,90", "Internet 300 Mega", "R$ 139,90", "Internet 600 Mega")));
        upgrade.findViewById(R.id.button_buy_plan).performClick();
        SignedIn.settle();
        assertTrue(texts(upgrade.getWindow().getDecorView()).contains("Seu novo plano: Internet 300 Mega"));
        upgrade.findViewById(R.id.button_finalize).performClick();
        SignedIn.settle();
        shown = texts(upgrade.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Protocolo: O\\d+")));
    }

    @Test
    public void bothWaysToPayASeasonShowOnItsScreen() throws Exception {
        SignedIn.signIn(app);
        TabActivity tab = SignedIn.storeTab(app);
        ((RecyclerView) tab.findViewById(R.id.rv_landscape_channels)).findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        Activity sheet = SignedIn.open(shadowOf(tab).getNextStartedActivity());
        SignedIn.clickable(sheet.findViewById(R.id.bt_watch), "Assinar").performClick();
        SignedIn.idle();
        Activity subscribe = SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        RecyclerView ways = subscribe.findViewById(R.id.recycler_payment_type);
        RecyclerView.ViewHolder second = ways.findViewHolderForAdapterPosition(1);
        assertTrue(second != null && second.itemView.getBottom() <= ways.getHeight());
        assertTrue(texts(second.itemView).contains("10x de R$ 29,99"));
    }

    @Test
    public void aPlaySheetsUpgradeAsksToSignInSignedOut() throws Exception {
        TabActivity main = fromTheLauncher();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        SignedIn.idle();
        RecyclerView shelves = main.findViewById(R.id.container);
        SignedIn.clickable(shelves.getChildAt(0).findViewById(R.id.recycler_view), "Final do Campeonato").performClick();
        Activity sheet = SignedIn.open(shadowOf(main).getNextStartedActivity());
        SignedIn.idle();
        List<String> shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Fazer upgrade"));
        assertFalse(shown.contains(app.getString(R.string.sky_not_possible_buy)));

        SignedIn.clickable(sheet.findViewById(R.id.bt_watch), "Fazer upgrade").performClick();
        SignedIn.idle();
        assertEquals(br.com.prisavex.selfcare.features.login.LoginSheetActivity.class.getName(),
                shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        // Signed in, the sheet offers the upgrade of the channel that carries the programme.
        SignedIn.signIn(app);
        SignedIn.idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Para assistir a Sports One, faça o upgrade do seu pacote."));
    }

    /** Opens an entry of the "Minha conta" menu, laid out tall enough to hold every entry, and the screen it starts. */
    private Activity fromTheMenu(String entry) throws Exception {
        TabActivity tab = fromTheLauncher();
        ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        RecyclerView menu = tab.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        SignedIn.clickable(menu, entry).performClick();
        SignedIn.idle();
        return SignedIn.open(shadowOf(tab).getNextStartedActivity());
    }

    /** Opens the main screen as the launcher does: the launch screen reads the remote configuration first. */
    private TabActivity fromTheLauncher() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setClassName(app, app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf((android.app.Application) app).getNextStartedActivity();
        }
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        SignedIn.idle();
        return tab;
    }

    private static Intent seeChannels(Activity compare) throws InterruptedException {
        compare.findViewById(R.id.ll_see_more_channels).performClick();
        SignedIn.idle();
        return shadowOf(compare).getNextStartedActivity();
    }

    private static List<String> texts(View view) {
        return SignedIn.texts(view, new ArrayList<>());
    }
}
