/*
 * Immutable, Serializable bundle of an address location, a toolbar title, a link-button label and
 * a close-button flag, with value-based equals, hashCode and toString. The constructor rejects
 * null for the three reference arguments, which lets equals and hashCode use those fields directly
 * without null guards. Only the address location and the link label have public getters.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAddressOptions implements Serializable {
    public ConfirmAddressOptions(AddressLocation addressLocation, String str, String str2, boolean z) {
        // Each reference argument goes through Intrinsics.isCompatVectorFromResourcesEnabled
        // before it is stored; the boolean does not.
        Intrinsics.checkNotNullParameter(addressLocation, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // The fields are assigned only after all three checks pass, so a null argument throws
        // before any field is set.
        this.addressLocationPrepaid = addressLocation;
        this.toolbarTitle = str;
        this.linkButtonLabel = str2;
        this.isCloseButton = z;
    }

    private final AddressLocation addressLocationPrepaid;

    public final AddressLocation getAddressLocationPrepaid() {
        return this.addressLocationPrepaid;
    }

    private final String toolbarTitle;

    private final String linkButtonLabel;

    public final String getLinkButtonLabel() {
        return this.linkButtonLabel;
    }

    private final boolean isCloseButton;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmAddressOptions) {
                ConfirmAddressOptions confirmAddressOptions = (ConfirmAddressOptions) obj;

                // The three reference fields are compared first; the flag is compared only when
                // they all match.
                if (!Intrinsics.areEqual(this.addressLocationPrepaid, confirmAddressOptions.addressLocationPrepaid) || !Intrinsics.areEqual(this.toolbarTitle, confirmAddressOptions.toolbarTitle) || !Intrinsics.areEqual(this.linkButtonLabel, confirmAddressOptions.linkButtonLabel)) {
                    return false;
                }

                if (this.isCloseButton == confirmAddressOptions.isCloseButton) {
                    return true;
                }
                return false;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        int hashCode = this.addressLocationPrepaid.hashCode();
        int hashCode2 = this.toolbarTitle.hashCode();

        int hashCode3 = this.linkButtonLabel.hashCode();
        // The flag adds 1 or 0, not Boolean.hashCode's 1231 or 1237; the later ternary returns 1
        // or i, which is already 0 or 1. Example: with field hashes 1, 2 and 3 and the flag true,
        // 1·31+2 = 33, 33·31+3 = 1026, 1026·31+1 = 31807.
        int i = this.isCloseButton ? 1 : 0;
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (i != 0 ? 1 : i);
    }

    public String toString() {
        return "ConfirmAddressOptions(addressLocationPrepaid=" + this.addressLocationPrepaid + ", toolbarTitle=" + this.toolbarTitle + ", linkButtonLabel=" + this.linkButtonLabel + ", isCloseButton=" + this.isCloseButton + ")";
    }
}
