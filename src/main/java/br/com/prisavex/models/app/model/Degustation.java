/*
 * Immutable, Serializable record of an id, a list of provider strings, an end date and an image,
 * whose fields Gson maps to "id", "providers", "dtEnd" and "image". The mask constructor nulls
 * chosen arguments, and the no-argument constructor passes 15 to make every field null. equals,
 * hashCode and toString go through all four fields in the same order.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Degustation implements Serializable {
    public Degustation(String str, List<String> list, String str2, String str3) {
        this.id = str;
        // The list is stored by reference, so later changes to the caller's list show through this
        // object and change its hashCode.
        this.providers = list;
        this.endDate = str2;
        this.image = str3;
    }

    // Each set bit in the mask replaces the matching argument with null
    public Degustation(String str, List list, String str2, String str3, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3);
    }

    @SerializedName("id")
    private final String id;

    public final String getId() {
        return this.id;
    }

    @SerializedName("providers")
    private final List<String> providers;


    /**
     * The field is named endDate but reads the JSON key "dtEnd".
     */
    @SerializedName("dtEnd")
    private final String endDate;

    public final String getEndDate() {
        return this.endDate;
    }

    @SerializedName("image")
    private final String image;

    public Degustation() {
        // 15 is binary 1111, one bit per argument, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Degustation) {
                Degustation degustation = (Degustation) obj;
                if (!Intrinsics.areEqual(this.id, degustation.id) || !Intrinsics.areEqual(this.providers, degustation.providers) || !Intrinsics.areEqual(this.endDate, degustation.endDate) || !Intrinsics.areEqual(this.image, degustation.image)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;

        // Example with id "a" and the rest null: 97·31 = 3007, then 3007·31 = 93217, then 93217·31
        // = 2889727, plus 0 for image gives 2889727.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = this.providers;
        int hashCode2 = ((list != null ? list.hashCode() : 0) + hashCode) * 31;
        String str2 = this.endDate;
        int hashCode3 = ((str2 != null ? str2.hashCode() : 0) + hashCode2) * 31;
        String str3 = this.image;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "Degustation(id=" + this.id + ", providers=" + this.providers + ", endDate=" + this.endDate + ", image=" + this.image + ")";
    }
}
