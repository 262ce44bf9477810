// Stand-in for Google Analytics' HitBuilders (Play services, not served here).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<>();

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        public Map<String, String> build() {
            return params;
        }
    }

    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        /** Keeps the campaign URL or referrer as the hit's campaign field. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String utmParams) {
            params.put("&cc", utmParams);
            return this;
        }

        public Map<String, String> build() {
            return params;
        }
    }
}
