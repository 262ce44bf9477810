/*
 * Describes one optional recharge choice by title, price, type, flow, id and group type, all held
 * as non-null strings. Gson reads title, price, type and flow under their annotated keys, while id
 * and groupType have no annotation and so use their field names. Only id can change after
 * construction, through setId.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalRecharge implements Serializable {
    @SerializedName("flow")
    private final String flow;
    private final String groupType;
    private String id;
    @SerializedName("price")
    private final String price;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;

    public OptionalRecharge(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Each set bit replaces an argument with "": bits 1 to 32 cover title, price, type, flow,
        // id and groupType in that order.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }

    public final String getGroupType() {
        return this.groupType;
    }

    public OptionalRecharge(String str, String str2, String str3, String str4, String str5, String str6) {
        // Every argument must be non-null because checkNotNullParameter throws on null, which is
        // why the default path puts in "" rather than null.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        Intrinsics.checkNotNullParameter(str5, "");
        Intrinsics.checkNotNullParameter(str6, "");
        this.title = str;
        this.price = str2;
        this.type = str3;
        this.flow = str4;
        this.id = str5;
        this.groupType = str6;
    }

    public OptionalRecharge() {
        this(null, null, null, null, null, null, 63, null);
    }
}
