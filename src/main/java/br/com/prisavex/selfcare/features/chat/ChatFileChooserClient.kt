/*
 * Lets a WebView page pick an image to upload, either from a content picker or from a new camera
 * photo. onShowFileChooser stores the page's callback. On API 23 and above it opens the chooser
 * only when the camera, read-storage and write-storage permissions are all granted, and otherwise
 * notifies the PermissionListener. launchFileChooser can also be called later with no argument,
 * and then it reuses the stored callback. The camera target URI and the callback in use are kept
 * in fields that the getters expose for handling the FILE_REQUEST_CODE result.
 */
package br.com.prisavex.selfcare.features.chat

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.prisavex.selfcare.util.UiUtils
import java.io.IOException

class ChatFileChooserClient(private val context: Context,
        private val chooseFile: String) : WebChromeClient() {

    /**
     * Callback from the most recent onShowFileChooser call, kept so that a later no-argument
     * launchFileChooser call still has one to answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Callback that the current chooser launch answers: the launchFileChooser argument when one is
     * given, otherwise filePathCallback.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI where the camera app is asked to write the photo; null when no image file could
     * be created.
     */
    private var cameraImageUri: Uri? = null
    private var permissionListener: PermissionListener? = null

    companion object {
        /**
         * Both request codes are read through the getters so results can be matched to the
         * requests this client makes.
         */
        private var FILE_REQUEST_CODE = 1
        private var permissionRequestCode = 123
        fun getFileRequestCode(): Int { return FILE_REQUEST_CODE }
        fun getPermissionRequestCode(): Int { return permissionRequestCode }
    }

    fun setPermissionListener(listener: PermissionListener) {
        this.permissionListener = listener
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean
    {
        // Stored before the permission check, so the callback is available even when the chooser
        // is not launched now.
        this.filePathCallback = filePathCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.hasCameraAndStoragePermissions()) {
                launchFileChooser(filePathCallback)
            } else {
                permissionListener?.onPermissionDenied()
            }
        } else {
            launchFileChooser(filePathCallback)
        }

        // Returning true tells WebView that the callback will be answered, even when permissions
        // were missing and no chooser was shown.
        return true
    }

    @Throws(IOException::class) private fun createImageUri(): Uri? {
        val file = UiUtils.createImageFile(context)
        // The authority string must match the FileProvider declared for the app; returns null when
        // UiUtils made no file.
        return if (file != null) FileProvider.getUriForFile(context, "br.com.prisavex.selfcare.fileprovider", file) else null
    }

    fun launchFileChooser(filePathCallback: ValueCallback<Array<Uri>>? = null) {
        var imageCapture: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        this.uploadCallback = filePathCallback ?: this.filePathCallback

        try {
            this.cameraImageUri = this.createImageUri()
            val photoUri = this.cameraImageUri
            if (photoUri != null) {
                imageCapture!!.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Grants URI access so whichever app handles the capture intent can write the
                // photo to photoUri.
                UiUtils.grantUriPermissionToActivities(imageCapture, context, photoUri)
            } else imageCapture = null
        } catch (e: IOException) {
            // Error occurred while creating the File
        }

        // With a null camera intent, no initial intents are added and the chooser offers only the
        // GET_CONTENT image picker; otherwise camera capture appears as an extra choice.
        val intentArray: Array<Intent>? = imageCapture?.let { arrayOf(it) }

        val intentChooser = Intent(Intent.ACTION_GET_CONTENT)
        intentChooser.addCategory(Intent.CATEGORY_OPENABLE)
        intentChooser.type = "image/*"

        // The chooser wraps the picker and uses chooseFile as its title. It is started from
        // context, which must be a ChatWebActivity or the cast throws ClassCastException.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intentChooser)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, chooseFile)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        (context as ChatWebActivity).startActivityForResult(chooserIntent, FILE_REQUEST_CODE)
    }

    @TargetApi(Build.VERSION_CODES.M) private fun hasCameraAndStoragePermissions(): Boolean
    {
        val cameraPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA)
        val storagePermissionRead = ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE)
        val storagePermissionWrite = ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // All three permissions must be granted; 0 is the value of
        // PackageManager.PERMISSION_GRANTED.
        return cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermissionRead == 0 && storagePermissionWrite == 0
    }

    fun getCameraImageUri(): Uri? { return this.cameraImageUri }
    fun getUploadCallback(): ValueCallback<Array<Uri>>? { return this.uploadCallback }
    fun getFilePathCallback(): ValueCallback<Array<Uri>>? { return this.filePathCallback }


    /**
     * Lets the host react when a file was requested but the permissions were missing.
     */
    interface PermissionListener
    {
        fun onPermissionDenied()
    }
}
