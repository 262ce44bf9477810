package br.com.prisavex.selfcare.features.store.components.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import br.com.prisavex.selfcare.R;

/** The store header shows its description and up to two brand logos; a third brand is refused. */
@RunWith(RobolectricTestRunner.class)
public class HeaderComponentTest {

    @Test
    public void showsTheDescriptionAndTheBrands() {
        HeaderComponent header = new HeaderComponent(ApplicationProvider.getApplicationContext());
        header.setItem(item("Canais de filmes", "http://127.0.0.1/a.png", "http://127.0.0.1/b.png"));

        assertEquals("Canais de filmes", ((TextView) header.findViewById(R.id.header_description_text)).getText().toString());
        assertEquals(2, ((LinearLayout) header.findViewById(R.id.header_brand_image_view)).getChildCount());
    }

    @Test
    public void aThirdBrandIsRefused() {
        HeaderComponent header = new HeaderComponent(ApplicationProvider.getApplicationContext());
        assertThrows(IllegalArgumentException.class,
                () -> header.setItem(item("x", "a", "b", "c")));
    }

    private static HeaderComponent.HeaderComponentItem item(String description, String... brands) {
        return new HeaderComponent.HeaderComponentItem() {
            @Override public List<String> getBrandImageIds() { return Arrays.asList(brands); }
            @Override public String description() { return description; }
        };
    }
}
