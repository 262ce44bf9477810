/*
 * Carries a product read from JSON whose keys are capitalized (AssistanceType, Description, Name,
 * ProductId, Value), with value semantics across all five fields. Only id, value and assistance
 * type have getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Product implements Serializable {
    @SerializedName("AssistanceType")
    private String assistanceType;
    @SerializedName("Description")
    private String description;
    @SerializedName("Name")
    private String name;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("Value")
    private String value;

    public final String getProductId() {
        return productId;
    }

    public final String getValue() {
        return value;
    }

    public final String getAssistanceType() {
        return assistanceType;
    }

    /**
     * Compares all five fields null-safely through Intrinsics.areEqual, which treats two nulls as
     * equal; the class is final, so the instanceof test cannot admit a subclass with extra state.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product product = (Product) other;
        if (!Intrinsics.areEqual((Object) description, (Object) product.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) name, (Object) product.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) productId, (Object) product.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) value, (Object) product.value)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) assistanceType, (Object) product.assistanceType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five hashes in the same order as equals with multiplier 31; Objects.hashCode maps
     * null to 0, so a product with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        return (((Objects.hashCode(description) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(productId)) * 31
                + Objects.hashCode(value)) * 31 + Objects.hashCode(assistanceType);
    }

    /**
     * Prints all five fields, with a null field shown as the text null.
     */
    @Override
    public String toString() {
        return "Product(description=" + description + ", name=" + name + ", productId=" + productId + ", value=" + value
                + ", assistanceType=" + assistanceType + ")";
    }
}
