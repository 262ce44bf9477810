package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** The home tab asks the server for its cards: the leading highlight goes to the top, the rest to the list. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest extends WithStubServer {

    @Test
    public void theHomeShowsTheServersCards() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_home);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        CardAdapter adapter = (CardAdapter) list.getAdapter();
        assertNotNull(adapter);
        // Below the highlight: the text card, the two fast cards, the trailer card, the video card, the zapper card and the invoice explanation's card.
        assertEquals(7, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals("Sua fatura chegou", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_layout_content).getVisibility());
    }
}
