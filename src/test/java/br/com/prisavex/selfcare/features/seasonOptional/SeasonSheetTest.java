package br.com.prisavex.selfcare.features.seasonOptional;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** The store's season opens its sheet, whose two "Assinar" buttons (the header's and the top one) show their word. */
@RunWith(RobolectricTestRunner.class)
public class SeasonSheetTest extends WithStubServer {

    @Test
    public void theSeasonsSheetOffersToSubscribeInWords() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        TabActivity tab = SignedIn.storeTab(app);
        RecyclerView optionals = tab.findViewById(R.id.rv_landscape_channels);
        // The store's optionals: the fight channel, then the season (data.json's relevance).
        optionals.scrollToPosition(1);
        SignedIn.idle();
        optionals.findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        Activity season = SignedIn.open(shadowOf(tab).getNextStartedActivity());
        SignedIn.settle();

        assertEquals(SeasonSheetActivity.class, season.getClass());
        assertEquals(Arrays.asList("Assinar"), SignedIn.texts(season.findViewById(R.id.bt_watch), new ArrayList<>()));
        assertEquals(Arrays.asList("Assinar"), SignedIn.texts(season.findViewById(R.id.bt_watch_collapsed), new ArrayList<>()));
    }
}
