/*
 * Runs the receipt screen shown after an approved payment. It holds the approved PaymentOrder and
 * its origin, and asks the view for a screenshot only once storage-write permission is available.
 * It also saves or shares a receipt bitmap through ImageSharer. saveReceipt requests the
 * permission with code 100 when it is missing. onRequestPermissionsResult answers that code by
 * either taking the screenshot or, when nothing was granted, letting openAppSettings choose
 * between a settings intent and a rejection message. Each outcome is reported to ReceiptView, and
 * most outcomes are paired with a tracking call.
 */
package br.com.prisavex.paymentmethods.feature.payment.approved

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.ui.extensions.putImageStream
import br.com.prisavex.paymentmethods.utils.ImageSharer
import br.com.prisavex.paymentmethods.utils.permissions.PermissionHelper
import java.io.Serializable

internal class ApprovedReceiptPresenter(
    private val permissionManager: PermissionHelper,
    private val receiptView: ReceiptView,
    private val fileManager: ImageSharer
) {

    /**
     * Stays null, and so does paymentOrigin, until setPaymentResult receives a PaymentOrder.
     */
    private var paymentResult: PaymentOrder? = null
    private var paymentOrigin: String? = null
    private val RECEIPT_FILE_NAME = "Comprovante"
    /**
     * Uri.fromParts with this scheme yields a "package:<name>" URI, which is the data form
     * ACTION_APPLICATION_DETAILS_SETTINGS expects.
     */
    private val PACKAGE_SCHEME = "package"
    /**
     * The same permission string is used for the check, the request and the permanent-denial test,
     * so all three must agree.
     */
    private val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun saveReceipt() {
        if (permissionManager.isPermissionGranted(storagePermission)) {
            receiptView.sendScreenshot()
        } else {
            // 100 is the request code checked in onRequestPermissionsResult
            permissionManager.requestPermission(
                storagePermission,
                100
            )
        }
    }

    fun getPaymentResult(): PaymentOrder? {
        return paymentResult
    }

    fun getPaymentOrigin(): String? {
        return paymentOrigin
    }

    fun setPaymentResult(serializable: Serializable, paymentOrigin: String) {
        // Any other Serializable is ignored. Both fields keep their previous values and the view
        // is not notified.
        if (serializable is PaymentOrder) {
            paymentResult = serializable
            this.paymentOrigin = paymentOrigin
            receiptView.onPaymentApproved(paymentResult?.paymentMethod, paymentResult?.analyticsInfo)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grants: IntArray,
        packageName: String
    ) {
        when (requestCode) {
            100 -> {
                // One granted entry is enough to take the screenshot. With [DENIED], all() is true
                // and the settings path runs. An empty array also takes the settings path, because
                // any() is false and all() is true. Other request codes are ignored.
                if (grants.any { it == PackageManager.PERMISSION_GRANTED }) {
                    receiptView.sendScreenshot()
                } else if (grants.all { it != PackageManager.PERMISSION_GRANTED }) {
                    openAppSettings(packageName)
                }
            }
        }
    }

    fun saveReceiptImage(imageReceipt: Bitmap) {
        // Success is tracked only after the success message. A failed save shows the failure
        // message and makes no tracking call.
        if (fileManager.saveToGallery(imageReceipt, RECEIPT_FILE_NAME)) {
            receiptView.showSaveSuccess()
            receiptView.trackPaymentSuccess()
        } else {
            receiptView.showSaveFailure()
        }
    }

    private fun openAppSettings(packageName: String) {
        // When the permission is permanently denied, the user is sent to this app's system
        // settings page and the event is tracked as a payment error. Otherwise only the rejection
        // message is shown, and a later saveReceipt can request the permission again.
        if (permissionManager.isPermissionPermanentlyDenied(storagePermission)) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts(PACKAGE_SCHEME, packageName, null)
            intent.data = uri
            receiptView.showPermissionSettings(intent)
            receiptView.trackPaymentError()
        } else {
            receiptView.showPermissionRejected()
        }
    }

    fun shareReceipt(imageReceipt: Bitmap) {
        // The bitmap is written to a cached URI that putImageStream attaches to an empty intent.
        // trackShare runs after the view starts that intent.
        val imageReceiptUri = fileManager.getCachedImageUri(imageReceipt)
        val shareIntent = Intent().putImageStream(imageReceiptUri)
        receiptView.startShare(shareIntent)
        receiptView.trackShare()
    }

    fun showPaymentProduct(paymentProduct: PaymentProduct) {
        val cardsLimitFormatted = PaymentMethods.maxNumberOfCards
        // Engagement is tracked only when PaymentMethods.maxNumberOfCards is non-null and
        // non-blank. The keyboard is hidden in every case.
        if (!cardsLimitFormatted.isNullOrBlank()) {
            receiptView.trackEngagement(cardsLimitFormatted)
        }
        receiptView.hideKeyboard()
    }
}
