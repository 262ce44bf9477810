package br.com.prisavex.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The dimensions sent with every analytics hit. */
public class DefaultDimensionsTest {

    @Test
    public void withoutAProfileAStaleKidsFlagIsClearedBeforeItIsSent() {
        GoogleAnalytics analytics = new GoogleAnalytics();
        analytics.setKidsProfile(true);
        GoogleAnalytics.DimensionBuilder hit = new GoogleAnalytics.DimensionBuilder();

        new TrackDefaultDimensionsCallback(analytics).invoke(hit);

        assertFalse(analytics.getKidsProfile());
        assertEquals("false", hit.getDimensions().get(AnalyticsDimension.PROFILE_KIDS));
    }

    @Test
    public void unknownPlanAndStatusAreSentEmptyAndTheRunValueAsProfileAndSignature() {
        GoogleAnalytics.DimensionBuilder hit = new GoogleAnalytics.DimensionBuilder();

        new TrackRunDimensionsCallback(new GoogleAnalytics(), "S100").invoke(hit);

        assertEquals("", hit.getDimensions().get(AnalyticsDimension.PLAN));
        assertEquals("", hit.getDimensions().get(AnalyticsDimension.SIGNATURE_STATUS));
        assertEquals("S100", hit.getDimensions().get(AnalyticsDimension.PROFILE_ID));
        assertEquals("S100", hit.getDimensions().get(AnalyticsDimension.SIGNATURE));
    }
}
