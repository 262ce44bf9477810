/*
 * Holds the content for one alternative-flow screen: int ids for the toolbar title and
 * description, int image and header values, text overrides for the title and description, and up
 * to two optional buttons, each pairing an Integer text value with an
 * AlternativeFlowButtonActionModel action. Values enter through the constructors and are read
 * through single-field getters. Of the fields, only the two text fields can change afterwards,
 * through their setters. writeToParcel and the nested Creator carry an instance across a Parcel in
 * one fixed field order, and the nested action models use their own Parcelable code. equals,
 * hashCode and toString cover all ten fields.
 */
package br.com.prisavex.models.alternativeFlows.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlternativeFlowModel implements Parcelable {

    /**
     * Android's Parcelable machinery looks up this exact public static field named CREATOR to
     * rebuild instances, so it must keep that name and modifiers.
     */
    public static final Parcelable.Creator<AlternativeFlowModel> CREATOR = new Creator();

    /**
     * Falls back to -1 when the defaults constructor has bit 1 set; descriptionResId takes -1 the
     * same way through bit 16.
     */
    private int toolbarTitleResId;

    /**
     * Never null: the constructor and RequestMethod(String) both reject null, and hashCode
     * dereferences this field without a check; descriptionText keeps the same rule.
     */
    private String toolbarTitleText;

    private final int image;

    private final int header;

    private int descriptionResId;

    private String descriptionText;

    /**
     * Nullable; null is written to a Parcel as a lone 0 flag with no payload, and the same holds
     * for the other three button fields.
     */
    private final Integer primaryButtonText;

    private final AlternativeFlowButtonActionModel primaryButtonAction;

    private final Integer secondaryButtonText;

    private final AlternativeFlowButtonActionModel secondaryButtonAction;

    public AlternativeFlowModel(int toolbarTitleResId,
                                String toolbarTitleText,
                                int image,
                                int header,
                                int descriptionResId,
                                String descriptionText,
                                Integer primaryButtonText,
                                AlternativeFlowButtonActionModel primaryButtonAction,
                                Integer secondaryButtonText,
                                AlternativeFlowButtonActionModel secondaryButtonAction) {
        // Kotlin's parameter check throws on a null title or description text, so both strings
        // stay non-null for the object's whole lifetime.
        Intrinsics.checkNotNullParameter(toolbarTitleText, "");
        Intrinsics.checkNotNullParameter(descriptionText, "");

        this.toolbarTitleResId = toolbarTitleResId;
        this.toolbarTitleText = toolbarTitleText;
        this.image = image;
        this.header = header;
        this.descriptionResId = descriptionResId;
        this.descriptionText = descriptionText;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonAction = primaryButtonAction;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonAction = secondaryButtonAction;
    }

    // Bits in defaults mark which arguments fall back to their default values
    public AlternativeFlowModel(int toolbarTitleResId, String toolbarTitleText, int image, int header, int descriptionResId, String descriptionText, Integer primaryButtonText, AlternativeFlowButtonActionModel primaryButtonAction, Integer secondaryButtonText, AlternativeFlowButtonActionModel secondaryButtonAction, int defaults, DefaultConstructorMarker marker) {
        // Each bit swaps one argument for its default, in declaration order: 1 toolbarTitleResId
        // (-1), 2 toolbarTitleText, 16 descriptionResId (-1), 32 descriptionText, and 64, 128, 256
        // and 512 the four button fields (null). Bits 4 and 8 match image and header, which have
        // no default and are always passed through. Example: defaults 17 (1 + 16) sets both
        // resource ids to -1 and keeps every other argument as given.
        this((defaults & 1) != 0 ? -1 : toolbarTitleResId, (defaults & 2) != 0 ? "" : toolbarTitleText, image, header, (defaults & 16) != 0 ? -1 : descriptionResId, (defaults & 32) != 0 ? "" : descriptionText, (defaults & 64) != 0 ? null : primaryButtonText, (defaults & 128) != 0 ? null : primaryButtonAction, (defaults & 256) != 0 ? null : secondaryButtonText, (defaults & 512) != 0 ? null : secondaryButtonAction);
    }

    public final int canKeepMediaPeriodHolder() {
        return toolbarTitleResId;
    }

    public final String OverwritingInputMerger() {
        return toolbarTitleText;
    }

    /**
     * The title text feeds equals and hashCode, so changing it on an instance already stored in a
     * hash-based collection leaves it under its old hash.
     */
    public final void RequestMethod(String toolbarTitleText) {
        Intrinsics.checkNotNullParameter(toolbarTitleText, "");
        this.toolbarTitleText = toolbarTitleText;
    }

    public final int isValidPerfMetric() {
        return image;
    }

    /**
     * Shares its name with the String setter above, but this no-argument overload only reads
     * header.
     */
    public final int RequestMethod() {
        return header;
    }

    public final int getPercentDownloaded() {
        return descriptionResId;
    }

    public final String ComponentDiscovery$1() {
        return descriptionText;
    }

    /**
     * Replaces descriptionText after the same null check the constructor uses.
     * ComponentDiscovery$1() reads it back, and the same hash caveat as the title setter applies.
     */
    public final void ComponentDiscovery$1(String descriptionText) {
        Intrinsics.checkNotNullParameter(descriptionText, "");
        this.descriptionText = descriptionText;
    }

    public final Integer setIconSize() {
        return primaryButtonText;
    }

    public final AlternativeFlowButtonActionModel isCompatVectorFromResourcesEnabled() {
        return primaryButtonAction;
    }

    public final Integer reportAppBackgrounded() {
        return secondaryButtonText;
    }

    public final AlternativeFlowButtonActionModel generateBridgeSecret() {
        return secondaryButtonAction;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that the flattened form carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativeFlowModel)) {
            return false;
        }
        AlternativeFlowModel alternativeFlowModel = (AlternativeFlowModel) obj;
        if (this.toolbarTitleResId != alternativeFlowModel.toolbarTitleResId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.toolbarTitleText, (Object) alternativeFlowModel.toolbarTitleText)) {
            return false;
        }
        if (this.image != alternativeFlowModel.image) {
            return false;
        }
        if (this.header != alternativeFlowModel.header) {
            return false;
        }
        if (this.descriptionResId != alternativeFlowModel.descriptionResId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.descriptionText, (Object) alternativeFlowModel.descriptionText)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null button fields compare as equal.
        if (!Intrinsics.areEqual(this.primaryButtonText, alternativeFlowModel.primaryButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonAction, alternativeFlowModel.primaryButtonAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButtonText, alternativeFlowModel.secondaryButtonText)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondaryButtonAction, alternativeFlowModel.secondaryButtonAction);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. The two texts are
        // dereferenced directly because they can never be null.
        int hashCode = ((((((((((Integer.hashCode(this.toolbarTitleResId) * 31) + this.toolbarTitleText.hashCode()) * 31) + Integer.hashCode(this.image)) * 31) + Integer.hashCode(this.header)) * 31) + Integer.hashCode(this.descriptionResId)) * 31) + this.descriptionText.hashCode()) * 31;
        Integer primaryButtonText = this.primaryButtonText;
        int i = 0;
        // A null optional field adds 0 before the next multiply by 31, which keeps hashCode
        // consistent with equals for nulls.
        int hashCode2 = (hashCode + (primaryButtonText == null ? 0 : primaryButtonText.hashCode())) * 31;
        AlternativeFlowButtonActionModel primaryButtonAction = this.primaryButtonAction;
        int hashCode3 = (hashCode2 + (primaryButtonAction == null ? 0 : primaryButtonAction.hashCode())) * 31;
        Integer secondaryButtonText = this.secondaryButtonText;
        int hashCode4 = (hashCode3 + (secondaryButtonText == null ? 0 : secondaryButtonText.hashCode())) * 31;
        AlternativeFlowButtonActionModel secondaryButtonAction = this.secondaryButtonAction;
        if (secondaryButtonAction != null) {
            i = secondaryButtonAction.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        int toolbarTitleResId = this.toolbarTitleResId;
        String toolbarTitleText = this.toolbarTitleText;
        int image = this.image;
        int header = this.header;
        int descriptionResId = this.descriptionResId;
        String descriptionText = this.descriptionText;
        Integer primaryButtonText = this.primaryButtonText;
        AlternativeFlowButtonActionModel primaryButtonAction = this.primaryButtonAction;
        Integer secondaryButtonText = this.secondaryButtonText;
        AlternativeFlowButtonActionModel secondaryButtonAction = this.secondaryButtonAction;
        // Null button fields print as the word null.
        return "AlternativeFlowModel(toolbarTitleResId=" + toolbarTitleResId + ", toolbarTitleText=" + toolbarTitleText + ", image=" + image + ", header=" + header + ", descriptionResId=" + descriptionResId + ", descriptionText=" + descriptionText + ", primaryButtonText=" + primaryButtonText + ", primaryButtonAction=" + primaryButtonAction + ", secondaryButtonText=" + secondaryButtonText + ", secondaryButtonAction=" + secondaryButtonAction + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order here is the wire format: Creator.RequestMethod(Parcel) reads in exactly
        // this sequence. Adding, dropping or reordering one write without changing the reader
        // shifts every later value.
        parcel.writeInt(this.toolbarTitleResId);
        parcel.writeString(this.toolbarTitleText);
        parcel.writeInt(this.image);
        parcel.writeInt(this.header);
        parcel.writeInt(this.descriptionResId);
        parcel.writeString(this.descriptionText);
        Integer primaryButtonText = this.primaryButtonText;
        // Presence flag: null writes only 0, otherwise 1 followed by the value. For example,
        // primaryButtonText 42 is written as 1 then 42.
        if (primaryButtonText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(primaryButtonText.intValue());
        }
        AlternativeFlowButtonActionModel primaryButtonAction = this.primaryButtonAction;
        if (primaryButtonAction == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested action writes its own fields inline, right after the flag, and receives
            // the same flags argument.
            primaryButtonAction.writeToParcel(parcel, i);
        }
        Integer secondaryButtonText = this.secondaryButtonText;
        if (secondaryButtonText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(secondaryButtonText.intValue());
        }
        AlternativeFlowButtonActionModel secondaryButtonAction = this.secondaryButtonAction;
        if (secondaryButtonAction == null) {
            parcel.writeInt(0);
            // Returns early so that a null secondary action leaves its 0 flag as the last value
            // written.
            return;
        }
        parcel.writeInt(1);
        secondaryButtonAction.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<AlternativeFlowModel> {
        /**
         * Mirrors writeToParcel step by step, then calls the main constructor, which throws if
         * either string comes back null.
         */
        public final AlternativeFlowModel RequestMethod(Parcel parcel) {
            AlternativeFlowButtonActionModel primaryButtonAction;
            Integer secondaryButtonText;
            AlternativeFlowButtonActionModel secondaryButtonAction;
            Integer primaryButtonText;
            Intrinsics.checkNotNullParameter(parcel, "");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            String readString2 = parcel.readString();
            // Any nonzero flag counts as present, although writeToParcel only writes 1.
            if (parcel.readInt() == 0) {
                primaryButtonText = null;
            } else {
                primaryButtonText = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                primaryButtonAction = null;
            } else {
                // The nested CREATOR must consume exactly what the nested writeToParcel produced,
                // or every later read in this method goes out of line.
                primaryButtonAction = (AlternativeFlowButtonActionModel) AlternativeFlowButtonActionModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                secondaryButtonText = null;
            } else {
                secondaryButtonText = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                secondaryButtonAction = null;
            } else {
                secondaryButtonAction = (AlternativeFlowButtonActionModel) AlternativeFlowButtonActionModel.CREATOR.createFromParcel(parcel);
            }
            return new AlternativeFlowModel(readInt, readString, readInt2, readInt3, readInt4, readString2, primaryButtonText, primaryButtonAction, secondaryButtonText, secondaryButtonAction);
        }

        public final AlternativeFlowModel[] RequestMethod(int i) {
            // Returns an array of length i with every element null. A negative i throws
            // NegativeArraySizeException.
            return new AlternativeFlowModel[i];
        }

        @Override // android.os.Parcelable.Creator
        public AlternativeFlowModel createFromParcel(Parcel parcel) {
            // Both framework entry points only forward to the RequestMethod overloads.
            return RequestMethod(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AlternativeFlowModel[] newArray(int i) {
            return RequestMethod(i);
        }
    }
}
