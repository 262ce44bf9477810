package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** The guide's search button opens the search; each search typed there shows its own results. */
@RunWith(RobolectricTestRunner.class)
public class GuideSearchTest extends WithStubServer {

    private static List<String> search(GuideSearchActivity screen, String text) throws InterruptedException {
        EditText field = screen.findViewById(R.id.search_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 3; i++) {
            SignedIn.idle();
        }
        return SignedIn.texts(screen.findViewById(R.id.search_results), new ArrayList<>());
    }

    @Test
    public void aSecondSearchShowsItsResultsToo() throws Exception {
        TabActivity main = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        SignedIn.idle();
        main.findViewById(R.id.fabSearchGuide).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(GuideSearchActivity.class.getName(), started.getComponent().getClassName());
        GuideSearchActivity screen = Robolectric.buildActivity(GuideSearchActivity.class, started).setup().get();

        androidx.recyclerview.widget.RecyclerView results = screen.findViewById(R.id.search_results);
        List<String> first = search(screen, "jornal");
        assertTrue(first.toString(), first.contains("Jornal da Manhã"));
        // Jornal da Manhã and Jornal da Noite.
        assertEquals(2, results.getAdapter().getItemCount());
        List<String> second = search(screen, "oceano");
        assertTrue(second.toString(), second.contains("Vida no Oceano"));
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
