/*
 * Describes the product inside a recurring purchase request, serialized by Gson under its
 * annotated keys; the fields are final and this class has no getters for them.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBuyRecurrent implements Serializable {
    @SerializedName("category")
    private final String category;
    @SerializedName("duration")
    private final String duration;
    @SerializedName("id")
    private final String id;
    @SerializedName("priceList")
    private final String priceList;
    @SerializedName("subCategory")
    private final String subCategory;

    public ProductBuyRecurrent(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Bit 4 gives category the literal "Recarga" instead of null, the only non-null default;
        // the no-arg constructor's mask 31 sets all five bits, so it gets that value too, and
        // category is the only argument checked for null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? "Recarga" : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5);
    }

    public ProductBuyRecurrent(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str3, "");
        this.id = str;
        this.duration = str2;
        this.category = str3;
        this.subCategory = str4;
        this.priceList = str5;
    }

    public ProductBuyRecurrent() {
        this(null, null, null, null, null, 31, null);
    }
}
