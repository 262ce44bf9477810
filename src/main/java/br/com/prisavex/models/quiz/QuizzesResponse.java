/*
 * Holds a quiz screen payload, a title plus optional highlight and tab lists, read from JSON under
 * Gson's annotated keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the title string, then for each list an
 * int presence flag, its size and its items. Each item is written and read by its own type's
 * parcel code. equals, hashCode and toString cover the same three fields and treat null as an
 * ordinary value.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizzesResponse implements Parcelable {
    public static final Parcelable.Creator<QuizzesResponse> CREATOR = new Creator();
    @SerializedName("highlight")
    private List<QuizzesHighlightResponse> highlight;
    @SerializedName("tabs")
    private List<QuizzesTabResponse> tabs;
    @SerializedName("title")
    private String title;

    /**
     * Bitmask variant: each set bit replaces one argument with null, bit 1 for title, bit 2 for
     * highlight and bit 4 for tabs; the marker argument is not read.
     */
    public QuizzesResponse(String str, List list, List list2, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : list2);
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<QuizzesHighlightResponse> getHighlight() {
        return this.highlight;
    }

    public final List<QuizzesTabResponse> getTabs() {
        return this.tabs;
    }

    public QuizzesResponse(String str, List<QuizzesHighlightResponse> list, List<QuizzesTabResponse> list2) {
        this.title = str;
        this.highlight = list;
        this.tabs = list2;
    }

    public QuizzesResponse() {
        // Passes mask 7, with bits 1, 2 and 4 all set, so every field starts null.
        this(null, null, null, 7, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizzesResponse)) {
            return false;
        }
        QuizzesResponse quizzesResponse = (QuizzesResponse) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null titles compare equal; the lists
        // compare element by element through List.equals.
        if (!Intrinsics.areEqual((Object) this.title, (Object) quizzesResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlight, quizzesResponse.highlight)) {
            return false;
        }
        return Intrinsics.areEqual(this.tabs, quizzesResponse.tabs);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int hashCode = str == null ? 0 : str.hashCode();
        List<QuizzesHighlightResponse> list = this.highlight;
        int hashCode2 = list == null ? 0 : list.hashCode();
        List<QuizzesTabResponse> list2 = this.tabs;
        // Combines the three hashes with a multiplier of 31 and uses 0 for null; for example, all
        // three fields null gives ((0*31)+0)*31+0 = 0.
        return (((hashCode * 31) + hashCode2) * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        List<QuizzesHighlightResponse> list = this.highlight;
        List<QuizzesTabResponse> list2 = this.tabs;
        StringBuilder sb = new StringBuilder();
        sb.append("QuizzesResponse(title=");
        sb.append(str);
        sb.append(", highlight=");
        sb.append(list);
        sb.append(", tabs=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.title);
        List<QuizzesHighlightResponse> list = this.highlight;
        // A null list is written as the single int 0 with no size, so the reader can restore null
        // rather than an empty list; a list of two highlights writes 1, then 2, then both items.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (QuizzesHighlightResponse item : list) {
                item.writeToParcel(parcel, i);
            }
        }
        List<QuizzesTabResponse> list2 = this.tabs;
        if (list2 == null) {
            parcel.writeInt(0);
            // Returns early because nothing follows the tabs section, so a null tabs list ends
            // this object's data in the parcel.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list2.size());
        for (QuizzesTabResponse item : list2) {
            item.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<QuizzesResponse> {
        @Override
        public final QuizzesResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            // each list is written as a presence flag, then its size, then its items
            List<QuizzesHighlightResponse> highlightList = null;
            // Reads mirror the writes exactly; reading the flags or sizes in any other order would
            // misalign every later read from the parcel.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                highlightList = new ArrayList<>(size);
                // The loop tests i != size, so a size of 0 yields an empty list, which stays
                // distinct from the null produced by a 0 flag.
                for (int i = 0; i != size; i++) {
                    highlightList.add(QuizzesHighlightResponse.CREATOR.createFromParcel(parcel));
                }
            }
            List<QuizzesTabResponse> tabList = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                tabList = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    tabList.add(QuizzesTabResponse.CREATOR.createFromParcel(parcel));
                }
            }
            return new QuizzesResponse(readString, highlightList, tabList);
        }

        @Override
        public final QuizzesResponse[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // requires.
            return new QuizzesResponse[i];
        }
    }
}
