package br.com.prisavex.selfcare.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;

/** The guide tab asks the hub for a day's grid: a half-hour timeline over the window and a row a channel. */
@RunWith(RobolectricTestRunner.class)
public class GuideTabTest extends WithStubServer {

    @Test
    public void theGuideShowsTheDaysTimelineAndTheChannels() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        RecyclerView timeline = activity.findViewById(R.id.rv_guide_time);
        RecyclerView rows = activity.findViewById(R.id.rv_guide);
        long end = System.currentTimeMillis() + 10000;
        while ((timeline == null || timeline.getAdapter() == null || timeline.getAdapter().getItemCount() == 0)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            timeline = activity.findViewById(R.id.rv_guide_time);
            rows = activity.findViewById(R.id.rv_guide);
        }
        assertNotNull(timeline);
        // The guide asks for 24 hours: 48 half-hour slots.
        assertEquals(48, timeline.getAdapter().getItemCount());
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    /** Opens the guide tab and waits for its rows. */
    private static TabActivity openTheGuide() throws InterruptedException {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        long end = System.currentTimeMillis() + 10000;
        while ((activity.findViewById(R.id.rv_guide) == null
                || !SignedIn.texts(activity.findViewById(R.id.rv_guide), new java.util.ArrayList<>()).contains("Jornal da Manhã"))
                && System.currentTimeMillis() < end) {
            SignedIn.idle();
        }
        return activity;
    }

    /** Taps the guide's block of a programme and opens the detail screen it starts. */
    private static ProgramActivity openProgramme(TabActivity guide, String title) throws InterruptedException {
        View block = SignedIn.clickable(guide.findViewById(R.id.rv_guide), title);
        RecyclerView rows = guide.findViewById(R.id.rv_guide);
        for (int i = 0; block == null && i < rows.getChildCount(); i++) {
            // Later programmes lie to the right of the screen: the row scrolls to them, one by one.
            RecyclerView schedule = rows.getChildAt(i).findViewById(R.id.rv_schedule);
            for (int j = 0; block == null && j < schedule.getAdapter().getItemCount(); j++) {
                schedule.scrollToPosition(j);
                SignedIn.idle();
                block = SignedIn.clickable(rows, title);
            }
        }
        assertNotNull(title, block);
        block.performClick();
        SignedIn.idle();
        Intent started = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), started.getComponent().getClassName());
        ProgramActivity detail = Robolectric.buildActivity(ProgramActivity.class, started).setup().get();
        for (int i = 0; i < 4; i++) {
            SignedIn.idle();
        }
        return detail;
    }

    @Test
    public void theRowsShowWhatIsOnNowAndAProgrammeOpensItsDetail() throws Exception {
        TabActivity guide = openTheGuide();
        java.util.List<String> rows = SignedIn.texts(guide.findViewById(R.id.rv_guide), new java.util.ArrayList<>());
        // data.json places the programmes around the hour the server starts in, each channel's without gaps: these are on now.
        for (String onNow : new String[] {"Jornal da Manhã", "Turma da Floresta", "Final do Campeonato", "Noite de Cinema", "Mundo Animal"}) {
            assertTrue(onNow, rows.contains(onNow));
        }
        ProgramActivity detail = openProgramme(guide, "Jornal da Manhã");
        java.util.List<String> shown = SignedIn.texts(detail.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(shown.toString(), shown.contains("News 24"));
        assertTrue(shown.toString(), shown.contains("As notícias do dia, ao vivo."));
        assertAirsWhenItsShowingsSay(detail, shown);
    }

    /** The sheet's "16/12 às 05:00" is the programme's own start, as its showing under "Mais horários" ("Quarta, 16/12/2026 05:00"). */
    public static void assertAirsWhenItsShowingsSay(android.app.Activity sheet, java.util.List<String> shown) {
        String[] time = ((TextView) sheet.findViewById(R.id.tv_time_duration)).getText().toString().split(" às ");
        assertEquals(shown.toString(), 2, time.length);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(", " + time[0] + "/") && t.endsWith(" " + time[1])));
    }

    @Test
    public void aReminderOfALaterProgrammeFiresItsNotification() throws Exception {
        ProgramActivity detail = openProgramme(openTheGuide(), "Jornal da Noite");
        TextView remember = detail.findViewById(R.id.tv_remember_me);
        assertEquals("Lembrar-me", remember.getText().toString());
        detail.findViewById(R.id.bt_remember_me).performClick();
        SignedIn.idle();
        // The app asks to send notifications first.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        Dialog options = ShadowDialog.getLatestDialog();
        View atAirTime = SignedIn.clickable(options.findViewById(R.id.rv_schedules), "Na hora do programa");
        assertNotNull(atAirTime);
        atAirTime.performClick();
        SignedIn.idle();
        assertEquals("Lembrete ativado", remember.getText().toString());

        // The alarm fires at air time and its receiver posts the notification.
        Context app = ApplicationProvider.getApplicationContext();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent fired = Shadows.shadowOf(Shadows.shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        app.sendBroadcast(fired);
        SignedIn.idle();
        java.util.List<Notification> posted = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Jornal da Noite", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aSubscriberWithARecorderRecordsALaterProgramme() throws Exception {
        // C300's first signature has a recording decoder and the status (2) that the record button asks for.
        // A sign-in that another class's test left open on the shared LoginManager would finish here, on that test's screen.
        java.lang.reflect.Field pending = br.com.prisavex.selfcare.features.login.LoginManager.class.getDeclaredField("callback");
        pending.setAccessible(true);
        pending.set(br.com.prisavex.selfcare.features.login.LoginManager.Companion.getInstance(), null);
        SignedIn.signIn(ApplicationProvider.getApplicationContext(), "11144477735");
        ProgramActivity detail = openProgramme(openTheGuide(), "Jornal da Noite");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_rec).getVisibility());
        detail.findViewById(R.id.bt_rec).performClick();
        SignedIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        SignedIn.idle();
        android.app.Activity record = SignedIn.open(Shadows.shadowOf(detail).getNextStartedActivity());
        // A series asks whether to record every episode.
        record.findViewById(R.id.bt_record_recurrent).performClick();
        SignedIn.idle();
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl_record_scheduled).getVisibility());
        String message = ((TextView) record.findViewById(R.id.tv_message)).getText().toString();
        assertTrue(message, message.startsWith("Recorrente a partir de "));
    }

    @Test
    public void theChannelPanelListsTheChannelsThatMoved() throws Exception {
        TabActivity guide = openTheGuide();
        guide.findViewById(R.id.view_click).performClick();
        SignedIn.idle();
        java.util.List<String> panel = SignedIn.texts(guide.findViewById(R.id.vcs), new java.util.ArrayList<>());
        assertTrue(panel.toString(), panel.contains("News 24"));
        assertTrue(panel.toString(), panel.contains("Canal 501"));
        assertTrue(panel.toString(), panel.contains("Canal 401"));
    }
}
