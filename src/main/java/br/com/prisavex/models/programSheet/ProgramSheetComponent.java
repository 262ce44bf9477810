/*
 * Base model for every program-sheet component that Gson reads. It holds a type and a subType
 * string, empty by default, plus optional nested components, actions and analytics. Subclasses add
 * their own fields on top of these. Components can nest through the components list.
 */
package br.com.prisavex.models.programSheet;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProgramSheetComponent implements Serializable {

    @SerializedName("type")
    private String type = "";

    @SerializedName("subType")
    private String subType = "";

    @SerializedName("components")
    private List<? extends ProgramSheetComponent> components;

    @SerializedName("actions")
    private List<ProgramSheetAction> actions;

    @SerializedName("analytics")
    private AnalyticsData analytics;

    public final String getType() {
        return this.type;
    }

    public final String getSubType() {
        return this.subType;
    }

    /**
     * Returns the stored list object itself under an unchecked cast, so callers can read each
     * element as a ProgramSheetComponent.
     */
    public final List<ProgramSheetComponent> getComponents() {
        return (List<ProgramSheetComponent>) this.components;
    }

    public final void setComponents(List<? extends ProgramSheetComponent> list) {
        this.components = list;
    }

    public final List<ProgramSheetAction> getActions() {
        return this.actions;
    }

    public final void setAnalytics(AnalyticsData analyticsData) {
        this.analytics = analyticsData;
    }

    public final AnalyticsData getAnalytics() {
        return this.analytics;
    }
}
