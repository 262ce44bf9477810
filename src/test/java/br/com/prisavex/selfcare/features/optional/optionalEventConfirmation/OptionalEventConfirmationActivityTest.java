package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.optional.OptionalArgs;
import br.com.prisavex.selfcare.features.optional.model.EventModel;
import br.com.prisavex.selfcare.features.optional.model.OfferDetail;
import br.com.prisavex.selfcare.features.optional.model.OptionalModel;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity;

/** The event confirmation screen: it shows the chosen event's price and a picked package goes on to the finalize screen. */
@RunWith(RobolectricTestRunner.class)
public class OptionalEventConfirmationActivityTest {

    @Test
    public void pickingAPackageOpensFinalizeWithThatPackage() {
        EventModel event = new EventModel();
        event.setTitle("Final");
        event.setPrice("R$ 49,90");
        OptionalModel optional = new OptionalModel();
        optional.setTitle("Combate");
        optional.setEventType("Luta");
        optional.setEvents(Collections.singletonList(event));
        optional.setOptionals(Arrays.asList(offer("Mensal"), offer("Anual")));
        Bundle extras = new Bundle();
        extras.putSerializable(OptionalArgs.Companion.getOptionalBundle(), optional);
        Intent intent = new Intent().putExtra(OptionalArgs.Companion.getOptionalArg(), extras);

        OptionalEventConfirmationActivity activity = Robolectric.buildActivity(OptionalEventConfirmationActivity.class, intent)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewOptional);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();

        assertEquals("R$ 49,90", ((TextView) activity.findViewById(R.id.tvEventPrice)).getText().toString());
        list.getChildAt(1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionalFinalizeActivity.class.getName(), next.getComponent().getClassName());
        Bundle sent = next.getBundleExtra(OptionalArgs.Companion.getOptionalArg());
        assertEquals(1, sent.getInt(OptionalArgs.Companion.getOptionalItemPosition()));
        assertEquals("assinatura", sent.getString(OptionalArgs.Companion.getType()));
    }

    @Test
    public void withoutTheOptionalTheScreenDoesNotOpen() {
        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(OptionalEventConfirmationActivity.class, new Intent()).setup());
    }

    private static OfferDetail offer(String title) {
        OfferDetail offer = new OfferDetail();
        offer.setTitle(title);
        offer.setPrice("R$ 10,00");
        return offer;
    }
}
