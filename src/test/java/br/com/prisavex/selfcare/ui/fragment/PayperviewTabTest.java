package br.com.prisavex.selfcare.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.login.LoginSheetActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

/**
 * The store tab asks the server for the active pay-per-view events and lists them, most relevant first;
 * tapping an event opens its detail, where a guest's rent button asks for sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayperviewTabTest extends WithStubServer {

    @Test
    public void theStoreShowsTheActiveEvents() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ViewGroup sections = storeSections(activity);
        assertNotNull(sections);
        RecyclerView events = sections.findViewById(R.id.rv_portrait_movies);
        assertEquals(4, events.getAdapter().getItemCount());
        assertEquals("Noite da Luta: Cinturão Peso-Pesado", ((TextView) events.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theTappedEventOpensItsDetail() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView events = storeSections(tab).findViewById(R.id.rv_portrait_movies);
        events.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(PayperviewDetailActivity.class.getName(), started.getComponent().getClassName());
        PayperviewDetailActivity detail = Robolectric.buildActivity(PayperviewDetailActivity.class, started)
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Noite da Luta: Cinturão Peso-Pesado",
                ((TextView) detail.findViewById(R.id.tv_event_title)).getText().toString());

        detail.findViewById(R.id.bt_rent).performClick();
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(detail).getNextStartedActivity();
        assertNotNull(signIn);
        assertEquals(LoginSheetActivity.class.getName(), signIn.getComponent().getClassName());
    }

    /** Opens the store tab and waits for its sections: each one the presenter shows is appended to the container. */
    private static ViewGroup storeSections(TabActivity activity) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_store);
        ViewGroup sections = null;
        long end = System.currentTimeMillis() + 10000;
        while ((sections == null || sections.getChildCount() == 0) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            sections = activity.findViewById(R.id.container_boxes);
        }
        ShadowLooper.idleMainLooper();
        return sections;
    }
}
