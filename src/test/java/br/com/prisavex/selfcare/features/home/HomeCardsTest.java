package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.b.model.UpgradeCard;
import br.com.prisavex.selfcare.features.card.view.UpgradeCardViewHolder;
import br.com.prisavex.selfcare.ui.ActionContext;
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
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.home_layout_skeleton).getVisibility());
    }

    @Test
    public void aRecycledUpgradeRowWithoutPackageShowsNoPrice() {
        UpgradeCardViewHolder holder = new UpgradeCardViewHolder(LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(R.layout.upgrade_card, null));
        EventTracker analytics = (EventTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {EventTracker.class}, (p, m, a) -> null);
        ActionContext listener = (ActionContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ActionContext.class}, (p, m, a) -> null);
        TextView price = holder.itemView.findViewById(R.id.tv_package_price);
        holder.bind(new Gson().fromJson("{\"type\":\"upgradeCard\",\"upgradePackage\":{\"Price\":99.9}}", UpgradeCard.class), analytics, listener);
        assertNotEquals("", price.getText().toString());
        holder.bind(new Gson().fromJson("{\"type\":\"upgradeCard\"}", UpgradeCard.class), analytics, listener);
        assertEquals("", price.getText().toString());
    }
}
