/*
 * Ticket record with six final string fields, filled from JSON by Gson through SerializedName keys
 * or by the constructor, and passed between Android components as a Parcelable. writeToParcel
 * writes the six strings in a fixed order and CREATOR reads them back in that same order through
 * the constructor, so the two must change together.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Ticket implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild Tickets from a Parcel; the raw
     * cast fits the untyped Creator class below into the generic field type.
     */
    public static final Parcelable.Creator<Ticket> CREATOR = (Parcelable.Creator) new Ticket.Creator();
    @SerializedName("status")
    private final String status;
    @SerializedName("impact")
    private final String impact;
    @SerializedName("group")
    private final String group;
    @SerializedName("description")
    private final String description;
    /**
     * The JSON keys "previsao" and "solicitacao" fill forecast and request, so the field names
     * differ from the keys.
     */
    @SerializedName("previsao")
    private final String forecast;
    @SerializedName("solicitacao")
    private final String request;

    /**
     * Each argument is checked with Intrinsics.checkNotNullParameter, which throws on null, so a
     * Ticket built here holds six non-null strings.
     */
    public Ticket(String status, String impact, String group, String description, String forecast, String request) {
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(impact, "");
        Intrinsics.checkNotNullParameter(group, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(forecast, "");
        Intrinsics.checkNotNullParameter(request, "");
        this.status = status;
        this.impact = impact;
        this.group = group;
        this.description = description;
        this.forecast = forecast;
        this.request = request;
    }

    public final String getForecast() {
        return this.forecast;
    }

    public int describeContents() {
        // 0 means the flattened form carries no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ticket)) {
            return false;
        }
        Ticket ticket = (Ticket) obj;
        boolean sameStatus = Intrinsics.areEqual((Object) this.status, (Object) ticket.status);
        if (!sameStatus) {
            return false;
        }
        boolean sameImpact = Intrinsics.areEqual((Object) this.impact, (Object) ticket.impact);
        if (!sameImpact) {
            return false;
        }
        boolean sameGroup = Intrinsics.areEqual((Object) this.group, (Object) ticket.group);
        if (!sameGroup) {
            return false;
        }
        boolean sameDescription = Intrinsics.areEqual((Object) this.description, (Object) ticket.description);
        if (!sameDescription) {
            return false;
        }
        boolean sameForecast = Intrinsics.areEqual((Object) this.forecast, (Object) ticket.forecast);
        if (!sameForecast) {
            return false;
        }
        boolean sameRequest = Intrinsics.areEqual((Object) this.request, (Object) ticket.request);
        if (!sameRequest) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on every field directly, relying on the constructor's non-null checks; it
        // folds the six hashes left to right, multiplying by 31 before adding each next one.
        int hashCode = ((this.status.hashCode() * 31) + this.impact.hashCode()) * 31;
        return ((((((hashCode + this.group.hashCode()) * 31) + this.description.hashCode()) * 31) + this.forecast.hashCode()) * 31) + this.request.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ticket(status=");
        sb.append(this.status);
        sb.append(", impact=");
        sb.append(this.impact);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", forecast=");
        sb.append(this.forecast);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Writing order is status, impact, group, description, forecast, request; newTicket reads
        // in this order, so swapping two lines here would swap those values on the other side.
        parcel.writeString(this.status);
        parcel.writeString(this.impact);
        parcel.writeString(this.group);
        parcel.writeString(this.description);
        parcel.writeString(this.forecast);
        parcel.writeString(this.request);
    }

    public static final class Creator implements Parcelable.Creator {

        public final Ticket newTicket(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the six readString calls line up with the
            // constructor's parameters, and each value read passes through its null checks.
            return new Ticket(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Ticket[] newTicketArray(int i) {
            return new Ticket[i];
        }

        public Object createFromParcel(Parcel parcel) {
            return newTicket(parcel)
                    ;
        }

        public Object[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return newTicketArray(i)
                    ;
        }
    }
}
