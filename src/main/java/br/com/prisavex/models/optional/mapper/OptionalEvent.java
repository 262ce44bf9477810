/*
 * Serializable holder for one purchasable event. It keeps a transaction title, display title,
 * background image, exhibition date, description, channel number and price, all as Strings, plus a
 * relevance number and a list of OptionalEventTeam entries. The Strings are null-checked by
 * Kotlin's checkNotNullParameter in the primary constructor and in each setter, while relevance
 * and teams accept null everywhere. As in the other mapper classes, the mask constructor
 * substitutes defaults and delegates, and the no-arg constructor uses it with every bit set.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalEvent implements Serializable {

    private String transactionTitle;
    private String title;
    private String backgroundImage;
    /**
     * The date is stored as text exactly as supplied; nothing here parses or checks its format.
     */
    private String exhibitionDate;
    private String description;
    private String channelNumber;
    /**
     * Price is plain text as well, so any arithmetic on it needs parsing by the caller.
     */
    private String price;
    /**
     * Boxed, so it can hold null, which is what the no-arg constructor leaves in it.
     */
    private Integer relevance;
    private List<OptionalEventTeam> teams;

    public final String getTransactionTitle() {
        return this.transactionTitle;
    }

    public final void setTransactionTitle(String transactionTitle) {
        Intrinsics.checkNotNullParameter(transactionTitle, "");
        this.transactionTitle = transactionTitle;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final void setBackgroundImage(String backgroundImage) {
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        this.backgroundImage = backgroundImage;
    }

    public final String getExhibitionDate() {
        return this.exhibitionDate;
    }

    public final void setExhibitionDate(String exhibitionDate) {
        Intrinsics.checkNotNullParameter(exhibitionDate, "");
        this.exhibitionDate = exhibitionDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "");
        this.description = description;
    }

    public final void setChannelNumber(String channelNumber) {
        Intrinsics.checkNotNullParameter(channelNumber, "");
        this.channelNumber = channelNumber;
    }

    public final String getChannelNumber() {
        return this.channelNumber;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "");
        this.price = price;
    }

    public final void setRelevance(Integer relevance) {
        this.relevance = relevance;
    }

    /**
     * Returns the stored list itself, not a copy; it is null after the no-arg constructor or after
     * setTeams(null).
     */
    public final List<OptionalEventTeam> getTeams() {
        return this.teams;
    }

    public final void setTeams(List<OptionalEventTeam> teams) {
        this.teams = teams;
    }

    /**
     * The seven String arguments go through Intrinsics.isCompatVectorFromResourcesEnabled before
     * any field is set. relevance and teams do not.
     */
    public OptionalEvent(String transactionTitle, String title, String backgroundImage, String exhibitionDate, String description, String channelNumber, String price, Integer relevance, List<OptionalEventTeam> teams) {
        Intrinsics.checkNotNullParameter(transactionTitle, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        Intrinsics.checkNotNullParameter(exhibitionDate, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(channelNumber, "");
        Intrinsics.checkNotNullParameter(price, "");
        this.transactionTitle = transactionTitle;
        this.title = title;
        this.backgroundImage = backgroundImage;
        this.exhibitionDate = exhibitionDate;
        this.description = description;
        this.channelNumber = channelNumber;
        this.price = price;
        this.relevance = relevance;
        this.teams = teams;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public OptionalEvent(String transactionTitle, String title, String backgroundImage, String exhibitionDate, String description, String channelNumber, String price, Integer relevance, List teams, int mask, DefaultConstructorMarker marker) {
        // With mask 64, only price becomes "". With mask 384 (128+256), relevance and teams are
        // set to null, which changes nothing for inputs that are already null. A null String whose
        // bit is clear still throws in the primary constructor.
        this((mask & 1) != 0 ? "" : transactionTitle,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : backgroundImage,
                (mask & 8) != 0 ? "" : exhibitionDate,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? "" : channelNumber,
                (mask & 64) != 0 ? "" : price,
                (mask & 128) != 0 ? null : relevance,
                (mask & 256) != 0 ? null : teams);
    }

    /**
     * 511 is 2^9 − 1, one bit for each of the nine parameters, giving seven empty Strings, a null
     * relevance and a null teams list.
     */
    public OptionalEvent() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (List)null, 511, (DefaultConstructorMarker)null);
    }
}
