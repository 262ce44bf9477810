/*
 * Contract the receipt fragment calls: it takes photo uri, request code, flow and date before
 * start, validates email, sends receipts and builds permission requests.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt

import android.net.Uri
import br.com.prisavex.selfcare.util.PermissionRequest

interface ReceiptPresenter {
    fun detachView()
    fun onEmailChanged(email: String)
    fun sendReceipt(photo: String, email: String)
    fun createPermissionRequest(): PermissionRequest?
    fun setPhotoUri(photoUri: String)
    fun getPhotoUri(): Uri?
    fun setRequestCode(requestCode: Int)
    fun setFlow(flow: String)
    fun setDate(date: Long)
    fun start()
}
