package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import stubs.server.StubServer;

/** A link to the promotions opens the app and its page; "Avaliar o app" opens the rating page of the server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsAndFeedbackTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPromotionsLinkOpensThePromotionsPage() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://selfcare.app.link/promocoes")).addCategory(Intent.CATEGORY_BROWSABLE)
                .putExtra("action", "Promotion").putExtra("actionValue", "promo");
        ResolveInfo opens = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(LaunchActivity.class.getName(), opens.activityInfo.name);

        Robolectric.buildActivity(LaunchActivity.class, link.setClass(app, LaunchActivity.class)).setup();
        SignedIn.idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !PageActivity.class.getName().equals(next.getComponent().getClassName())) { }
        PageActivity page = Robolectric.buildActivity(PageActivity.class, next).setup().get();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Filmes em dobro") && shown.contains("Mais promoções"));
    }

    @Test
    public void rateTheAppOpensTheServersRatingPage() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity.class)).setup();
        SignedIn.idle();
        SignedIn.idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        SignedIn.openFromTheMenu(app, "Avaliar o app");
        Intent next = shadowOf(app).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        SignedIn.idle();
        assertTrue(SignedIn.texts(feedback.getWindow().getDecorView(), new ArrayList<>()).contains("Avaliar o app"));
        WebView web = feedback.findViewById(R.id.feedbackWebView);
        assertEquals(server.url() + "web/avalie/app", shadowOf(web).getLastLoadedUrl());
    }
}
