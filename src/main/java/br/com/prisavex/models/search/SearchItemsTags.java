/*
 * Holds descriptive and tracking attributes of a search result: id, title, price, two categories,
 * carousel type, status, model and genre, followed by link, tab, position, row, period, program
 * and card fields. Every one of the eighteen fields has a getter. Equality, hashing and the string
 * form use only the first nine fields, id through genre, so the rest never affect whether two tag
 * blocks match.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class SearchItemsTags implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * A primitive double, so a missing JSON price reads as 0.0 rather than null.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("category1")
    private String category1;

    @SerializedName("category2")
    private String category2;

    @SerializedName("carouselType")
    private String carouselType;

    @SerializedName("status")
    private String status;

    @SerializedName("model")
    private String model;

    @SerializedName("genre")
    private String genre;

    // What the search screen tracks of a chosen result.
    @SerializedName("linkTo")
    private String linkTo;

    @SerializedName("tab")
    private String tab;

    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from a real position
     * 0.
     */
    @SerializedName("tabPosition")
    private int tabPosition;

    /**
     * Also a primitive, so a missing row reads as 0.
     */
    @SerializedName("sortRow")
    private int sortRow;

    @SerializedName("endDatePeriod")
    private String endDatePeriod;

    @SerializedName("programId")
    private String programId;

    @SerializedName("programTitle")
    private String programTitle;

    @SerializedName("objectLabel")
    private String objectLabel;

    @SerializedName("cardTitle")
    private String cardTitle;

    public final String getLinkTo() {
        return this.linkTo;
    }

    public final String getTab() {
        return this.tab;
    }

    public final int getTabPosition() {
        return this.tabPosition;
    }

    public final int getSortRow() {
        return this.sortRow;
    }

    public final String getEndDatePeriod() {
        return this.endDatePeriod;
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final String getProgramTitle() {
        return this.programTitle;
    }

    public final String getObjectLabel() {
        return this.objectLabel;
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getCategory1() {
        return this.category1;
    }

    public final String getCategory2() {
        return this.category2;
    }

    public final String getCarouselType() {
        return this.carouselType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getGenre() {
        return this.genre;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchItemsTags)) return false;
        SearchItemsTags tags = (SearchItemsTags) other;
        // price is boxed, so its comparison follows Double.equals. linkTo and the fields after it
        // are not compared.
        return Objects.equals((Object) this.id, (Object) tags.id) &&
               Objects.equals((Object) this.title, (Object) tags.title) &&
               Objects.equals(Double.valueOf(this.price), Double.valueOf(tags.price)) &&
               Objects.equals((Object) this.category1, (Object) tags.category1) &&
               Objects.equals((Object) this.category2, (Object) tags.category2) &&
               Objects.equals((Object) this.carouselType, (Object) tags.carouselType) &&
               Objects.equals((Object) this.status, (Object) tags.status) &&
               Objects.equals((Object) this.model, (Object) tags.model) &&
               Objects.equals((Object) this.genre, (Object) tags.genre);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so this hash accepts null fields. With every string
        // null and price 0.0 the result is 0, because Double.hashCode(0.0) is 0. Int overflow
        // wraps.
        return (
            (
                (
                    (
                        (
                            (
                                (
                                    java.util.Objects.hashCode(this.id) * 31 +
                                    java.util.Objects.hashCode(this.title)
                                ) * 31 +
                                Double.hashCode(this.price)
                            ) * 31 +
                            java.util.Objects.hashCode(this.category1)
                        ) * 31 +
                        java.util.Objects.hashCode(this.category2)
                    ) * 31 +
                    java.util.Objects.hashCode(this.carouselType)
                ) * 31 +
                java.util.Objects.hashCode(this.status)
            ) * 31 +
            java.util.Objects.hashCode(this.model)
        ) * 31 +
        java.util.Objects.hashCode(this.genre);
    }

    @Override
    public String toString() {
        // Like equals, the string form stops at genre, so fields such as tabPosition and programId
        // never appear in text built from it.
        return "SearchItemsTags(id=" + this.id +
               ", title=" + this.title +
               ", price=" + this.price +
               ", category1=" + this.category1 +
               ", category2=" + this.category2 +
               ", carouselType=" + this.carouselType +
               ", status=" + this.status +
               ", model=" + this.model +
               ", genre=" + this.genre + ")";
    }
}
