package br.com.prisavex.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics state (signed-in profile, plan and signature) and the builders that the
 * tracking blocks fill. Members as their callers use them.
 */
public class GoogleAnalytics {
    private Object profile;
    private String signatureStatus;
    private String plan;
    private String signatureType;
    private boolean kidsProfile;

    public static Object getProfile(GoogleAnalytics analytics) {
        return analytics.profile;
    }

    public static String getSignatureStatus(GoogleAnalytics analytics) {
        return analytics.signatureStatus;
    }

    public static String getPlan(GoogleAnalytics analytics) {
        return analytics.plan;
    }

    public static String getSignatureType(GoogleAnalytics analytics) {
        return analytics.signatureType;
    }

    public boolean getKidsProfile() {
        return kidsProfile;
    }

    public void setKidsProfile(boolean kidsProfile) {
        this.kidsProfile = kidsProfile;
    }

    /** Events a tracking block can name. */
    public enum Event {
        PLAY
    }

    /** One hit that a tracking block fills: its page hash, event and dimensions. */
    public static class getPercentDownloaded {
        private String hash;
        private Event event;
        private final Map<AnalyticsDimension, String> dimensions = new LinkedHashMap<>();

        /** Sets the page (or event) hash of the hit. */
        public void getPercentDownloaded(String hash) {
            this.hash = hash;
        }

        public void isValidPerfMetric(AnalyticsDimension dimension, String value) {
            dimensions.put(dimension, value);
        }

        public void isValidPerfMetric(Event event) {
            this.event = event;
        }

        public String getHash() { return hash; }

        public Event getEvent() { return event; }

        public Map<AnalyticsDimension, String> getDimensions() { return dimensions; }
    }

    /** The dimensions sent with every hit. */
    public static class DimensionBuilder {
        private final Map<AnalyticsDimension, String> dimensions = new LinkedHashMap<>();

        public void setDimension(AnalyticsDimension dimension, String value) {
            dimensions.put(dimension, value);
        }

        public Map<AnalyticsDimension, String> getDimensions() { return dimensions; }
    }
}
