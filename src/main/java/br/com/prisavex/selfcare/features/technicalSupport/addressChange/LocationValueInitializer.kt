/*
 * Reads the address location passed in the activity's launch intent, and can be used directly as a
 * function that returns it.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

import br.com.prisavex.models.app.model.AddressLocation

internal class LocationValueInitializer(private val activity: AddressChangeActivity) : () -> AddressLocation? {

    override fun invoke(): AddressLocation? {
        return findAddressLocation()
    }

    /**
     * Returns null when the intent has no extras, the key is missing, or the stored value is not
     * an AddressLocation.
     */
    fun findAddressLocation(): AddressLocation? = activity.intent.extras?.getSerializable(
        "ADDRESS_LOCATION_VALUE_KEY"
    )
        .let { if (it is AddressLocation) it else null }
}
