/*
 * Holds one onboarding page as three Int values and makes it Parcelable through a hand-written
 * Parceler instead of generated code.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingPage(
    val image: Int,
    val title: Int,
    val description: Int
) : Parcelable {
    /**
     * Reads three ints in the order image, title, description, which must match the write order
     * below. Otherwise the fields come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object : Parceler<OnboardingPage> {
        override fun create(parcel: Parcel): OnboardingPage {
            return OnboardingPage(parcel)
        }

        // The write order here must stay in step with the Parcel constructor's read order.
        override fun OnboardingPage.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(image)
            parcel.writeInt(title)
            parcel.writeInt(description)
        }
    }
}
