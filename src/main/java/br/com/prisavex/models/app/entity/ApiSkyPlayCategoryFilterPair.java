package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/** One option of a category filter: its key and shown value. */
public final class ApiSkyPlayCategoryFilterPair implements Serializable {

    @SerializedName("key") private String key;
    @SerializedName("value") private String value;

    public String getKey() { return key; }

    public String getValue() { return value; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiSkyPlayCategoryFilterPair)) return false;
        ApiSkyPlayCategoryFilterPair that = (ApiSkyPlayCategoryFilterPair) other;
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
