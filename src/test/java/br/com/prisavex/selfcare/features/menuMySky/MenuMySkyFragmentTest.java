package br.com.prisavex.selfcare.features.menuMySky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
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
    public void theAssistantAndTheRemoteControlOpenInsideTheMainScreen() throws Exception {
        assertEquals(AssistantFragment.class, SignedIn.openFromTheMenu(ApplicationProvider.getApplicationContext(), "Assistente").getClass());
        assertEquals(RemoteControlHomeFragment.class, SignedIn.openFromTheMenu(ApplicationProvider.getApplicationContext(), "Controle remoto").getClass());
    }
}
