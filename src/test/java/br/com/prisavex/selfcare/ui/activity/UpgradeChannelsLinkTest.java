package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragment;

/** The "Canais" link of an offer without highlight logos (Básico), on its detail and on the comparison. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeChannelsLinkTest extends WithStubServer {

    @Test
    public void theBasicOffersChannelsOpenFromItsDetailAndItsComparison() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        Activity detail = UpgradeFlowTest.detailOfTheFirstOffer(app);
        channelsOpenFrom(detail, UpgradeDetailChannelFragment.class);
        channelsOpenFrom(SignedIn.next(detail, R.id.bt_compare), UpgradeCompareNewFragment.class);
    }

    /** The page's "Canais" link is shown, not white on the white page, and a tap on it opens Básico's channels. */
    private static void channelsOpenFrom(Activity screen, Class<? extends Fragment> page) throws Exception {
        android.view.View shown = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (page.isInstance(f)) shown = f.getView();
        TextView link = shown.findViewById(R.id.tv_see_more_channels);
        assertEquals("Canais", link.getText().toString());
        assertTrue(link.isShown());
        assertNotEquals(Color.WHITE, link.getCurrentTextColor());
        SignedIn.tap(link);
        Intent channels = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpgradeChannelsActivity.class.getName(), channels.getComponent().getClassName());
        assertEquals("Básico", channels.getStringExtra("UPGRADE_TITLE"));
    }
}
