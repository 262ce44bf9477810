package x;

import br.com.prisavex.core.analytics.AnalyticsDimension;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values of one analytics hit, filled by the tracking lambdas: page, event, dimensions and metrics. */
public class AnalyticsHitValues {
    private String page;
    private String event;
    private final Map<AnalyticsDimension, Object> dimensions = new LinkedHashMap<>();
    private final Map<AnalyticsDimension, Long> metrics = new LinkedHashMap<>();

    /** Sets the page (screen) of the hit. */
    public void isCompatVectorFromResourcesEnabled(String page) {
        this.page = page;
    }

    /** Sets the event of the hit. */
    public void ComponentDiscovery$1(String event) {
        this.event = event;
    }

    /** Sets a dimension; null values are kept as given. */
    public void isCompatVectorFromResourcesEnabled(AnalyticsDimension dimension, Object value) {
        dimensions.put(dimension, value);
    }

    /** Sets a numeric metric. */
    public void ComponentDiscovery$1(AnalyticsDimension dimension, Long value) {
        metrics.put(dimension, value);
    }

    public String getPage() { return page; }

    public String getEvent() { return event; }

    public Map<AnalyticsDimension, Object> getDimensions() { return dimensions; }

    public Map<AnalyticsDimension, Long> getMetrics() { return metrics; }

    /** Sets the page (screen) of the hit; same as isCompatVectorFromResourcesEnabled(String). */
    public void setName(String page) {
        this.page = page;
    }

    /** Sets the event of the hit; same as ComponentDiscovery$1(String). */
    public void setEventName(String event) {
        this.event = event;
    }

    /** Sets the event of the hit. */
    public void event(String event) {
        this.event = event;
    }

    /** Sets a dimension. */
    public void put(AnalyticsDimension dimension, Object value) {
        dimensions.put(dimension, value);
    }

    /** Sets the event of the hit by its GTM code. */
    public void gtmCode(String event) {
        this.event = event;
    }

    /** Sets a dimension. */
    public void dimension(AnalyticsDimension dimension, Object value) {
        dimensions.put(dimension, value);
    }

    /** Sets a dimension. */
    public void putDimension(AnalyticsDimension dimension, Object value) {
        dimensions.put(dimension, value);
    }

    /** Sets the page (screen) of a screen-view hit. */
    public void screenName(String page) {
        this.page = page;
    }

    /** Tags the hit with its GTM code (its event). */
    public void tag(String event) {
        this.event = event;
    }
}
