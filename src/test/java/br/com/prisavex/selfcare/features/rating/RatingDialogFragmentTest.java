package br.com.prisavex.selfcare.features.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.DefaultDialog;

/** The rating dialog, injected through its component (features/pagepresenter): five stars lead to the store offer. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {

    @Test
    public void fiveStarsSentOfferTheStoreAndCloseTheRating() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingDialogFragment rating = RatingDialogFragment.Companion.newInstance("compra-conteudo");
        rating.show(activity.getSupportFragmentManager(), "rating");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.rating_message_flow_ppv_title),
                ((TextView) rating.requireView().findViewById(R.id.title_text_flow)).getText().toString());
        assertFalse(rating.requireView().findViewById(R.id.rating_button_positive).isEnabled());

        rating.requireView().findViewById(R.id.iv_rating_five).performClick();
        assertTrue(rating.requireView().findViewById(R.id.rating_button_positive).isEnabled());
        rating.requireView().findViewById(R.id.rating_button_positive).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof DefaultDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(rating.isAdded());
    }
}
