package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** The home screen as its user reads it: the highlight above the cards, each card's words on screen; links open their screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest extends WithStubServer {

    @Test
    public void theHighlightAndTheCardsAreReadable() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app, "98765432100", "654321", false);
        TabActivity home = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        Rect screen = onScreen(home.getWindow().getDecorView());
        TextView seeInvoice = home.findViewById(R.id.btn_action);
        assertEquals("Ver fatura", seeInvoice.getText().toString());
        assertTrue(seeInvoice.isShown() && screen.contains(onScreen(seeInvoice)));
        RecyclerView list = home.findViewById(R.id.rv_home);
        assertTrue("the list starts below the highlight", onScreen(list).top >= onScreen(seeInvoice).bottom);
        // Swiped up to the recharge card: its title, subtitle, button and icons lie on screen, one below the other.
        for (int i = 0; i < 8 && (SignedIn.clickable(list, "Recarregar") == null || !shown(list, SignedIn.clickable(list, "Recarregar"))); i++) {
            swipeUp(list);
        }
        TextView button = (TextView) SignedIn.clickable(list, "Recarregar");
        View card = list.findContainingItemView(button);
        TextView title = card.findViewById(R.id.header_title);
        assertEquals("Recarga", title.getText().toString());
        assertEquals("Recarregue seu pré-pago", ((TextView) card.findViewById(R.id.header_subtitle)).getText().toString());
        assertEquals("Recarregar", button.getText().toString());
        assertTrue(shown(list, title) && shown(list, card.findViewById(R.id.engagement_like)));
        assertTrue(onScreen(title).bottom <= onScreen(card.findViewById(R.id.image_banner)).top);
        assertTrue("like is a small icon", card.findViewById(R.id.engagement_like).getWidth() < card.getWidth() / 4);
        // Its button opens the recharge store.
        button.performClick();
        SignedIn.idle();
        Activity store = SignedIn.open(shadowOf(home).getNextStartedActivity());
        List<String> texts = SignedIn.texts(store.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Recarga básica"));
    }

    @Test
    public void aLinkOpensTheEventItNames() throws Exception {
        Activity screen = follow("payperview?action=PayperviewDetail&actionValue=ppv2", "PayperviewDetailActivity");
        List<String> texts = SignedIn.texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Desafio no Octógono: Revanche"));
    }

    @Test
    public void aLinkOpensTheStoreSheetUnderItsTitle() throws Exception {
        Activity sheet = follow("payperview?action=PayperviewSheetActivity", "PayperviewSheetActivity");
        assertEquals("Loja", ((Toolbar) sheet.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** Opens the link from outside the app and follows the screens that it starts, up to the one named. */
    private static Activity follow(String path, String screenName) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://selfcare.app.link/" + path))
                .setClass(app, LaunchActivity.class);
        Activity screen = Robolectric.buildActivity(LaunchActivity.class, link).setup().get();
        for (int step = 0; step < 4 && !screen.getClass().getSimpleName().equals(screenName); step++) {
            SignedIn.idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            screen = SignedIn.open(next);
        }
        SignedIn.idle();
        return screen;
    }

    /** A finger drawn 150 pixels up the view, held still before it lifts (no fling). */
    private static void swipeUp(View view) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() - 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - 15 * i, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x, y - 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 150, 0));
        SignedIn.idle();
    }

    /** Whether the view lies whole in the part of the list that the screen shows. */
    private static boolean shown(View list, View view) {
        Rect visible = new Rect();
        return list.getGlobalVisibleRect(visible) && visible.contains(onScreen(view));
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
