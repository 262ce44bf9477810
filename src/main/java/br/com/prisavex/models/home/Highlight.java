/*
 * Models a highlight card carrying an image, a Description, analytics, an action and engagement,
 * filled from the JSON keys named in @SerializedName. Like FastCard and TextCard, it can be
 * handled through the Card interface. equals, hashCode and toString cover all eight fields,
 * reading description directly from its field and the rest through getters.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import common.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Highlight implements Serializable, Card {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private Description description;

    @SerializedName("analytics")
    private Analytics analytics;

    @SerializedName("action")
    private Action action;

    @SerializedName("engagement")
    private Engagement engagement;

    private Header header;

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

    /**
     * Returns the parsed Description; equals and hashCode read the same field directly.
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

    /**
     * Engagement takes part in equals and hashCode, so replacing it changes the card's hash while
     * the card sits in any hash-based collection.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    @Override
    public Engagement getEngagement() {
        return this.engagement;
    }

    @Override
    public Header getHeader() {
        return this.header;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Highlight is final, so only another Highlight can match; another card type holding the
        // same values is never equal.
        if (!(other instanceof Highlight)) return false;
        Highlight highlight = (Highlight) other;
        
        if (!Intrinsics.areEqual((Object) getId(), (Object) highlight.getId())) return false;
        if (!Intrinsics.areEqual((Object) getType(), (Object) highlight.getType())) return false;
        if (!Intrinsics.areEqual((Object) getImage(), (Object) highlight.getImage())) return false;
        if (!Intrinsics.areEqual(this.description, highlight.description)) return false;
        if (!Intrinsics.areEqual(getAnalytics(), highlight.getAnalytics())) return false;
        if (!Intrinsics.areEqual(getAction(), highlight.getAction())) return false;
        if (!Intrinsics.areEqual(getEngagement(), highlight.getEngagement())) return false;
        // header is compared last, after engagement. Two highlights that differ only in header are
        // still unequal.
        if (!Intrinsics.areEqual(getHeader(), highlight.getHeader())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order id, type, image, description, analytics, action,
        // engagement, header. Each null adds 0 before the next multiply by 31. Changing this order
        // changes every hash value while keeping equal objects hashing alike.
        int result = (getId() == null ? 0 : getId().hashCode());
        result = result * 31 + (getType() == null ? 0 : getType().hashCode());
        result = result * 31 + (getImage() == null ? 0 : getImage().hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (getAnalytics() == null ? 0 : getAnalytics().hashCode());
        result = result * 31 + (getAction() == null ? 0 : getAction().hashCode());
        result = result * 31 + (getEngagement() == null ? 0 : getEngagement().hashCode());
        result = result * 31 + (getHeader() == null ? 0 : getHeader().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Highlight(id=" + getId() + ", type=" + getType() + ", image=" + getImage() + ", description=" + this.description + ", analytics=" + getAnalytics() + ", action=" + getAction() + ", engagement=" + getEngagement() + ", header=" + getHeader() + ")";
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
