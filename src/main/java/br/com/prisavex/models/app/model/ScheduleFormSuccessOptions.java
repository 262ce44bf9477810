/*
 * Holds a single-button flag and five strings (toolbar title, primary and link button labels, info
 * message, rating name) for the schedule form's success step, as an immutable serializable value.
 * The mask constructor can null the link label and the info message before delegating to the main
 * constructor. equals, hashCode and toString cover all six fields in declaration order.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormSuccessOptions implements Serializable {

    private final boolean isSingleButton;
    private final String toolbarTitle;
    private final String primaryButtonLabel;
    private final String linkButtonLabel;
    private final String infoMessage;
    private final String ratingName;

    /**
     * Stores all six values as passed, with no validation.
     */
    public ScheduleFormSuccessOptions(boolean isSingleButton,
                                      String toolbarTitle,
                                      String primaryButtonLabel,
                                      String linkButtonLabel,
                                      String infoMessage,
                                      String ratingName) {

        this.isSingleButton = isSingleButton;
        this.toolbarTitle = toolbarTitle;
        this.primaryButtonLabel = primaryButtonLabel;
        this.linkButtonLabel = linkButtonLabel;
        this.infoMessage = infoMessage;
        this.ratingName = ratingName;
    }

    // Default-arguments constructor: bits 0x08 and 0x10 of the mask null the optional labels
    public ScheduleFormSuccessOptions(boolean isSingleButton,
                                      String toolbarTitle,
                                      String primaryButtonLabel,
                                      String linkButtonLabel,
                                      String infoMessage,
                                      String ratingName,
                                      int mask,
                                      DefaultConstructorMarker defaultConstructorMarker) {

        // For example, mask 24 (8+16) passes null for both linkButtonLabel and infoMessage, while
        // mask 8 nulls only the link label. No other bits are checked, and the marker argument is
        // never read.
        this(isSingleButton,
                toolbarTitle,
                primaryButtonLabel,
                ((mask & 8) != 0) ? null : linkButtonLabel,
                ((mask & 16) != 0) ? null : infoMessage,
                ratingName);
    }

    public final boolean isSingleButton() {
        return isSingleButton;
    }

    public final String getToolbarTitle() {
        return toolbarTitle;
    }

    public final String getPrimaryButtonLabel() {
        return primaryButtonLabel;
    }

    public final String getLinkButtonLabel() {
        return linkButtonLabel;
    }

    public final String getInfoMessage() {
        return infoMessage;
    }

    public final String getRatingName() {
        return ratingName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleFormSuccessOptions)) {
            return false;
        } else {
            ScheduleFormSuccessOptions options = (ScheduleFormSuccessOptions)other;
            // The flag is compared first with ==. The five strings follow through the null-safe
            // Intrinsics.areEqual, and the first mismatch returns false.
            if (isSingleButton != options.isSingleButton) {
                return false;
            } else if (!Intrinsics.areEqual((Object) toolbarTitle, (Object) options.toolbarTitle)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) primaryButtonLabel, (Object) options.primaryButtonLabel)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) linkButtonLabel, (Object) options.linkButtonLabel)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) infoMessage, (Object) options.infoMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) ratingName, (Object) options.ratingName);
            }
        }
    }

    @Override
    public int hashCode() {
        int isSingleButtonHash = isSingleButton ? 1 : 0;
        int infoMessageHash = 0;

        // toolbarTitle, primaryButtonLabel and ratingName are hashed without a null guard, so they
        // must be non-null when hashCode runs. linkButtonLabel and infoMessage contribute 0 when
        // null.
        int toolbarTitleHash = toolbarTitle.hashCode();
        int primaryButtonLabelHash = primaryButtonLabel.hashCode();
        int linkButtonLabelHash = this.linkButtonLabel == null ? 0 : this.linkButtonLabel.hashCode();
        if (this.infoMessage != null) {
            infoMessageHash = this.infoMessage.hashCode();
        }

        // Base-31 fold in declaration order, with ratingName added last. For example,
        // isSingleButton true with every string hash 0 gives 1 × 31^5 = 28629151.
        return ((((isSingleButtonHash * 31 + toolbarTitleHash) * 31 + primaryButtonLabelHash) * 31 + linkButtonLabelHash) * 31 + infoMessageHash) * 31 + ratingName.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduleFormSuccessOptions(isSingleButton=" + isSingleButton + ", toolbarTitle=" + toolbarTitle + ", primaryButtonLabel=" +
                primaryButtonLabel + ", linkButtonLabel=" + linkButtonLabel + ", infoMessage=" + infoMessage + ", ratingName=" + ratingName + ")";
    }
}
