package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import stubs.server.StubServer;

/** "Melhorar meu pacote" of the signed-in account: its own package on top, the other packages offered below. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeHomeActivityTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        SignedIn.signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCurrentPackageIsShownAndTheOthersOffered() throws Exception {
        // The intent UpgradeAction builds for the menu entry.
        Intent intent = new Intent(app, UpgradeHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UpgradeHomeActivity activity = Robolectric.buildActivity(UpgradeHomeActivity.class, intent).setup().get();
        SignedIn.idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Top HD", activity.presenter.getCard().getTitle());
        List<String> shown = SignedIn.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Top HD 4 canais"));
        // The two other packages are the offers, drawn by the list's adapter.
        RecyclerView.Adapter offers = activity.recyclerView.getAdapter();
        assertEquals(2, offers.getItemCount());
        assertEquals("[Básico, Full HD]", titles(offers, activity.recyclerView).toString());
    }

    private static List<String> titles(RecyclerView.Adapter adapter, RecyclerView parent) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.package_title)).getText().toString());
        }
        return titles;
    }
}
