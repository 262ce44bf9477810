/*
 * Shows a payment receipt image, lets the user replace it with a camera photo or a gallery pick,
 * and sends it together with an email through the injected presenter. Launch arguments are copied
 * into the presenter in onViewCreated before start(). The presenter then drives the screen through
 * the view callbacks: showPreview, showEmptyState/showFilledState, showLoading/hideLoading,
 * showError and showFlow. The current photo uri lives in the presenter, so capture, pick, send and
 * retry all read it from there. The fragment keeps only the pending permission request, the
 * loading dialog and the uri to restore when a camera capture is cancelled.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import br.com.prisavex.design.dialogs.DefaultDialog
import br.com.prisavex.design.dialogs.ErrorDialog2 as ErrorScreenDialog
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.features.informPayment.receipt.injection.PresenterComponent
import br.com.prisavex.selfcare.features.informPayment.receipt.injection.ReceiptModule
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptFragment
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.PermissionRequest
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.UiUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_confirmed_receipt.*

class ReceiptFragment : Fragment(), ReceiptView {

    // Injected in onViewCreated by PresenterComponent. Because it is lateinit, onDestroyView
    // checks isInitialized before using it.
    @Inject
    lateinit var presenter: ReceiptPresenter

    @Inject
    lateinit var analytics: EventTracker

    // Holds the request created by the last change-photo click, so that onRequestPermissionsResult
    // can hand it the grant results. It stays null until that button is pressed.
    private var permissionRequest: PermissionRequest? = null

    // Holds the dialog currently shown, or null once hideLoading runs. showLoading replaces it, so
    // at most one dialog stays referenced.
    private var loadingDialog: LoadingDialog? = null

    // Holds the presenter's photo uri as it was before a camera launch. onActivityResult restores
    // it when the capture is not RESULT_OK.
    private var previousPhotoUri: Uri? = null

    // Camera path, which needs camera and storage permissions. When they are granted, it creates a
    // FileProvider uri and saves the old uri. It then stores the new uri in the presenter before
    // the launch, so onActivityResult can fall back to it when the result has no extras.
    override fun getLeftAction(): PermissionRequest {
        return PermissionRequest.from(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withCallback(object : PermissionRequest.PermissionCallback {
                    override fun onPermissionsGranted() {
                        val uri = createImageUri()
                        // The old uri must be read before setPhotoUri overwrites it, or a
                        // cancelled capture would have nothing to restore.
                        previousPhotoUri = presenter.getPhotoUri()
                        presenter.setPhotoUri(uri.toString())
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri as Parcelable)
                        // Grants the FileProvider uri to the activities that can handle the
                        // intent, so a camera app can write the photo into it.
                        UiUtils.grantUriPermissionToActivities(takePictureIntent, context, uri)
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                    }

                    override fun onPermissionsDenied() {
                        // Cancel only dismisses. OK clicks btn_alt_foto again, which builds a new
                        // request from the presenter and asks for the permissions once more.
                        DefaultDialog.Builder(context!!)
                                .setMessage(R.string.require_access_camera)
                                .addButton(R.string.cancel, CameraDenyDialogListener(), false)
                                .addButton(R.string.ok, object : DefaultDialog.Builder.OnClickDialogButtonListener {
                                    override fun onClick(defaultDialog: DefaultDialog) {
                                        defaultDialog.dismiss()
                                        btn_alt_foto.callOnClick()
                                    }
                                }, true)
                                .build().show()
                    }
                })
    }

    // Gallery path, which needs only read access. The chosen image comes back as intent.data under
    // REQUEST_IMAGE_PICK.
    override fun getRightAction(): PermissionRequest {
        return PermissionRequest.from(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withCallback(object : PermissionRequest.PermissionCallback {
                    override fun onPermissionsGranted() {
                        startActivityForResult(PermissionRequest.createImagePickIntent(), REQUEST_IMAGE_PICK)
                    }

                    override fun onPermissionsDenied() {
                        DefaultDialog.Builder(context!!)
                                .setMessage(R.string.require_access_gallery)
                                .addButton(R.string.cancel, GalleryDenyDialogListener(), false)
                                .addButton(R.string.ok, object : DefaultDialog.Builder.OnClickDialogButtonListener {
                                    override fun onClick(defaultDialog: DefaultDialog) {
                                        defaultDialog.dismiss()
                                        btn_alt_foto.callOnClick()
                                    }
                                }, true)
                                .build().show()
                    }
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirmed_receipt, container,
                false)
    }

    // Injection has to run first, because every later step here uses presenter or analytics. The
    // arguments are copied before start() so the presenter has them when it starts.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PresenterComponent.builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(ReceiptModule(this))
                .build()
                .inject(this)

        arguments?.let {
            if (it.containsKey(PHOTO_PARAM)) {
                // The !! throws if the key is present but holds a null string. The same applies to
                // FLOW_PARAM below.
                presenter.setPhotoUri(it.getString(PHOTO_PARAM)!!)
            }

            if (it.containsKey(REQUEST_CODE_PARAM)) {
                presenter.setRequestCode(it.getInt(REQUEST_CODE_PARAM))
            }

            if (it.containsKey(FLOW_PARAM)) {
                presenter.setFlow(it.getString(FLOW_PARAM)!!)
            }

            if (it.containsKey(DATE_PARAM)) {
                presenter.setDate(it.getLong(DATE_PARAM))
            }
        }

        presenter.start()

        // Logs the click, hides the keyboard, then encodes the current photo and sends it with the
        // typed email. Nothing is sent when the fragment has no context, and getPhotoUri()!!
        // throws if the presenter holds no uri.
        btn_enviar.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_inform_payment_confirm_receipt_send_click).send()
            UiUtils.hideKeyboardFromActivity(activity)

            context?.let { context ->
                // Encodes the receipt image off the main thread before sending it
                rx.Observable.just(UiUtils.encodeImageToBase64(context, presenter.getPhotoUri()!!))
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe { uriBase64: String ->
                            presenter.sendReceipt(uriBase64, txtr_dig_email.getEditTextView().text.toString())
                        }
            }
        }

        // A new request is taken from the presenter on every click and stored, so the permission
        // result reaches the right callback.
        btn_alt_foto.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_inform_payment_confirm_receipt_change_file_click).send()
            permissionRequest = presenter.createPermissionRequest()
            permissionRequest?.requestPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.setHashFromResource(R.string.gtm_inform_payment_confirm_receipt_page).send()
    }

    // Shows SentReceiptFragment for the same flow in sheet_container.
    override fun showFlow(flow: Flow) {
        FragmentUtils.showFragment(fragmentManager, R.id.sheet_container,
                SentReceiptFragment.newInstance(flow), false)
    }

    // Clears the email error and enables sending. The presenter calls this from its email check.
    override fun showEmptyState() {
        txtr_dig_email.clearError()
        btn_enviar.isEnabled = true
    }

    // Shows the invalid-email error and disables sending until the email changes.
    override fun showFilledState() {
        txtr_dig_email.setError(getString(R.string.email_invalid))
        btn_enviar.isEnabled = false
    }

    // The watcher is added before setText, so the prefilled email and each later edit go to
    // presenter.onEmailChanged. The final explicit call sets the button state from the prefilled
    // email. The saved email is lowercased, and a null email becomes an empty string.
    override fun showPreview(photoReceipt: Uri, user: UserSession) {
        txtr_dig_email.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onEmailChanged(txtr_dig_email.getEditTextView().text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })

        txtr_dig_email.getEditTextView().setText(user.customerEmail.orEmpty().toLowerCase())

        loadReceiptImage(photoReceipt)
        // The filter is set after setText, so it applies to later input. The prefilled text is
        // already lowercased.
        applyLowerCaseFilter()
        presenter.onEmailChanged(txtr_dig_email.getEditTextView().text.toString())
    }

    private fun applyLowerCaseFilter() {
        txtr_dig_email.getEditTextView().filters = arrayOf<InputFilter>(LowerCaseFilter())
    }

    // Loads the image scaled to fit within 500x500 into iv_receipt. It does nothing while the
    // fragment has no context.
    private fun loadReceiptImage(uri: Uri) {
        context?.let {
            val requestOptions = RequestOptions()
                    .override(500, 500)
                    .fitCenter()

            Glide.with(it)
                    .load(uri)
                    .apply(requestOptions)
                    .into(iv_receipt) }
    }

    // The requestCode is ignored, and the results go to the last stored request. Nothing happens
    // if no change-photo click has been made yet.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionRequest?.onRequestPermissionsResult(grantResults)
    }

    // Wraps the file created by UiUtils in a content uri under FILE_PROVIDER_AUTHORITY. The
    // context!! throws if the fragment is detached.
    fun createImageUri(): Uri {
        val photoFile = UiUtils.createImageFile(context)
        return FileProvider.getUriForFile(context!!, FILE_PROVIDER_AUTHORITY, photoFile)
    }

    // Picks the new photo uri by request code, saves it in the presenter and shows it. A cancelled
    // capture restores previousPhotoUri, because getLeftAction had already overwritten the
    // presenter's uri. A cancelled pick leaves the uri unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                previousPhotoUri?.let { presenter.setPhotoUri(it.toString()) }
            }
            return
        }

        var photoAttachment: Uri? = null

        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // Without extras the photo was written to the uri kept by the presenter
                photoAttachment = if (intent?.extras != null) {
                    // A Uri in the "data" extra is used if present. Otherwise the uri set before
                    // launch is used. For example, a capture whose intent has extras but no Uri
                    // under "data" still uses the FileProvider uri created in getLeftAction.
                    intent.extras?.get(UPLOAD_DATA) as? Uri ?: presenter.getPhotoUri()
                } else {
                    presenter.getPhotoUri()
                }
            }
            REQUEST_IMAGE_PICK -> {
                photoAttachment = intent?.data
            }
        }
        // A null attachment, from a pick with no data or an unknown request code, shows the
        // take-image error toast and keeps the current photo.
        photoAttachment?.let {
            presenter.setPhotoUri(it.toString())
            loadReceiptImage(it) }
                ?: Toast.makeText(context, getString(R.string.inform_payment_error_take_image),
                        Toast.LENGTH_SHORT).show()
    }

    // Logs the error code, then shows an error dialog titled by flow. Any flow other than the two
    // listed gets the inform-payment title.
    override fun showError(throwable: Throwable, flow: Flow, code: Int) {
        analytics
                .setHashFromResource(R.string.gtm_inform_payment_error_page)
                .putStringParam(R.string.gtm_param_error, code.toString())
                .send()

        context?.let {
            val title = when (flow) {
                Flow.INFORM_PAYMENT -> getString(R.string.title_inform_payment)
                Flow.CUSTOMERS_WORD_WILL_PAY -> getString(R.string.title_recover_signal)
                else -> getString(R.string.title_inform_payment)
            }

            ErrorScreenDialog.create(it, title)
                    .setErrorFromThrowable(throwable)
                    .setListener(object : ErrorScreenDialog.ErrorListener {
                        override fun onActionClicked(errorScreenDialog: ErrorScreenDialog) {
                            errorScreenDialog.dismiss()
                            // Retry resends with an empty photo string and the current email text.
                            // Leaving the dialog through navigation closes the activity.
                            presenter.sendReceipt("", txtr_dig_email.getEditTextView().text.toString())
                        }

                        override fun onNavigationClicked(errorScreenDialog: ErrorScreenDialog) {
                            activity?.finish()
                        }
                    })
                    .show()
        }
    }

    // A dialog that is still showing is dismissed first, so the new one replaces it rather than
    // leaving it on screen.
    override fun showLoading() {
        if (loadingDialog?.isShowing == true) {
            hideLoading()
        }
        loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    // The presenter may not be injected yet if the view is destroyed before onViewCreated
    // finishes. Touching the lateinit field then would throw.
    override fun onDestroyView() {
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
        super.onDestroyView()
    }

    companion object {
        private const val PHOTO_PARAM = "PHOTO_PARAM"
        private const val REQUEST_CODE_PARAM = "REQUEST_CODE_PARAM"
        /**
         * This is the extra key onActivityResult reads a Uri from after a camera capture.
         */
        private const val UPLOAD_DATA = "data"
        private const val DATE_PARAM = "DATE_PARAM"
        private const val FLOW_PARAM = "FLOW_PARAM"
        /**
         * These two codes tell a camera result from a gallery result in onActivityResult.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1888
        private const val REQUEST_IMAGE_PICK = 1889
        private const val FILE_PROVIDER_AUTHORITY = "br.com.prisavex.selfcare.fileprovider"

        /**
         * The flow is stored as its toString() and handed back to presenter.setFlow as a String.
         */
        fun newInstance(uriReceipt: String, requestCode: Int, flow: Flow, date: Long): ReceiptFragment {
            val args = Bundle()
            args.putString(PHOTO_PARAM, uriReceipt)
            args.putInt(REQUEST_CODE_PARAM, requestCode)
            args.putString(FLOW_PARAM, flow.toString())
            args.putLong(DATE_PARAM, date)

            val fragment = ReceiptFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Cancel button of the camera-denied dialog. It only dismisses the dialog.
    private class CameraDenyDialogListener : DefaultDialog.Builder.OnClickDialogButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    // Cancel button of the gallery-denied dialog. It only dismisses the dialog.
    private class GalleryDenyDialogListener : DefaultDialog.Builder.OnClickDialogButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    // Lowercases typed or pasted text, so "ABC" becomes "abc". For Spanned input, spans from the
    // start..end range are copied onto the result at offset 0.
    class LowerCaseFilter : InputFilter.AllCaps() {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            var result = source.toString().toLowerCase()

            val sb = java.lang.StringBuilder(
                    result as String)

            if (source is Spanned) {
                val sp: Spannable = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, end, null, sp,0)
                return sp
            } else {
                return sb
            }
        }
    }
}
