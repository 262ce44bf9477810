/*
 * Screen operations the receipt presenter calls: previewing the photo with the user session,
 * moving to another flow, reporting errors with an HTTP code or 0, switching the email field's
 * state, toggling loading and supplying the permission requests for the two actions.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt

import android.net.Uri
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.util.PermissionRequest

interface ReceiptView {

    fun showPreview(imageUri: Uri, session: UserSession)

    fun showFlow(flow: Flow)

    fun showError(throwable: Throwable, flow: Flow, serverOperationCode: Int)

    fun getLeftAction(): PermissionRequest

    fun getRightAction(): PermissionRequest

    fun showEmptyState()

    fun showFilledState()

    fun showLoading()

    fun hideLoading()

}
