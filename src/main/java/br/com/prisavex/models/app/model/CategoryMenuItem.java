package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** App model of one entry of a category menu; the same fields as ApiSkyPlayCategoryMenuItem. */
public class CategoryMenuItem implements Serializable {

    @SerializedName("type") private String type;
    @SerializedName("articleId") private String articleId;
    @SerializedName("key") private String key;
    @SerializedName("title") private String title;
    @SerializedName("value") private String value;
    @SerializedName("icon") private String icon;
    @SerializedName("analyticsTag") private String analyticsTag;
    @SerializedName("flow") private String flow;

    public String getType() { return type; }
    public String getArticleId() { return articleId; }
    public String getKey() { return key; }
    public String getTitle() { return title; }
    public String getValue() { return value; }
    public String getIcon() { return icon; }
    public String getAnalyticsTag() { return analyticsTag; }
    public String getFlow() { return flow; }
}
