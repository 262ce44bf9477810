/*
 * Declares the calls the My Data screen makes on its presenter: loading, resuming, retrying and
 * unsubscribing, plus the user requests for contact, prepaid status and copy.
 */
package br.com.prisavex.selfcare.features.myData

import br.com.prisavex.selfcare.util.SupportTypes

interface MyDataPresenter {
    fun load()
    fun onResume()
    fun onContactDialogRequested()
    fun onContactTypeSelected(typeContactData: SupportTypes.ContactChannel)
    fun setPrepaid(isPrepaid: Boolean)
    fun unsubscribe()
    fun onRetry()
    fun onCopyRequested()
}
