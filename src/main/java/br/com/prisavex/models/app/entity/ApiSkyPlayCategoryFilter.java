/*
 * A category filter read from JSON: a category, title, key and a list of value pairs, exposed by
 * getters. equals, hashCode and toString all cover the same four fields, so equal filters hash
 * alike and can serve as map keys or set members.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class ApiSkyPlayCategoryFilter implements Serializable {

    @SerializedName("category")
    private String category;

    @SerializedName("title")
    private String title;

    @SerializedName("key")
    private String key;

    @SerializedName("values")
    private List<ApiSkyPlayCategoryFilterPair> values;


    public ApiSkyPlayCategoryFilter() {
    }

    public final String getCategory() {
        return category;
    }

    public final String getTitle() {
        return title;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this filter and its hash.
     */
    public final List<ApiSkyPlayCategoryFilterPair> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiSkyPlayCategoryFilter)) return false;

        ApiSkyPlayCategoryFilter category = (ApiSkyPlayCategoryFilter) other;
        if (!Objects.equals(this.category, category.category)) return false;
        if (!Objects.equals(this.title, category.title)) return false;
        if (!Objects.equals(this.key, category.key)) return false;
        // List equality compares the pairs one by one, in order, using their own equals, so the
        // same values in another order are not equal.
        if (!Objects.equals(this.values, category.values)) return false;

        return true;
    }

    /**
     * Any null field, category, title, key or values, falls back to 0.
     */
    @Override
    public int hashCode() {
        // Folds the four hashes together with 31. With only category "a" set (hash 97), the result
        // is 97 * 31^3 = 2889727.
        int result = category == null ?
                0 : category.hashCode();

        result = 31 * result + Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(key);
        result = 31 * result + Objects.hashCode(values);

        return result;
    }

    @Override
    public String toString() {
        return "ApiSkyPlayCategoryFilter(category="
                + this.category + ", title="
                + this.title + ", key="
                + this.key + ", values="
                + this.values + ")";
    }
}
