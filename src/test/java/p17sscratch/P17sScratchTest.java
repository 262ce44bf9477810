package p17sscratch;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentAction;
import br.com.prisavex.models.store.prePaid.home.models.presenter.StoreHomeComponent;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.store.components.card.expandableCard.ExpandableProductCardComponent;
import br.com.prisavex.selfcare.features.store.components.shelf.ShelfCarouselPackage;
import br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab.StoreTabFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P17sScratchTest {

    @Test
    public void storeTab() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ComponentAction action = new ComponentAction("InternalUrl", "http://127.0.0.1:8089/x", "l");
        StoreHomeComponent child = new StoreHomeComponent(Collections.emptyList(), "product", "Pacote Top", null, action);
        StoreHomeComponent section = new StoreHomeComponent(Arrays.asList(child), "shelf", "Pacotes", null, action);
        StoreHomeComponent tab = new StoreHomeComponent(Arrays.asList(section), "tab", "Tab", null, action);
        StoreTabFragment fragment = StoreTabFragment.Companion.newInstance("Recarga", tab);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearLayout container = fragment.getView().findViewById(R.id.storeTabItemContainerComponents);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/p17s-storetab.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void components() {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        ShelfCarouselPackage shelf = new ShelfCarouselPackage(context,
                Arrays.asList(() -> "Item 1", () -> "Item 2"), null, new ShelfCarouselPackage.ShelfCarouselSubtitle("Sub"));
        assertEquals("Sub", ((TextView) shelf.findViewById(R.id.shelf_package_subtitle)).getText().toString());
        ExpandableProductCardComponent card = new ExpandableProductCardComponent(context);
        card.setContent("T", "D");
        card.toggle();
        assertEquals(true, card.isExpanded());
    }
}
