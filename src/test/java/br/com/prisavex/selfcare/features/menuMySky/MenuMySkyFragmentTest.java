package br.com.prisavex.selfcare.features.menuMySky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.fragment.AssistantFragment;
import br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragment;

/** The "My Sky" menu without a signed-in user shows the sign-in header and the guest's menu; its screens open in the main one. */
@RunWith(RobolectricTestRunner.class)
public class MenuMySkyFragmentTest {

    @Test
    public void guestSeesTheSignInHeaderAndTheMenu() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MenuMySkyFragment.Factory.create())
                .commitNow();
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.findViewById(R.id.btn_signIn));
        RecyclerView menu = activity.findViewById(R.id.recycler_view);
        assertNotNull(menu);
        assertTrue(menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theAssistantAndTheRemoteControlOpenInsideTheMainScreen() {
        assertEquals(AssistantFragment.class, openFromTheMenu("Assistente").getClass());
        assertEquals(RemoteControlHomeFragment.class, openFromTheMenu("Controle remoto").getClass());
    }

    private static Object openFromTheMenu(String item) {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        ShadowLooper.idleMainLooper();
        View entry = clickable(activity.findViewById(R.id.recycler_view), item);
        assertNotNull(item, entry);
        entry.performClick();
        ShadowLooper.idleMainLooper();
        return activity.getNavigator().getCurrentFragment();
    }

    private static View clickable(View view, String text) {
        if (view.hasOnClickListeners() && texts(view).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }
}
