/*
 * Models a text card with an image, header, Description, analytics, action and engagement, filled
 * from the JSON keys named in @SerializedName and usable through the Card interface beside the
 * other card types. equals, hashCode and toString cover all eight fields, reading description from
 * its field and the rest through getters. Only engagement has a setter.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import common.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextCard implements Serializable,Card {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    @SerializedName("header")
    private Header header;

    /**
     * The only field here that Card's overridden getters do not expose; callers reach it through
     * getDescription on the concrete type.
     */
    @SerializedName("description")
    private Description description;

    @SerializedName("analytics")
    private Analytics analytics;

    @SerializedName("action")
    private Action action;

    @SerializedName("engagement")
    private Engagement engagement;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getImage() {
        return this.image;
    }

    @Override
    public Header getHeader() {
        return this.header;
    }

    /**
     * Returns the field as stored, so reading it directly in equals and hashCode gives the same
     * value as calling this getter.
     */
    public final Description getDescription() {
        return this.description;
    }

    @Override
    public Analytics getAnalytics() {
        return this.analytics;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public Engagement getEngagement() {
        return this.engagement;
    }

    /**
     * Replaces the card's engagement. Engagement feeds equals and hashCode, so a card already held
     * in a hash-based set or map is afterwards looked up under a different hash.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // TextCard is final, so only another TextCard passes. A FastCard with the same id, type,
        // image, header, analytics, action and engagement is never equal to it.
        if (!(other instanceof TextCard)) return false;
        TextCard textCard = (TextCard) other;
        
        if (!Intrinsics.areEqual((Object) getId(), (Object) textCard.getId())) return false;
        if (!Intrinsics.areEqual((Object) getType(), (Object) textCard.getType())) return false;
        if (!Intrinsics.areEqual((Object) getImage(), (Object) textCard.getImage())) return false;
        if (!Intrinsics.areEqual(getHeader(), textCard.getHeader())) return false;
        // Description equality is Description's own null-safe check on title and text. A missing
        // description equals only another missing one.
        if (!Intrinsics.areEqual(this.description, textCard.description)) return false;
        if (!Intrinsics.areEqual(getAnalytics(), textCard.getAnalytics())) return false;
        if (!Intrinsics.areEqual(getAction(), textCard.getAction())) return false;
        if (!Intrinsics.areEqual(getEngagement(), textCard.getEngagement())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order id, type, image, header, description, analytics, action,
        // engagement. For a card whose only set field is id "a" (hash 97), the result is 97
        // multiplied by 31 seven times, wrapping on int overflow.
        int result = (getId() == null ? 0 : getId().hashCode());
        result = result * 31 + (getType() == null ? 0 : getType().hashCode());
        result = result * 31 + (getImage() == null ? 0 : getImage().hashCode());
        result = result * 31 + (getHeader() == null ? 0 : getHeader().hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (getAnalytics() == null ? 0 : getAnalytics().hashCode());
        result = result * 31 + (getAction() == null ? 0 : getAction().hashCode());
        result = result * 31 + (getEngagement() == null ? 0 : getEngagement().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TextCard(id=" + getId() + ", type=" + getType() + ", image=" + getImage() + ", header=" + getHeader() + ", description=" + this.description + ", analytics=" + getAnalytics() + ", action=" + getAction() + ", engagement=" + getEngagement() + ")";
    }

    /**
     * Companion has nothing beyond its constructors. The public one ignores its marker argument,
     * which is passed as null here.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker id) {
            this();
        }
    }

}
