package br.com.prisavex.selfcare.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The attestation statement's payload and the integrity rule the main screen warns on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyNetHelperTest {

    private static String statement(String payloadJson) {
        String payload = Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return "eyJhbGciOiJSUzI1NiJ9." + payload + ".c2lnbmF0dXJl";
    }

    @Test
    public void bothChecksFailedIsAnIntegrityFailure() {
        assertTrue(SafetyNetHelper.parseAttestation(
                statement("{\"ctsProfileMatch\":false,\"basicIntegrity\":false}")).isIntegrityFailed());
    }

    @Test
    public void oneCheckPassedOrMissingIsNoFailure() {
        assertFalse(SafetyNetHelper.parseAttestation(
                statement("{\"ctsProfileMatch\":true,\"basicIntegrity\":false}")).isIntegrityFailed());
        assertFalse(SafetyNetHelper.parseAttestation(
                statement("{\"basicIntegrity\":false}")).isIntegrityFailed());
    }

    @Test
    public void somethingElseThanAStatementGivesNothing() {
        assertNull(SafetyNetHelper.parseAttestation(null));
        assertNull(SafetyNetHelper.parseAttestation("not-a-statement"));
        assertNull(SafetyNetHelper.parseAttestation("a.%%%.c"));
    }
}
