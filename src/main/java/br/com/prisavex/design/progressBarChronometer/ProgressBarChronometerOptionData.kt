/*
 * Holds two display strings and two callbacks for a progress bar chronometer option, and makes
 * them Parcelable; a parcelled copy comes back as a fresh default instance, so values and lambdas
 * set beforehand are lost.
 */
package br.com.prisavex.design.progressBarChronometer

import android.os.Parcel
import android.os.Parcelable

class ProgressBarChronometerOptionData : Parcelable {
    var percentDownloaded: String = ""
    var label: String = ""
    var onOpenFragment: () -> Unit = { Unit }
    @Transient var listener: (() -> Unit)? = null

    // Only a marker is written; the properties are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressBarChronometerOptionData> {
        override fun createFromParcel(parcel: Parcel): ProgressBarChronometerOptionData {
            // Consumes the single marker int so the parcel's read position stays aligned with what
            // writeToParcel wrote.
            parcel.readInt()
            return ProgressBarChronometerOptionData()
        }

        override fun newArray(size: Int): Array<ProgressBarChronometerOptionData?> {
            return arrayOfNulls(size)
        }
    }
}
