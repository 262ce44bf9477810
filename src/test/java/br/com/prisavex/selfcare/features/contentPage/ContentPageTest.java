package br.com.prisavex.selfcare.features.contentPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;
import stubs.server.StubServer;

/** A home card opens the server's content page, whose component tree the page builds and shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class ContentPageTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theHomeCardOpensTheContentPage() throws Exception {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        idle();
        RecyclerView home = tabs.findViewById(R.id.rv_home);
        View card = null;
        for (int i = 0; i < 4 && card == null; i++) {
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            idle();
            card = clickable(home, "Saiba mais");
        }
        assertNotNull(texts(home, new ArrayList<>()).toString(), card);
        card.performClick();
        idle();

        Activity page = SendSignalFlowTest.next(tabs);
        List<String> shown = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Boas-vindas ao app"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRoundCornerLayoutPaintsItsColorBehindItsChildren() {
        RoundCornerLayout layout = new RoundCornerLayout(app);
        layout.setBackgroundColor(Color.WHITE);
        layout.setCornerRadii(8f, 8f, 8f, 8f);
        assertEquals(Color.RED, centerPixel(layout));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRoundCornerFramePaintsItsColorBehindItsChildren() {
        RoundCornerFrame frame = new RoundCornerFrame(app);
        frame.setBackgroundColor(Color.WHITE);
        frame.setCornerRadius(8f, 8f, 8f, 8f);
        assertEquals(Color.RED, centerPixel(frame));
    }

    /** Draws the frame, with one red child filling it, on a 100 x 100 bitmap. */
    private int centerPixel(FrameLayout frame) {
        View child = new View(app);
        child.setBackgroundColor(Color.RED);
        frame.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        return bitmap.getPixel(50, 50);
    }
}
