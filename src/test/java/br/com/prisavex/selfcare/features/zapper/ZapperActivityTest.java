package br.com.prisavex.selfcare.features.zapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.zapper.home.ZapperActivity;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperChannelAdapter;
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The zapper opens on placeholder cards, then shows the guide's current programmes from the hub. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ZapperActivityTest extends WithStubServer {

    private static ZapperChannelAdapter whenLoaded(RecyclerView list) throws InterruptedException {
        // The guide arrives on a background thread and is shown one second after it is applied.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (list.getAdapter() != null) {
                break;
            }
            Thread.sleep(50);
        }
        return (ZapperChannelAdapter) list.getAdapter();
    }

    @Test
    public void opensOnPlaceholdersThenShowsTheHubChannels() throws Exception {
        ActivityController<ZapperActivity> opened = Robolectric.buildActivity(ZapperActivity.class).create();
        ZapperActivity activity = opened.get();
        RecyclerView programs = activity.findViewById(R.id.rvIcons);

        // Three placeholder cards and the empty-state card while the guide loads: the main looper has
        // not run yet, so the guide's answer (one second after it arrives) cannot be in the list.
        assertEquals(4, programs.getAdapter().getItemCount());
        opened.start().postCreate(null).resume().visible();

        // The hub answers the channels that have a programme on now; the channel bar lists them in order.
        RecyclerView channels = activity.findViewById(R.id.channels);
        List<ZapperChannel> shown = whenLoaded(channels).getChannels();
        assertEquals(5, shown.size());
        assertEquals(Integer.valueOf(501), shown.get(0).getNumber());
        assertEquals("Jornal da Manhã", shown.get(0).getProgram().getTitle());
        assertTrue(channels.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void theChannelFromTheGuideIsTheCentredCurrentCardAndTakesTheFavourite() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ZapperActivity.class)
                .putExtra("CURRENT_CHANNEL_FROM_GUIDE", 503);
        ZapperActivity activity = Robolectric.buildActivity(ZapperActivity.class, intent).setup().get();
        DiscreteScrollView channels = activity.findViewById(R.id.channels);
        List<ZapperChannel> shown = whenLoaded(channels).getChannels();
        // The carousel centres the card after its layout.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        int current = channels.getCurrentItem();
        assertEquals(Integer.valueOf(503), shown.get(current).getNumber());
        View card = channels.getLayoutManager().findViewByPosition(current);
        assertEquals(channels.getWidth() / 2f, (card.getLeft() + card.getRight()) / 2f, 1f);

        // What the detail sheet's heart calls.
        activity.onFavoriteChanged(true);
        assertTrue(shown.get(current).isFavorite());
    }
}
