package br.com.prisavex.core.certificatesslpinning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.core.analytics.AnalyticsDimension;
import br.com.prisavex.core.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import x.AnalyticsHitValues;
import kotlin.Unit;

/** Certificate pinning: its result reporting, its encrypted store and its analytics hit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertificatePinningTest {

    @Test
    public void aResultReachesTheCallbackWithItsErrorAndFlow() {
        List<Object> seen = new ArrayList<>();
        CertificateSSL.init(ApplicationProvider.<Application>getApplicationContext(), (valid, error, flow) -> {
            seen.add(valid);
            seen.add(error);
            seen.add(flow);
            return Unit.INSTANCE;
        });
        Exception error = new Exception("pin mismatch");

        HasCertificateSavedReporter.INSTANCE.reportResult(false, error, CertificateSSL.CertificateFlow.CHECKED);

        assertEquals(false, seen.get(0));
        assertSame(error, seen.get(1));
        assertEquals(CertificateSSL.CertificateFlow.CHECKED, seen.get(2));
    }

    @Test
    public void whereNoEncryptedStoreCanBeMadeTheFactoryGivesNone() {
        CertificateSSL.init(ApplicationProvider.<Application>getApplicationContext(), (valid, error, flow) -> Unit.INSTANCE);

        assertNull(EncryptedPreferencesFactory.INSTANCE.invoke());
    }

    @Test
    public void aPinningFailureIsOneAnalyticsHitWithItsCodeAndType() {
        AnalyticsHitValues hit = new AnalyticsBuilder().track(true, new DoLogAnalyticsLambda(495, "SSLPeerUnverifiedException"));

        assertEquals(AnalyticsEvent.SSL_CERTIFICATE_PINNING.getEvent(), hit.getEvent());
        assertEquals(495, hit.getDimensions().get(AnalyticsDimension.STATUS_CODE));
        assertEquals("SSLPeerUnverifiedException", hit.getDimensions().get(AnalyticsDimension.ERROR_TYPE));
        assertNull(new AnalyticsBuilder().track(false, new DoLogAnalyticsLambda(495, "x")));
    }
}
