/*
 * Holds slot equipment options and suggestions together with a final price and several counters,
 * read from JSON under lowercase keys. The full constructor stores its eight arguments with no
 * null checks. The mask constructor replaces selected ones with defaults before delegating, and
 * the no-arg constructor defaults all of them. equals, hashCode and toString cover all eight
 * fields, and no getters are declared, so the fields are read only through those methods or
 * serialization.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import br.com.prisavex.models.upgrade.packageFinalizeCapex.model.SlotEquipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsBody implements Serializable {

    @SerializedName("options")
    private final ArrayList<SlotEquipment> options;

    @SerializedName("suggest")
    private final ArrayList<SlotEquipment> suggest;

    @SerializedName("suggestIsCapex")
    private final boolean suggestIsCapex;

    @SerializedName("finalPrice")
    private final double finalPrice;

    @SerializedName("totalOptions")
    private final int totalOptions;

    @SerializedName("totalComposition")
    private final int totalComposition;

    @SerializedName("totalCompositionPending")
    private final int totalCompositionPending;

    @SerializedName("totalAditional")
    private final int totalAditional;

    /**
     * Lists are stored by reference and may be null here, since nothing checks them; later changes
     * to a passed list show up in this object.
     */
    public ProductsBody(ArrayList<SlotEquipment> options, ArrayList<SlotEquipment> suggest, boolean suggestIsCapex,
                        double finalPrice, int totalOptions, int totalComposition, int totalCompositionPending, int totalAditional) {
        this.options = options;
        this.suggest = suggest;
        this.suggestIsCapex = suggestIsCapex;
        this.finalPrice = finalPrice;
        this.totalOptions = totalOptions;
        this.totalComposition = totalComposition;
        this.totalCompositionPending = totalCompositionPending;
        this.totalAditional = totalAditional;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ProductsBody(ArrayList options, ArrayList suggest, boolean suggestIsCapex, double finalPrice, int totalOptions, int totalComposition, int totalCompositionPending, int totalAditional, int mask, DefaultConstructorMarker marker) {
        // Bit n replaces the n-th argument. For example, mask 3 sets bits 0 and 1, giving fresh
        // empty lists for options and suggest while the six other values pass through.
        this((mask & 1) != 0 ? new ArrayList() : options, (mask & 2) != 0 ? new ArrayList() : suggest, (mask & 4) != 0 ? false : suggestIsCapex, (mask & 8) != 0 ? 0.0d : finalPrice, (mask & 16) != 0 ? 0 : totalOptions, (mask & 32) != 0 ? 0 : totalComposition, (mask & 64) != 0 ? 0 : totalCompositionPending, (mask & 128) != 0 ? 0 : totalAditional);
    }

    public ProductsBody() {
        // 255 sets bits 0 through 7, so every one of the eight arguments takes its default: empty
        // lists, false, 0.0 and zeros.
        this(null, null, false, 0.0d, 0, 0, 0, 0, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsBody)) {
            return false;
        }
        ProductsBody productsBody = (ProductsBody) obj;
        if (!Intrinsics.areEqual(this.options, productsBody.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggest, productsBody.suggest)) {
            return false;
        }
        if (this.suggestIsCapex != productsBody.suggestIsCapex) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN prices compare equal and 0.0 differs from
        // -0.0.
        if (!Intrinsics.areEqual(Double.valueOf(this.finalPrice), Double.valueOf(productsBody.finalPrice))) {
            return false;
        }
        if (this.totalOptions != productsBody.totalOptions) {
            return false;
        }
        if (this.totalComposition != productsBody.totalComposition) {
            return false;
        }
        if (this.totalCompositionPending != productsBody.totalCompositionPending) {
            return false;
        }
        return this.totalAditional == productsBody.totalAditional;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals: multiply by 31, then add the next field's hash.
        // Null lists count as 0 and the boolean adds 1 or 0.
        int result = this.options == null ? 0 : this.options.hashCode();
        result = result * 31 + (this.suggest == null ? 0 : this.suggest.hashCode());
        result = result * 31 + (this.suggestIsCapex ? 1 : 0);
        result = result * 31 + Double.hashCode(this.finalPrice);
        result = result * 31 + Integer.hashCode(this.totalOptions);
        result = result * 31 + Integer.hashCode(this.totalComposition);
        result = result * 31 + Integer.hashCode(this.totalCompositionPending);
        return result * 31 + Integer.hashCode(this.totalAditional);
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; a null list prints as null.
        return "ProductsBody(options=" + this.options + ", suggest=" + this.suggest + ", suggestIsCapex=" + this.suggestIsCapex + ", finalPrice=" + this.finalPrice + ", totalOptions=" + this.totalOptions + ", totalComposition=" + this.totalComposition + ", totalCompositionPending=" + this.totalCompositionPending + ", totalAditional=" + this.totalAditional + ")";
    }
}
