package br.com.prisavex.selfcare.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;

/** The guide search's results, a programme's reminder, the zapper's explanation and schedule, MagicCast's naming step and the players. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndPlayersTest extends WithStubServer {

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static List<String> shown(android.app.Activity activity) {
        return SignedIn.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The guide tab's search button, then a search typed there. */
    private static GuideSearchActivity search(String text) throws Exception {
        TabActivity main = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        SignedIn.idle();
        main.findViewById(R.id.fabSearchGuide).performClick();
        GuideSearchActivity screen = (GuideSearchActivity) SignedIn.open(shadowOf(main).getNextStartedActivity());
        type(screen, text);
        return screen;
    }

    private static void type(GuideSearchActivity screen, String text) throws InterruptedException {
        EditText field = screen.findViewById(R.id.search_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 3; i++) SignedIn.idle();
    }

    /** Taps the first result and opens the programme sheet it starts. */
    private static ProgramActivity openFirstResult(GuideSearchActivity screen) throws Exception {
        RecyclerView results = screen.findViewById(R.id.search_results);
        results.getChildAt(0).performClick();
        ProgramActivity sheet = (ProgramActivity) SignedIn.open(shadowOf(screen).getNextStartedActivity());
        idleUntil(() -> shown(sheet).contains("Kids Fun") || shown(sheet).contains("News 24"));
        return sheet;
    }

    @Test
    public void aSearchResultOpensItsProgrammeSheet() throws Exception {
        ProgramActivity sheet = openFirstResult(search("desenho"));
        List<String> texts = shown(sheet);
        assertTrue(texts.toString(), texts.contains("Hora do Desenho") && texts.contains("Kids Fun"));
        // The genre is its channel's category (data.json).
        assertTrue(texts.toString(), texts.contains("Infantis"));
        br.com.prisavex.selfcare.ui.fragment.GuideTabTest.assertAirsWhenItsShowingsSay(sheet, texts);
    }

    @Test
    public void aSearchWithNoResultEmptiesTheList() throws Exception {
        GuideSearchActivity screen = search("jornal");
        RecyclerView results = screen.findViewById(R.id.search_results);
        assertEquals(2, results.getAdapter().getItemCount());
        type(screen, "zzzz");
        assertTrue(shown(screen).contains("Nenhum resultado para \"zzzz\"."));
        assertEquals(0, results.getAdapter().getItemCount());
        assertFalse(shown(screen).contains("Jornal da Manhã"));
    }

    @Test
    public void aReminderFiveMinutesAheadSaysSoInItsNotification() throws Exception {
        // Show de Bonecos airs at least an hour and a half from now on Kids Fun (data.json).
        ProgramActivity sheet = openFirstResult(search("bonecos"));
        sheet.findViewById(R.id.bt_remember_me).performClick();
        SignedIn.idle();
        // The app asks to send notifications first.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        View times = ShadowDialog.getLatestDialog().findViewById(R.id.rv_schedules);
        View fiveMinutes = SignedIn.clickable(times, "5 minutos antes");
        assertNotNull(SignedIn.texts(times, new ArrayList<>()).toString(), fiveMinutes);
        fiveMinutes.performClick();
        SignedIn.idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) sheet.getSystemService(android.content.Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Notification notification = shadowOf(alarm.operation).getSavedIntent()
                .getParcelableExtra(br.com.prisavex.selfcare.broadcast.NotificationPublisher.EXTRA_NOTIFICATION);
        assertEquals("Seu programa começa em 5 minutos no canal Kids Fun.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The home, scrolled until a card shows the text; returns that card's clickable. */
    private static View homeCard(TabActivity home, String text) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rv_home);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View found = SignedIn.clickable(list, text);
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            SignedIn.idle();
            found = SignedIn.clickable(list, text);
        }
        return found;
    }

    /** The zapper, as the home's "Abrir zapper" card opens it (through the main screen). */
    private static android.app.Activity zapper() throws Exception {
        TabActivity home = home();
        homeCard(home, "Abrir zapper").performClick();
        SignedIn.idle();
        TabActivity tabs = (TabActivity) SignedIn.open(shadowOf(home).getNextStartedActivity());
        return SignedIn.open(shadowOf(tabs).getNextStartedActivity());
    }

    private static TabActivity home() {
        return Robolectric.buildActivity(TabActivity.class, App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
    }

    @Test
    public void theZapperExplainsItselfTheFirstTime() throws Exception {
        zapper();
        Dialog explanation = ShadowDialog.getLatestDialog();
        List<String> texts = SignedIn.texts(explanation.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Conheça o Zapper") && texts.contains("Começar"));
        SignedIn.clickable(explanation.getWindow().getDecorView(), "Começar").performClick();
        assertEquals(br.com.prisavex.selfcare.features.onboarding.OnboardingActivity.class.getName(),
                shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aZapperCardsTouchShowsItsChannelsProgrammes() throws Exception {
        android.app.Activity zapper = zapper();
        br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView cards = zapper.findViewById(R.id.rvIcons);
        idleUntil(() -> shown(zapper).contains("Jornal da Manhã"));
        View ripple = cards.getLayoutManager().findViewByPosition(cards.getCurrentItem()).findViewById(R.id.ripple);
        long now = android.os.SystemClock.uptimeMillis();
        ripple.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        ripple.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        SignedIn.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        idleUntil(() -> SignedIn.texts(sheet.getWindow().getDecorView(), new ArrayList<>()).contains("Jornal da Noite"));
        // News 24 (501): the programme on now, then the next one (data.json).
        List<String> texts = SignedIn.texts(sheet.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Jornal da Manhã") && texts.contains("Jornal da Noite"));
    }

    /** Signed in as C100, from the Play tab's first tile (Jornal da Manhã, channel 501) to its sheet. */
    private static br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity playSheet() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        TabActivity main = home();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        main.getSupportFragmentManager().executePendingTransactions();
        RecyclerView shelves = ((br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment) main.getNavigator().getCurrentFragment())
                .getView().findViewById(R.id.container);
        idleUntil(() -> shelves.getChildCount() > 0);
        RecyclerView tiles = shelves.getChildAt(0).findViewById(R.id.recycler_view);
        idleUntil(() -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity sheet =
                (br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity) SignedIn.open(shadowOf(main).getNextStartedActivity());
        idleUntil(() -> shown(sheet).contains("Jornal da Manhã"));
        SignedIn.idle();
        return sheet;
    }

    @Test
    public void magicCastNamesTheNewScreen() throws Exception {
        android.app.Activity launch = Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class).setup().get();
        idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        android.app.Activity sheet = playSheet();
        sheet.findViewById(R.id.magic_cast_button).performClick();
        android.app.Activity manager = SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        ((EditText) manager.findViewById(R.id.token_component)).setText("4321");
        SignedIn.idle();
        EditText name = manager.findViewById(R.id.name_textview);
        TextView finish = manager.findViewById(R.id.finish_button);
        assertEquals("Nome da tela (ex.: TV da sala)", name.getHint().toString());
        assertEquals("Concluir", finish.getText().toString());
        assertFalse(finish.isEnabled());
        name.setText("TV da sala");
        assertTrue(finish.isEnabled());
    }

    @Test
    public void playWatchesAProgrammeWithItsDuration() throws Exception {
        android.app.Activity sheet = playSheet();
        View watch = sheet.findViewById(R.id.bt_watch);
        (watch.hasOnClickListeners() ? watch : SignedIn.clickable(watch, "Assistir")).performClick();
        android.app.Activity player = SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        TextView remaining = player.findViewById(R.id.remainingTime);
        idleUntil(() -> remaining.getText().toString().matches("[0-9:]+"));
        List<String> texts = shown(player);
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) SignedIn.texts(d.getWindow().getDecorView(), texts);
        assertFalse(texts.toString(), texts.contains("Este aparelho não é compatível com o player."));
        assertTrue(texts.toString(), texts.contains("Jornal da Manhã"));
        // Jornal da Manhã airs for two hours (data.json), and so long is its stream.
        assertEquals("02:00:00", remaining.getText().toString());
    }

    @Test
    public void theHomeVideoCardPlaysTheVideoForItsLength() throws Exception {
        TabActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_home);
        homeCard(home, "Ver trailer");
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != 5) position++;
        list.scrollToPosition(position);
        SignedIn.idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.findViewById(R.id.thumbnail_play).performClick();
        br.com.prisavex.skyplayer.player.SkyPlayerSimpleView video = item.findViewById(R.id.player);
        idleUntil(() -> video.getPlayerObject().getDuration() > 0);
        // data.json's "videos": the trailer lasts 95 seconds.
        assertEquals(95000, video.getPlayerObject().getDuration());
    }
}
