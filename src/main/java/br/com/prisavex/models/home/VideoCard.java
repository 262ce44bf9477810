/*
 * A home-screen card that carries a Video, with fields mapped by Gson to the JSON keys in each
 * @SerializedName. Most getters override HomeCard methods, and getVideo is an extra accessor.
 * setEngagement is the only way to change a card after it is built. equals and hashCode both walk
 * all eight fields in declaration order with null-safe handling, so equal cards hash alike, and
 * the nested video is compared and hashed through Video's own methods.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.HomeCard;

public final class VideoCard implements Serializable, HomeCard {
    /**
     * The DefaultConstructorMarker passed here is null, and the marker's constructor ignores it.
     */
    public static final VideoCardMarker marker = new VideoCardMarker((DefaultConstructorMarker) null);
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    @SerializedName("video")
    private Video video;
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

    public final Video getVideo() {
        return this.video;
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

    /**
     * engagement takes part in equals and hashCode, so setting it changes the card's hash. A card
     * held in a hash-based set, or used as a map key, stops being found until it is reinserted.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    @Override
    public Engagement getEngagement() {
        return this.engagement;
    }

    @Override
    public String toString() {
        return "VideoCard(id=" + this.id + ", type=" + this.type + ", image=" + this.image + ", video=" + this.video + ", header=" + this.header + ", analytics=" + this.analytics + ", action=" + this.action + ", engagement=" + this.engagement + ')';
    }

    @Override
    public int hashCode() {
        // The eight field hashes are folded with h = h * 31 + next, and a null field adds 0.
        // Example: with only id non-null, the result is id.hashCode() multiplied by 31 seven
        // times, wrapping on int overflow.
        int hashCode = getId() == null ? 0 : getId().hashCode();
        int hashCode2 = getType() == null ? 0 : getType().hashCode();
        int hashCode3 = getImage() == null ? 0 : getImage().hashCode();
        Video video = this.video;
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + (video == null ? 0 : video.hashCode())) * 31
                + (getHeader() == null ? 0 : getHeader().hashCode())) * 31
                + (getAnalytics() == null ? 0 : getAnalytics().hashCode())) * 31
                + (getAction() == null ? 0 : getAction().hashCode())) * 31
                + (getEngagement() != null ? getEngagement().hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. After it, fields are compared in the same order hashCode
        // uses, and the method stops at the first mismatch.
        if (!(obj instanceof VideoCard)) {
            return false;
        }
        VideoCard videoCard = (VideoCard) obj;
        if (!Intrinsics.areEqual((Object) getId(), (Object) videoCard.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getType(), (Object) videoCard.getType())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getImage(), (Object) videoCard.getImage())) {
            return false;
        }
        // This uses Video.equals, so two distinct Video objects with the same url and format count
        // as equal here.
        if (!Intrinsics.areEqual((Object) this.video, (Object) videoCard.video)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getHeader(), (Object) videoCard.getHeader())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getAnalytics(), (Object) videoCard.getAnalytics())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getAction(), (Object) videoCard.getAction())) {
            return false;
        }
        return Intrinsics.areEqual((Object) getEngagement(), (Object) videoCard.getEngagement());
    }

    public static final class VideoCardMarker {
        private VideoCardMarker() {
        }

        public VideoCardMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
