/*
 * Contract the activity calls; init must come first, with the launch bundle.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.os.Bundle

interface OptionalEventConfirmationPresenter {
    fun init(extras: Bundle)

    fun onContinue()

    fun onOptionalSelected(position: Int)

    fun getRechargeUrl(): String
}
