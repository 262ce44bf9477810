/*
 * A category menu entry with eight string fields read from JSON, each with a final getter. equals,
 * hashCode and toString each cover all eight fields in the same order. Two entries are equal only
 * when every field matches, nulls included, and equal entries give the same hash and text.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class ApiSkyPlayCategoryMenuItem implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("articleId")
    private String articleId;

    @SerializedName("key")
    private String key;

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    @SerializedName("icon")
    private String icon;

    @SerializedName("analyticsTag")
    private String analyticsTag;

    @SerializedName("flow")
    private String flow;


    public ApiSkyPlayCategoryMenuItem() {

    }

    public final String getType() {
        return type;
    }

    public final String getArticleId() {
        return articleId;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getAnalyticsTag() {
        return analyticsTag;
    }

    public final String getFlow() {
        return flow;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and instanceof is false for null, so equals(null)
        // returns false.
        if (this == other) return true;
        if (!(other instanceof ApiSkyPlayCategoryMenuItem))
            return false;

        ApiSkyPlayCategoryMenuItem item = (ApiSkyPlayCategoryMenuItem) other;
        // Objects.equals treats two nulls as equal, and a null against a value as unequal.
        if (!Objects.equals(this.type, item.type)) return false;
        if (!Objects.equals(this.articleId, item.articleId)) return false;
        if (!Objects.equals(this.key, item.key)) return false;
        if (!Objects.equals(this.title, item.title)) return false;
        if (!Objects.equals(this.value, item.value)) return false;
        if (!Objects.equals(this.icon, item.icon)) return false;
        if (!Objects.equals(this.analyticsTag, item.analyticsTag))
            return false;
        if (!Objects.equals(this.flow, item.flow)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash joins as result * 31 + hash, with nulls counting as 0. With only
        // analyticsTag "a" (hash 97) set, the result is 0 through icon, then 97, then 97 * 31 =
        // 3007 after flow.
        int result = type == null ?
                0 : type.hashCode();

        result = 31 * result + (articleId == null ?
                0 :
                articleId.hashCode());

        result = 31 * result + (key == null ? 0 : key.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        result = 31 * result + (analyticsTag == null ? 0 : analyticsTag.hashCode());
        // Int arithmetic wraps on overflow, so long strings can give negative hashes; equal
        // entries still hash alike.
        result = 31 * result + (flow == null ? 0 : flow.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Java string concatenation prints each null field as the text null.
        return "ApiSkyPlayCategoryMenuItem("
                + "type="
                + this.type
                + ", articleId="
                + this.articleId
                + ", key="
                + this.key
                + ", title="
                + this.title
                + ", value="
                + this.value
                + ", icon="
                + this.icon
                + ", analyticsTag="
                + this.analyticsTag
                + ", flow="
                + this.flow
                + ")";
    }
}
