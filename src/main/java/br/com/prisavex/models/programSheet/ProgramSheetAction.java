/*
 * Models one action of a program sheet as a mutable Serializable value that Gson maps from the
 * keys type, title, value, data and analytics. The main constructor's checks keep the three
 * strings non-null, while the free-form data map and the analytics payload may be null. The
 * default constructors go through the mask constructor with every bit set. One of them then
 * replaces the type with the value of a given ProgramSheetActions element. equals, hashCode and
 * toString cover all five fields.
 */
package br.com.prisavex.models.programSheet;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramSheetAction implements Serializable {
    @SerializedName(alternate = {}, value = "type")
    private String type;

    @SerializedName(alternate = {}, value = "title")
    private String title;

    @SerializedName(alternate = {}, value = "value")
    private String value;

    @SerializedName(alternate = {}, value = "data")
    private HashMap<String, Object> data;

    @SerializedName(alternate = {}, value = "analytics")
    private AnalyticsData analytics;

    /**
     * Intrinsics.checkNotNullParameter throws when type, title or value is null. data and
     * analyticsData are stored as the references given.
     */
    public ProgramSheetAction(String type, String title, String value, HashMap<String, Object> data, AnalyticsData analyticsData) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(value, "");
        this.type = type;
        this.title = title;
        this.value = value;
        this.data = data;
        this.analytics = analyticsData;
    }

    // Bits of mask select the defaults for type (1), title (2), value (4), data (8) and analytics (16).
    public ProgramSheetAction(String type, String title, String value, HashMap data, AnalyticsData analyticsData, int mask, DefaultConstructorMarker marker) {
        // Bit 4 is tested with its branches swapped relative to the others, but it still yields an
        // empty value when the bit is set.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : title, (mask & 4) == 0 ? value : "", (mask & 8) != 0 ? null : data, (mask & 16) != 0 ? null : analyticsData);
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final HashMap<String, Object> getData() {
        return this.data;
    }

    public final void setAnalytics(AnalyticsData analyticsData) {
        this.analytics = analyticsData;
    }

    public final AnalyticsData getAnalytics() {
        return this.analytics;
    }


    /**
     * Creates an action with default values whose type is taken from the given {@code ProgramSheetActions}.
     *
     * @param action the {@code ProgramSheetActions} element whose value becomes this action's type
     */
    public ProgramSheetAction(ProgramSheetActions action) {
        // Mask 31 sets all five bits, so type, title and value become empty and data and analytics
        // become null. The delegating call must come first in a Java constructor, so the null
        // check on action runs only after it.
        this(null, null, null, null, null, 31, null);
        Intrinsics.checkNotNullParameter(action, "");
        // type is not final, so it can be overwritten here after the defaults have been applied.
        this.type = action.getValue();
    }

    public ProgramSheetAction() {
        // The same mask 31 gives an action with empty strings and null data and analytics.
        this(null, null, null, null, null, 31, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramSheetAction)) {
            return false;
        }
        ProgramSheetAction programSheetAction = (ProgramSheetAction) obj;
        // data is compared with HashMap.equals, so two maps with equal entries match regardless of
        // insertion order.
        return Intrinsics.areEqual((Object) this.type, (Object) programSheetAction.type) && Intrinsics.areEqual((Object) this.title, (Object) programSheetAction.title) && Intrinsics.areEqual((Object) this.value, (Object) programSheetAction.value) && Intrinsics.areEqual(this.data, programSheetAction.data) && Intrinsics.areEqual(this.analytics, programSheetAction.analytics);
    }

    public final int hashCode() {
        int analyticsHash;
        // type, title and value are hashed directly because the constructors keep them non-null,
        // and null data or analytics adds 0. Each step multiplies the running hash by 31 before
        // adding the next field's hash.
        int typeHash = this.type.hashCode();
        int titleHash = this.title.hashCode();
        int valueHash = this.value.hashCode();
        HashMap<String, Object> map = this.data;
        int dataHash = map == null ? 0 : map.hashCode();
        AnalyticsData analyticsData = this.analytics;
        if (analyticsData != null) {
            analyticsHash = analyticsData.hashCode();
        } else {
            analyticsHash = 0;
        }
        return ((((((((typeHash * 31) + titleHash) * 31) + valueHash) * 31) + dataHash) * 31) + analyticsHash);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProgramSheetAction(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", analytics=");
        sb.append(this.analytics);
        sb.append(")");
        return sb.toString();
    }
}
