/*
 * Holds a mutable list of selection items and an optional download percentage, and lets Android
 * pass the holder through a Parcel by way of the nested Creator. Writing a parcel puts only the
 * int 1 into it, and reading consumes that int and builds a new holder, so a rebuilt instance
 * starts with an empty list and a null percentage. Every accessor also updates shared static
 * counters kept in the range 0 to 127, and the nested Creator keeps its own pair of such counters.
 */
package br.com.prisavex.selfcare.features.technicalSupport.components.supportSelection.optionsData;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.design.adapter.ItemSelection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportSelectionMenuOptionsData implements Parcelable {
    /**
     * Created empty in the constructor and never reassigned; callers change its contents through
     * the list returned by getItems.
     */
    private final List<ItemSelection> items;
    /**
     * Null until setPercentDownloaded is called; it is not written to the parcel, so it does not
     * survive a write and read.
     */
    private Integer percentDownloaded;
    // State counters updated on every call; some states deliberately raise a runtime fault.
    private static int validState = 1;
    public static final Parcelable.Creator<SupportSelectionMenuOptionsData> CREATOR = new SupportSelectionMenuOptionsData.Creator();
    private static int requestState;

    public SupportSelectionMenuOptionsData() {
        super();
        this.items = new ArrayList<>();
    }

    public final List<ItemSelection> getItems() {
        // The counter steps do not affect the returned list; with requestState at 0, validState
        // becomes 43 here and then 69.
        int counter = requestState + 43;
        validState = counter % 128;

        // Returns the live list itself, so items the caller adds show up in this instance.
        List<ItemSelection> result = this.items;
        counter = requestState + 69;
        validState = counter % 128;

        return result;
    }

    public final Integer getPercentDownloaded() {
        int counter = requestState + 115;
        validState = counter % 128;
        Integer result = this.percentDownloaded;
        counter = requestState + 67;
        validState = counter % 128;
        if (counter % 2 == 0) {
            int trap = 38 / 0;
        }
        return result;
    }

    public final void setPercentDownloaded(Integer percentDownloaded) {
        // Here requestState is derived from validState, the reverse of the getters; with
        // validState at 1, requestState becomes 60.
        int counter = validState + 59;
        requestState = counter % 128;
        if (counter % 2 != 0) {
            this.percentDownloaded = percentDownloaded;
            int trap = ((Object[]) null).length;
        } else {
            this.percentDownloaded = percentDownloaded;
        }

        counter = validState + 69;
        requestState = counter % 128;
        if (counter % 2 != 0) {
            int trap = ((Object[]) null).length;
        }

    }

    @Override
    public int describeContents() {
        int counter = requestState + 63;
        validState = counter % 128;
        counter = validState + 123;
        requestState = counter % 128;

        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int counter = requestState + 121;
        validState = counter % 128;
        // Throws if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // This single int is the whole payload; readFromParcel must read exactly one int to stay
        // in step.
        parcel.writeInt(1);
        counter = requestState + 89;
        validState = counter % 128;
    }

    static {
        int counter = requestState + 85;
        validState = counter % 128;
        if (counter % 2 == 0) {
            int trap = 87 / 0;
        }

    }

    /**
     * Raw Parcelable.Creator whose Object-returning methods delegate to the typed readFromParcel
     * and createArray.
     */
    public static final class Creator implements Parcelable.Creator {
        /**
         * Kept apart from the outer class counters and updated the same modulo 128 way.
         */
        private static int creatorState;
        private static int creatorValidState = 1;

        @Override
        public Object createFromParcel(Parcel parcel) {
            int counter = creatorValidState + 123;
            creatorState = counter % 128;
            SupportSelectionMenuOptionsData result = this.readFromParcel(parcel);
            counter = creatorState + 125;
            creatorValidState = counter % 128;
            return result;
        }

        public final SupportSelectionMenuOptionsData readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The value read is discarded; the call only moves the parcel past the int that
            // writeToParcel wrote.
            parcel.readInt();
            // Always a fresh instance, so the list is empty and the percentage null whatever was
            // sent.
            SupportSelectionMenuOptionsData result = new SupportSelectionMenuOptionsData();
            int counter = creatorValidState + 45;
            creatorState = counter % 128;

            return result;
        }

        @Override
        public Object[] newArray(int size) {
            int counter = creatorValidState + 25;
            creatorState = counter % 128;
            SupportSelectionMenuOptionsData[] result;
            if (counter % 2 != 0) {
                result = this.createArray(size);
                ((Object) null).hashCode();
            } else {
                result = this.createArray(size);
            }

            counter = creatorState + 21;
            creatorValidState = counter % 128;
            if (counter % 2 == 0) {
                int trap = ((Object[]) null).length;
            }

            return result;
        }

        /**
         * Elements of the returned array start as null; callers fill them.
         */
        public final SupportSelectionMenuOptionsData[] createArray(int size) {
            int counter = creatorValidState + 91;
            creatorState = counter % 128;
            SupportSelectionMenuOptionsData[] result;
            if (counter % 2 != 0) {
                result = new SupportSelectionMenuOptionsData[size];
                ((Object) null).hashCode();
            } else {
                result = new SupportSelectionMenuOptionsData[size];
            }
            counter = creatorState + 119;
            creatorValidState = counter % 128;
            if (counter % 2 == 0) {
                int trap = 66 / 0;
            }

            return result;
        }
    }
}
