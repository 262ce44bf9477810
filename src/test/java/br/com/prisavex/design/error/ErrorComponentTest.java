package br.com.prisavex.design.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.core.analytics.AnalyticsDimension;
import br.com.prisavex.design.R;
import kotlin.jvm.functions.Function1;
import x.AnalyticsHitValues;
import br.com.prisavex.design.buttons.SkyButton;

/** The inline error screen: its content per error type, its action and the type of a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorComponentTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void showsTheMessageOfItsErrorAndRunsItsAction() {
        ErrorComponent component = new ErrorComponent(context);
        AtomicInteger retries = new AtomicInteger();
        component.setError(ErrorComponent.ErrorType.ERROR_CONNECTION);
        component.setAction(() -> {
            retries.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });

        TextView title = component.findViewById(R.id.tv_error_title);
        TextView description = component.findViewById(R.id.tv_error_description);
        assertEquals(context.getString(R.string.error_screen_error_connection_title), title.getText().toString());
        assertEquals(context.getString(R.string.error_screen_error_connection_description),
                description.getText().toString());

        component.findViewById(R.id.buttonContainer).performClick();
        assertEquals(1, retries.get());
    }

    @Test
    public void failuresMapToErrorTypes() {
        assertEquals(ErrorComponent.ErrorType.ERROR_SERVICE, ErrorComponent.ErrorType.fromThrowable(http(500)));
        assertEquals(ErrorComponent.ErrorType.ERROR_CONNECTION, ErrorComponent.ErrorType.fromThrowable(http(503)));
        assertEquals(ErrorComponent.ErrorType.ERROR_SYSTEM, ErrorComponent.ErrorType.fromThrowable(http(404)));
        assertEquals(ErrorComponent.ErrorType.ERROR_CONNECTION,
                ErrorComponent.ErrorType.fromThrowable(new SocketTimeoutException()));
        assertEquals(ErrorComponent.ErrorType.ERROR_SSL_PINNING,
                ErrorComponent.ErrorType.fromThrowable(new SSLPeerUnverifiedException("pin")));
        assertEquals(ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT,
                ErrorComponent.ErrorType.fromThrowable(new IllegalArgumentException()));
        assertEquals(ErrorComponent.ErrorType.ERROR_SYSTEM, ErrorComponent.ErrorType.fromThrowable(null));
    }

    @Test
    public void pinningFailureDisablesTheButtonUntilTheCountDownEnds() {
        ErrorComponent component = new ErrorComponent(context);
        component.setError(ErrorComponent.ErrorType.ERROR_SSL_PINNING);

        SkyButton button = component.findViewById(R.id.bt_action);
        assertFalse(button.isEnabled());

        component.setError(ErrorComponent.ErrorType.ERROR_SYSTEM);
        assertTrue(button.isEnabled());
    }

    @Test
    public void pinningFailureIsReportedOnlyForThatError() {
        List<AnalyticsHitValues> hits = new java.util.ArrayList<>();
        AnalyticsBuilder analytics = new AnalyticsBuilder() {
            @Override
            public AnalyticsHitValues track(boolean activate, Function1<? super AnalyticsHitValues, ?> block) {
                AnalyticsHitValues params = super.track(activate, block);
                hits.add(params);
                return params;
            }
        };
        ErrorComponent component = new ErrorComponent(context);

        component.setAnalytics(analytics, ErrorComponent.ErrorType.ERROR_SYSTEM);
        assertEquals(0, hits.size());

        component.setAnalytics(analytics, ErrorComponent.ErrorType.ERROR_SSL_PINNING);
        assertEquals(1, hits.size());
        assertEquals("ssl_certificate_pinning", hits.get(0).getEvent());
        assertEquals(Long.valueOf(0L), hits.get(0).getMetrics().get(AnalyticsDimension.STATUS_CODE));
    }
}
