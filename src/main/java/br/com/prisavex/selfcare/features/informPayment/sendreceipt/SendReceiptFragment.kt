/*
 * Lets the user supply a payment receipt image, by taking a photo or picking one from the gallery,
 * and then opens ReceiptFragment with it. Each button first runs a runtime permission request. The
 * granted callback launches the camera or the picker with a request code, and onActivityResult
 * maps that code back to an image URI. The Dagger component must be attached before the presenter,
 * which carries the flow and date from the arguments, or the analytics tracker is touched.
 * photoUri links a camera launch to its result, and permissionRequest holds the pending request
 * for the system's answer.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewResources
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptFragment
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.di.DaggerSendReceiptComponent
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.di.ReceiptPresenterHolder
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.PermissionRequest
import br.com.prisavex.selfcare.util.UiUtils

import javax.inject.Inject

class SendReceiptFragment : Fragment(), SendReceiptView {

    @Inject
    lateinit var presenter: SendReceiptPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * File URI the camera is told to write to; it is set just before launch and read back when the
     * capture result arrives.
     */
    private var photoUri: Uri? = null

    /**
     * The latest permission request; each tap replaces it, so onRequestPermissionsResult forwards
     * grants to the request made last.
     */
    private var permissionRequest: PermissionRequest? = null


    companion object Factory {
        /**
         * The flow is stored in its string form and later restored with Flow.valueOf, so the two
         * must round-trip.
         */
        fun newInstance(flow: InformPaymentActivity.Flow, date: Long): SendReceiptFragment {
            val bundle = Bundle()
            bundle.putString("PARAM_FLOW", flow.toString())
            bundle.putLong("PARAM_DATE", date)
            val fragment = SendReceiptFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_send_receipt_new, group, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Builds the screen's component on the app component and attaches this fragment; the
        // injected presenter and analytics are read right below, so this must run first.
        DaggerSendReceiptComponent.builder()
            .appComponent(App.getAppComponent(context))
            .module(ReceiptPresenterHolder(this))
            .build()
            .attachView(this)


        // Keys are checked one by one, so a missing date leaves the presenter's current date and a
        // missing flow leaves it unset.
        arguments?.let {
            if (it.containsKey("PARAM_FLOW")) {
                presenter.flow =   InformPaymentActivity.Flow.valueOf(it.getString("PARAM_FLOW") ?: "")
            }
            if (it.containsKey("PARAM_DATE")) {
                presenter.updateDate(it.getLong("PARAM_DATE"))
            }
        }

        analytics.setHashFromResource(R.string.gtm_inform_payment_send_receipt_page).send()

        // Listeners
        requireView().findViewById<RelativeLayout>(ViewResources.Ids.btn_foto).setOnClickListener { requestCameraPermission() }
        requireView().findViewById<RelativeLayout>(ViewResources.Ids.btn_galeria).setOnClickListener { requestGalleryPermission() }
        requireView().findViewById<TextView>(ViewResources.Ids.lnk_dicas).setOnClickListener { context?.let { it1 -> ReceiptTipsDialog(it1).show() } }

    }

    /**
     * Camera capture asks for camera and storage permissions together; every tap sends the click
     * event and builds a new request.
     */
    private fun requestCameraPermission() {
        analytics.setHashFromResource(R.string.gtm_inform_payment_send_receipt_take_photo_click).send()

        permissionRequest = PermissionRequest.from(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withCallback(object : PermissionRequest.PermissionCallback {
                override fun onPermissionsGranted() {
                    // createPhotoUri must run first; if no URI could be made, nothing is launched.
                    createPhotoUri()

                    photoUri?.let { photoUri ->
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        }

                        // Lets the apps that handle the capture intent write into the FileProvider
                        // URI; onActivityResult revokes this afterwards.
                        UiUtils.grantUriPermissionToActivities(intent, context, photoUri)
                        // 1888: captura pela câmera
                        startActivityForResult(intent, 1888)
                    }
                }

                override fun onPermissionsDenied() {
                    // On denial a dialog explains why access is needed; OK calls
                    // requestCameraPermission again, so the user can retry as often as they like,
                    // while cancel just closes it.
                    context?.let { context ->
                        DefaultDialog.Builder(context)
                            .setMessageRes(R.string.require_access_camera)
                            .addButton(R.string.cancel, object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    defaultDialog.dismiss()
                                }
                            }, false)
                            .addButton(R.string.ok, object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    defaultDialog.dismiss()
                                    requestCameraPermission()
                                }
                            }, true)
                            .build()
                            .show()
                    }
                }
            })

        permissionRequest?.requestPermissions()
    }

    /**
     * Gallery selection asks only for read access to storage; otherwise it mirrors the camera
     * request, including the retry dialog on denial.
     */
    private fun requestGalleryPermission() {
        analytics.setHashFromResource(R.string.gtm_inform_payment_send_receipt_gallery_click).send()

        permissionRequest = PermissionRequest.from(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withCallback(object : PermissionRequest.PermissionCallback {
                override fun onPermissionsGranted() {
                    // 1889: seleção pela galeria
                    startActivityForResult(PermissionRequest.createImagePickIntent(), 1889)
                }

                override fun onPermissionsDenied() {
                    context?.let { context ->
                        DefaultDialog.Builder(context)
                            .setMessageRes(R.string.require_access_gallery)
                            .addButton(R.string.cancel, object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    defaultDialog.dismiss()
                                }
                            }, false)
                            .addButton(R.string.ok, object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    defaultDialog.dismiss()
                                    requestGalleryPermission()
                                }
                            }, true)
                            .build()
                            .show()
                    }
                }
            })

        permissionRequest?.requestPermissions()
    }

    /**
     * The authority string has to match the FileProvider the app declares; without a context,
     * photoUri keeps its previous value.
     */
    private fun createPhotoUri() {
        context?.let {
            photoUri = FileProvider.getUriForFile(it, "br.com.prisavex.selfcare.fileprovider", UiUtils.createImageFile(it))
        }
    }

    /**
     * The request code is not checked: grant results always go to the most recent
     * permissionRequest.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionRequest?.onRequestPermissionsResult(grantResults)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker leaves the screen unchanged, with
     * no message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            var imageUri: Uri? = null

            when (requestCode) {
                1888 -> {
                    // A Uri under "data" is used if present; otherwise, including when extras are
                    // missing, the URI made before launch is used, since EXTRA_OUTPUT told the
                    // camera to write there.
                    imageUri = if (intent?.extras != null) {
                        val imageBitmap = intent.extras?.get("data") as? Uri ?: photoUri
                        imageBitmap
                    } else {
                        photoUri
                    }

                    // Drops the write access granted before launch now that the capture is done.
                    imageUri?.let { UiUtils.revokeUriPermissions(context, it) }
                }
                1889 -> {
                    // The picker returns the chosen image in the intent data; with no data the
                    // image stays null.
                    imageUri = if (intent?.data != null) {
                        intent.data
                    } else null
                }
            }

            // The URI goes on as a string together with the request code, so ReceiptFragment
            // receives the source (1888 camera, 1889 gallery). A null URI, e.g. from an unknown
            // request code or an empty pick, shows a short error toast instead.
            imageUri?.let { it ->
                FragmentUtils.showFragment(
                    fragmentManager,
                    R.id.sheet_container,
                    ReceiptFragment.newInstance(it.toString(), requestCode, presenter.flow, presenter.date),
                        false
                )
            } ?: Toast.makeText(context, getString(R.string.inform_payment_error_take_image), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
