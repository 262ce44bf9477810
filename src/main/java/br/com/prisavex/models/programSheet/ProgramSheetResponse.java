/*
 * Top-level payload of a program sheet: an analytics object plus the list of components, each some
 * subclass of ProgramSheetComponent, read from the "analytics" and "components" JSON keys and
 * changeable afterwards through setters.
 */
package br.com.prisavex.models.programSheet;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProgramSheetResponse implements Serializable {
    @SerializedName(value = "analytics")
    private AnalyticsData analytics;
    @SerializedName(value = "components")
    private List<? extends ProgramSheetComponent> components;

    /**
     * Unchecked cast that returns the stored list itself rather than a copy, or null when it was
     * never set.
     */
    public final List<ProgramSheetComponent> getComponents() {
        return (List<ProgramSheetComponent>) this.components;
    }

    public final void setComponents(List<? extends ProgramSheetComponent> components) {
        this.components = components;
    }

    public final AnalyticsData getAnalytics() {
        return this.analytics;
    }

    public final void setAnalytics(AnalyticsData analytics) {
        this.analytics = analytics;
    }
}
