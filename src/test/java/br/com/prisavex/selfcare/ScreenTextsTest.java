package br.com.prisavex.selfcare;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** Texts that read as their key names now read in Portuguese on the screens that show them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTextsTest extends WithStubServer {

    @Test
    public void homeCardsLikeAndPinButtonsAreDescribedInPortuguese() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        View list = tab.findViewById(R.id.rv_home);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        assertEquals("Curtir", String.valueOf(list.findViewById(R.id.engagement_like).getContentDescription()));
        assertEquals("Fixar", String.valueOf(list.findViewById(R.id.engagement_pin).getContentDescription()));
    }
}
