package br.com.prisavex.selfcare.features.optional.detail;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.optional.model.OfferDetail;
import br.com.prisavex.selfcare.features.optional.model.OptionalModel;
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsFragment;

/** The optional detail pages: a single package shows its price banner and offer box; an events page without events shows the blank message. */
@RunWith(RobolectricTestRunner.class)
public class OptionalDetailFragmentTest {

    @Test
    public void singlePackageShowsPriceBannerAndOffer() {
        OfferDetail offer = new OfferDetail();
        offer.setPrice("R$ 10,00");
        offer.setOffer(true);
        offer.setOfferTitle("Oferta");
        OptionalModel optional = new OptionalModel();
        optional.setTitle("Pacote");
        optional.setFlow("postpaid");
        optional.setOptionals(Collections.singletonList(offer));

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OptionalDetailFragment.Companion.createInstance(optional, new OfferSelectionListener() {
                    @Override public void onItemSelected(int id) { }
                    @Override public void onItemRemoved(int id) { }
                }))
                .commitNow();
        ShadowLooper.idleMainLooper();

        LinearLayout boxes = activity.findViewById(R.id.container_boxes);
        assertEquals(2, boxes.getChildCount());
        assertEquals(activity.getString(R.string.new_optionals_price, "R$ 10,00"),
                ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Oferta", ((TextView) activity.findViewById(R.id.tv_title_offer)).getText().toString());
    }

    @Test
    public void eventsPageWithoutEventsShowsTheBlankMessage() {
        OptionalModel optional = new OptionalModel();
        optional.setEventType("Jogos");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OptionalEventsFragment.Factory.create(optional, new OfferSelectionListener() {
                    @Override public void onItemSelected(int id) { }
                    @Override public void onItemRemoved(int id) { }
                }))
                .commitNow();
        ShadowLooper.idleMainLooper();

        TextView blank = activity.findViewById(R.id.tvEventBlank);
        assertEquals(android.view.View.VISIBLE, blank.getVisibility());
        assertEquals(activity.getString(R.string.new_optional_no_events, "jogos"), blank.getText().toString());
    }
}
