package br.com.prisavex.selfcare.features.engagement.ui;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.features.engagement.content.EngagementPreferencesKt;

/** The engagement screen shows the content of the stored action; "not now" clears the action, "confirm" keeps it. */
@RunWith(RobolectricTestRunner.class)
public class EngagementPresenterImplTest {

    private final List<String> calls = new ArrayList<>();
    private final SharedPreferencesStore preferences = new SharedPreferencesStore(ApplicationProvider.getApplicationContext());

    @Test
    public void changeMopShowsTheDebitContentAndNotNowClearsIt() {
        EngagementPreferencesKt.setAction(preferences, "ChangeMop");
        EngagementPresenterImpl presenter = new EngagementPresenterImpl(new RecordingView(), preferences);
        presenter.load();
        assertEquals("[background " + R.drawable.bg_top_rounded_corners + ", image " + R.drawable.img_engagement_debit
                + ", page " + R.string.gtm_engagement_type_debit + "]", calls.toString());

        calls.clear();
        presenter.decline();
        assertEquals("[event " + R.string.gtm_engagement_name_not_now + ", close]", calls.toString());
        assertEquals("", preferences.getString("ENABLE_ENGAGEMENT_KEY", null));
    }

    @Test
    public void anyOtherActionShowsTheLoginContentAndConfirmKeepsTheAction() {
        EngagementPreferencesKt.setAction(preferences, "Login");
        EngagementPresenterImpl presenter = new EngagementPresenterImpl(new RecordingView(), preferences);
        presenter.load();
        assertEquals("background " + R.drawable.bg_top_rounded_purple_gradient, calls.get(0));

        calls.clear();
        presenter.confirm();
        assertEquals("[event " + R.string.gtm_engagement_name_button_login + ", finish, close]", calls.toString());
        assertEquals("Login", preferences.getString("ENABLE_ENGAGEMENT_KEY", null));
    }

    private class RecordingView implements EngagementView {
        @Override public void close() { calls.add("close"); }
        @Override public void trackPage(int typeRes) { calls.add("page " + typeRes); }
        @Override public void trackEvent(int typeRes, int buttonNameRes) { calls.add("event " + buttonNameRes); }
        @Override public void showContainerBackground(int backgroundRes) { calls.add("background " + backgroundRes); }
        @Override public void finishWithTransition() { calls.add("finish"); }
        @Override public void showTitleAndSubtitle(int titleRes, int titleStyleRes, int subtitleRes, int subtitleStyleRes) { }
        @Override public void showImage(int imageRes) { calls.add("image " + imageRes); }
        @Override public void showButtons(int mainButtonTextRes, int secondaryButtonTextRes) { }
    }
}
