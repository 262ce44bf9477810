/*
 * Models a card with an image, header, analytics, action and engagement, filled from the JSON keys
 * named in @SerializedName. It is exposed through the Card interface so it can be handled
 * alongside the other card types. equals, hashCode and toString go through the getters and cover
 * all seven fields. Of those fields, only engagement has a setter.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import common.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FastCard implements Serializable, Card {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    @SerializedName("header")
    private Header header;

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
     * Replaces the card's engagement. Engagement feeds both equals and hashCode, so a card already
     * held in a hash-based set or map will afterwards be looked up under a different hash.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // FastCard is final, so only another FastCard passes this check. A TextCard or Highlight
        // carrying the same values is never equal to it.
        if (!(other instanceof FastCard)) return false;
        FastCard fastCard = (FastCard) other;
        
        if (!Intrinsics.areEqual((Object) getId(), (Object) fastCard.getId())) return false;
        if (!Intrinsics.areEqual((Object) getType(), (Object) fastCard.getType())) return false;
        if (!Intrinsics.areEqual((Object) getImage(), (Object) fastCard.getImage())) return false;
        if (!Intrinsics.areEqual(getHeader(), fastCard.getHeader())) return false;
        if (!Intrinsics.areEqual(getAnalytics(), fastCard.getAnalytics())) return false;
        if (!Intrinsics.areEqual(getAction(), fastCard.getAction())) return false;
        if (!Intrinsics.areEqual(getEngagement(), fastCard.getEngagement())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order id, type, image, header, analytics, action, engagement.
        // Each null adds 0 before the next multiply by 31, and int overflow simply wraps.
        int result = (getId() == null ? 0 : getId().hashCode());
        result = result * 31 + (getType() == null ? 0 : getType().hashCode());
        result = result * 31 + (getImage() == null ? 0 : getImage().hashCode());
        result = result * 31 + (getHeader() == null ? 0 : getHeader().hashCode());
        result = result * 31 + (getAnalytics() == null ? 0 : getAnalytics().hashCode());
        result = result * 31 + (getAction() == null ? 0 : getAction().hashCode());
        result = result * 31 + (getEngagement() == null ? 0 : getEngagement().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FastCard(id=" + getId() + ", type=" + getType() + ", image=" + getImage() + ", header=" + getHeader() + ", analytics=" + getAnalytics() + ", action=" + getAction() + ", engagement=" + getEngagement() + ")";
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
