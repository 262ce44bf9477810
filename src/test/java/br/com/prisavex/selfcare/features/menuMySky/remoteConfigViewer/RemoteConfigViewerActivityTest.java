package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;

/** The flags viewer lists one row per remote flag ("is..." switch) and per build constant; a section header folds its list. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigViewerActivityTest {

    @Test
    public void listsTheFlagsAndFoldsASection() {
        RemoteConfigViewerActivity activity = Robolectric.buildActivity(RemoteConfigViewerActivity.class).setup().get();

        int switches = 0;
        for (Method method : FeatureFlags.class.getMethods()) {
            if (method.getName().toLowerCase().startsWith("is")) switches++;
        }
        RecyclerView skyFlags = activity.findViewById(R.id.skyFlagsRecyclerView);
        assertEquals(switches, skyFlags.getAdapter().getItemCount());
        RecyclerView buildFlags = activity.findViewById(R.id.buildFlagsRecyclerView);
        assertTrue(buildFlags.getAdapter().getItemCount() > 0);
        // The Firebase section lists the app's Firebase keys (RemoteConfigManager.ConfigHolder).
        RecyclerView firebaseFlags = activity.findViewById(R.id.firebaseFlagsRecyclerView);
        assertTrue(firebaseFlags.getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.skyFlagsButton).performClick();
        assertEquals(View.GONE, skyFlags.getVisibility());
        activity.findViewById(R.id.skyFlagsButton).performClick();
        assertEquals(View.VISIBLE, skyFlags.getVisibility());
    }
}
