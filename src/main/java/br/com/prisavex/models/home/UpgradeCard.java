/*
 * A home-screen card model whose fields Gson maps to and from the JSON keys named in each
 * @SerializedName; the class declares no constructor and no setter besides setEngagement. Its
 * getters for id, type, image, header, analytics, action and engagement override HomeCard methods,
 * description has no getter, and upgradePackage is read through getUpgradePackage. equals and
 * hashCode cover all nine fields in the same order, so cards that compare equal always hash alike,
 * and a null field counts as equal only to null and adds 0 to the hash.
 */
package br.com.prisavex.models.home;

import br.com.prisavex.models.upgrade.upgradePackageCapex.model.Package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.HomeCard;

public final class UpgradeCard implements Serializable, HomeCard {
    /**
     * The DefaultConstructorMarker passed here is null, and the marker's constructor ignores it.
     */
    public static final UpgradeCardMarker marker = new UpgradeCardMarker((DefaultConstructorMarker) null);
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    @SerializedName("header")
    private Header header;
    @SerializedName("description")
    private Description description;
    @SerializedName("analytics")
    private Analytics analytics;
    @SerializedName("action")
    private Action action;
    @SerializedName("engagement")
    private Engagement engagement;
    @SerializedName("upgradePackage")
    private Package upgradePackage;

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
     * This is the only mutator on the card. Because engagement takes part in equals and hashCode,
     * calling it changes the card's hash, so a card held in a hash-based set, or used as a map
     * key, stops being found until it is reinserted.
     */
    public void setEngagement(Engagement engagement) {
        this.engagement = engagement;
    }

    /**
     * This accessor is final and is not an override, unlike the HomeCard getters above.
     */
    public final Package getUpgradePackage() {
        return this.upgradePackage;
    }

    @Override
    public String toString() {
        return "UpgradeCard(id=" + this.id + ", type=" + this.type + ", image=" + this.image + ", header=" + this.header + ", description=" + this.description + ", analytics=" + this.analytics + ", action=" + this.action + ", engagement=" + this.engagement + ", upgradePackage=" + this.upgradePackage + ')';
    }

    @Override
    public int hashCode() {
        // Field hashes are folded in declaration order with h = h * 31 + next. If every field is
        // null, each step adds 0 and the result is 0. If only id is non-null, the result is
        // id.hashCode() multiplied by 31 eight times, wrapping on int overflow.
        int hashCode = getId() == null ? 0 : getId().hashCode();
        int hashCode2 = getType() == null ? 0 : getType().hashCode();
        int hashCode3 = getImage() == null ? 0 : getImage().hashCode();
        int hashCode4 = getHeader() == null ? 0 : getHeader().hashCode();
        // description is read from the field directly because the class has no getter for it.
        Description description = this.description;
        return (((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + (description == null ? 0 : description.hashCode())) * 31
                + (getAnalytics() == null ? 0 : getAnalytics().hashCode())) * 31
                + (getAction() == null ? 0 : getAction().hashCode())) * 31
                + (getEngagement() != null ? getEngagement().hashCode() : 0))
                * 31 + (this.upgradePackage == null ? 0 : this.upgradePackage.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // After this identity check, the fields are compared one by one with null-safe equality,
        // and the method returns false at the first mismatch.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can make
        // equality asymmetric.
        if (!(obj instanceof UpgradeCard)) {
            return false;
        }
        UpgradeCard upgradeCard = (UpgradeCard) obj;
        if (!Intrinsics.areEqual((Object) getId(), (Object) upgradeCard.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getType(), (Object) upgradeCard.getType())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getImage(), (Object) upgradeCard.getImage())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getHeader(), (Object) upgradeCard.getHeader())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) upgradeCard.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getAnalytics(), (Object) upgradeCard.getAnalytics())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getAction(), (Object) upgradeCard.getAction())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getEngagement(), (Object) upgradeCard.getEngagement())) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.upgradePackage, (Object) upgradeCard.upgradePackage);
    }

    public static final class UpgradeCardMarker {
        private UpgradeCardMarker() {
        }

        public UpgradeCardMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
