package br.com.prisavex.selfcare.features.magicCast.remoteControl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.events.MagicCastListener;
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2;
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastStatus;
import br.com.prisavex.skyplayer.player.SkyPlayerTimeBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The cast remote control follows the screen's heartbeats: title, state and the times of the media. */
@RunWith(RobolectricTestRunner.class)
public class MagicControlActivityTest {

    @Test
    public void aHeartbeatShowsTheControlsWithTheMediaTimes() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MagicControlActivity.class)
                .putExtra("cover_url", "");
        MagicControlActivity activity = Robolectric.buildActivity(MagicControlActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());

        activity.onHeartbeat(new MagicCastStatus("PLAYING", "Jornal", null, "95000", "3725000", null));
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_container).getVisibility());
        assertEquals("Jornal", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("01:02:05", ((TextView) activity.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("00:01:35", ((TextView) activity.findViewById(R.id.tv_currentPosition)).getText().toString());
        SkyPlayerTimeBar timeBar = activity.findViewById(R.id.timebar);
        assertEquals(3725000, timeBar.getMax());
        assertEquals(95000, timeBar.getProgress());
    }

    /** The mini bar opens the control before any heartbeat: no cover url yet and no position to seek from. */
    @Test
    public void opensWithoutACoverAndIgnoresRewindBeforeAHeartbeat() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MagicControlActivity.class);
        MagicControlActivity activity = Robolectric.buildActivity(MagicControlActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_rew).performClick();
        activity.findViewById(R.id.btn_ff).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    /** The screen below registers its cast button as it resumes, before the closed control is destroyed. */
    @Test
    public void closingTheControlKeepsTheCastButtonOfTheScreenBelow() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The cast manager is one per process: a fresh one reads this test's preferences.
        java.lang.reflect.Field instance = CastManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        new SharedPreferencesStore(context).putString("CACHE_REMOTE_CONFIG_SKY", "{\"flags\":{\"isMenuRateAppActive\":true}}");
        ActivityController<MagicControlActivity> control = Robolectric.buildActivity(MagicControlActivity.class,
                new Intent(context, MagicControlActivity.class)).setup();
        CastManager magicCast = control.get().getMagicCast();
        List<String> results = new ArrayList<>();
        ImageButton castButton = new ImageButton(context);

        control.pause();
        magicCast.connect(context, castButton, new MagicCastListener() {
            @Override
            public void onDeviceResult(boolean success, CastDevice2 device) {
                results.add("connected " + success);
            }

            @Override
            public void onDeviceEvent(String deviceId, String event) {
            }
        });
        control.stop().destroy();
        castButton.performClick();

        assertEquals("[connected false]", results.toString());
    }
}
