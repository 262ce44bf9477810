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

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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

/** A link to the promotions opens the app and its page, whose "Saiba mais" page the server serves; "Avaliar o app" opens the rating page of the server and names the app's version as the menu does. */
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

        // "Saiba mais" opens the highlight's page, which the server serves with its texts.
        SignedIn.clickable(page.getWindow().getDecorView(), "Saiba mais").performClick();
        SignedIn.idle();
        String url = shadowOf(page).getNextStartedActivity().getStringExtra("INTERNAL_URL");
        HttpResponse<String> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, served.statusCode());
        assertTrue(served.body(), served.body().contains("Filmes em dobro") && served.body().contains("Alugue um filme e ganhe outro no fim de semana"));
    }

    @Test
    public void rateTheAppOpensTheServersRatingPage() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity.class)).setup();
        SignedIn.idle();
        SignedIn.idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        androidx.fragment.app.Fragment menu = SignedIn.openFromTheMenu(app, "Avaliar o app");
        Intent next = shadowOf(app).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(feedback.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Avaliar o app") && shown.contains("Versão 6.9.0 (6090040)"));
        // The menu names the same version.
        assertTrue(SignedIn.texts(menu.requireView(), new ArrayList<>()).contains("Versão 6.9.0 (6090040)"));
        WebView web = feedback.findViewById(R.id.feedbackWebView);
        assertEquals(server.url() + "web/avalie/app", shadowOf(web).getLastLoadedUrl());
    }
}
