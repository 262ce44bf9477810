package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;

/** The package's sign-up detail lists its channel categories, one header each, in order. */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailSignActivityTest {

    @Test
    public void showsOneHeaderPerCategory() {
        PackageDetailSignActivity activity = Robolectric.buildActivity(PackageDetailSignActivity.class).setup().get();

        LinearLayout container = activity.findViewById(R.id.container_view);
        assertEquals(4, container.getChildCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            titles.append(((TextView) container.getChildAt(i).findViewById(R.id.tv_title)).getText()).append(' ');
        }
        assertEquals("Filmes Series Futebol Combate ", titles.toString());
    }
}
