/*
 * Holds four strings for one form: a page value, two interaction values and one for the back
 * button. The first two are required and checked at construction. The last two are optional and
 * default to null through the masked constructor. All four are final, and equals, hashCode and
 * toString cover them in the same order.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormAnalytics implements Serializable {

    private final String hashPage;
    private final String hashInteractionOne;
    private final String hashInteractionTwo;
    private final String hashInteractionBackButton;

    public ScheduleFormAnalytics(String hashPage, String hashInteractionOne, String hashInteractionTwo, String hashInteractionBackButton) {
        super();
        // Only hashPage and hashInteractionOne are checked: passing null for either throws, while
        // the other two may be null.
        Intrinsics.checkNotNullParameter(hashPage, "");
        Intrinsics.checkNotNullParameter(hashInteractionOne, "");
        this.hashPage = hashPage;
        this.hashInteractionOne = hashInteractionOne;
        this.hashInteractionTwo = hashInteractionTwo;
        this.hashInteractionBackButton = hashInteractionBackButton;
    }

    // Each set bit in mask replaces the matching optional argument with null
    public /* synthetic */ ScheduleFormAnalytics(String hashPage, String hashInteractionOne, String hashInteractionTwo, String hashInteractionBackButton, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read, for the two optional arguments. Bits 1 and 2 have no effect,
        // because the first two arguments have no default. Example: mask 12 makes both optional
        // values null.
        this(hashPage, hashInteractionOne, (mask & 4) != 0 ? null : hashInteractionTwo, (mask & 8) != 0 ? null : hashInteractionBackButton);
    }

    public final String getHashPage() {
        return this.hashPage;
    }

    public final String getHashInteractionOne() {
        return this.hashInteractionOne;
    }

    public final String getHashInteractionTwo() {
        return this.hashInteractionTwo;
    }

    public final String getHashInteractionBackButton() {
        return this.hashInteractionBackButton;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleFormAnalytics)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashPage, (Object) ((ScheduleFormAnalytics) obj).hashPage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashInteractionOne, (Object) ((ScheduleFormAnalytics) obj).hashInteractionOne)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashInteractionTwo, (Object) ((ScheduleFormAnalytics) obj).hashInteractionTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashInteractionBackButton, (Object) ((ScheduleFormAnalytics) obj).hashInteractionBackButton)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // hashPage and hashInteractionOne are hashed directly, relying on the constructor's null
        // checks.
        int hashCode = this.hashPage.hashCode();
        int hashCode2 = this.hashInteractionOne.hashCode();
        int i = 0;
        int hashCode3 = this.hashInteractionTwo == null ? 0 : this.hashInteractionTwo.hashCode();

        String hashInteractionBackButton = this.hashInteractionBackButton;
        if (hashInteractionBackButton != null) {
            i = hashInteractionBackButton.hashCode();
        }
        // Example: hashPage "a", hashInteractionOne "b" and both optional values null give ((97 *
        // 31 + 98) * 31 + 0) * 31 + 0 = 2983905.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ScheduleFormAnalytics(hashPage=" + this.hashPage + ", hashInteractionOne=" + this.hashInteractionOne + ", hashInteractionTwo=" + this.hashInteractionTwo + ", hashInteractionBackButton=" + this.hashInteractionBackButton + ')';
    }
}
