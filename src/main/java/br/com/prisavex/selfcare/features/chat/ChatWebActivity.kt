/*
 * Shows a web-based support chat in a WebView and implements ChatView for a presenter built with
 * this activity through ChatPresenterFactory. The companion launchers pack chat type, flow, URL,
 * subject and customer data into extras; onCreate injects dependencies, hands those extras to
 * presenter.loadArguments and then calls presenter.start. Once showLoading has configured the
 * WebView, every navigation passes through processUrl, which can store a chat id, close the
 * screen, open a PDF or send a link to a browser. Uploads go through ChatFileChooserClient, and
 * its permission and file results come back through the activity callbacks.
 */
package br.com.prisavex.selfcare.features.chat

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.chat.di.ChatPresenterFactory
import br.com.prisavex.selfcare.features.chat.di.DaggerChatWebComponent
import br.com.prisavex.selfcare.util.SupportTypes

import kotlinx.android.synthetic.main.activity_chat_web.*

import org.apache.commons.lang3.StringUtils

import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class ChatWebActivity : AppCompatActivity(), ChatView {

    /**
     * Both shouldOverrideUrlLoading overloads defer to processUrl: true means the URL was handled
     * here and the WebView must not load it, false lets it load.
     */
    private val webViewClient = object : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return processUrl(request?.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return processUrl(url)
        }

        // Runs after every page load, so the progress bar goes away and the WebView appears at the
        // same moment.
        override fun onPageFinished(view: WebView?, url: String?) {
            progBarChat.visibility = View.GONE
            chatWebView?.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            Toast.makeText(this@ChatWebActivity, getString(R.string.fail_load_chat), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Provided by the Dagger component built in onCreate; it must not be touched before that
     * injection.
     */
    @Inject
    lateinit var presenter: ChatPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * onCreate passes the whole extras bundle to presenter.loadArguments, so renaming any key here
     * changes what loadArguments receives.
     */
    companion object launcher {
        @JvmStatic
        fun startWithType(context: Context, type: SupportTypes.ChatType) = startChatWithType(context, type)

        @JvmStatic
        fun startWithUrl(context: Context, subject: String, url: String) = startChatWithUrl(context, subject, url)

        @JvmStatic
        fun startWithUrlAndFlow(context: Context, subject: String, url: String, flow: SupportTypes.ServiceCode) =
                startChatWithUrlAndFlow(context, subject, url, flow)

        @JvmStatic
        fun startChatWithType(context: Context, type: SupportTypes.ChatType) {
            context.startActivity(Intent(context, ChatWebActivity::class.java)
                    .putExtra("CHAT_TYPE", type))
        }

        @JvmStatic
        fun startChatWithTypeAndFlow(context: Context, type: SupportTypes.ChatType, flow: SupportTypes.ServiceCode) {
            val intent = Intent(context, ChatWebActivity::class.java)
            intent.putExtra("CHAT_TYPE", type)
            intent.putExtra("CHAT_FLOW", flow)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startChatWithUrl(context: Context, subject: String, url: String) {
            val intent = Intent(context, ChatWebActivity::class.java)
            intent.putExtra("CHAT_URL", url)
            intent.putExtra("CHAT_SUBJETC", subject)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startChatWithUrlAndFlow(context: Context, subject: String, url: String, flow: SupportTypes.ServiceCode) {
            val intent = Intent(context, ChatWebActivity::class.java)
            intent.putExtra("CHAT_URL", url)
            intent.putExtra("CHAT_SUBJETC", subject)
            intent.putExtra("CHAT_FLOW", flow)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startChatWithUrlReplace(context: Context, subject: String = "", url: String = "", replace: Boolean = false) {
            val intent = Intent(context, ChatWebActivity::class.java)
            intent.putExtra("CHAT_URL", url)
            intent.putExtra("CHAT_SUBJETC", subject)
            intent.putExtra("CHAT_REPLACE_VARIABLES", replace)
            context.startActivity(intent)
        }

        fun startWithCustomer(context: Context, url: String, cpf: String, email: String, customernr: String, nome_usuario: String, subject: String) {
            val intent = Intent(context, ChatWebActivity::class.java)
            intent.putExtra("CHAT_TYPE", SupportTypes.ChatType.CHAT)
            intent.putExtra("CHAT_FLOW", SupportTypes.ServiceCode.NONE)
            intent.putExtra("CHAT_URL", url)
            intent.putExtra("CHAT_CPF", cpf)
            intent.putExtra("CHAT_EMAIL", email)
            intent.putExtra("CHAT_CUSTOMER", customernr)
            intent.putExtra("CHAT_USERNAME", nome_usuario)
            intent.putExtra("CHAT_SUBJETC", subject)
            context.startActivity(intent)
        }
    }


    /**
     * Null until showLoading creates it; the permission and activity result callbacks reach the
     * pending upload callbacks through it.
     */
    private var fileChooser: ChatFileChooserClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_web)
        tv_title.text = getString(R.string.title_chat)
        DaggerChatWebComponent.newBuilder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(ChatPresenterFactory(this))
                .build()
                .inject(this)

        // When the new chat is enabled, back just closes; otherwise showExitDialog asks first and
        // tells the chat page to quit.
        img_back_button.setOnClickListener {
            if (presenter.isNewChatEnabled()) {
                finish()
            } else {
                showExitDialog()
            }
        }

        with(intent) {
            // The !! needs the launch intent to carry extras; each companion launcher puts at
            // least one extra, so intents built through them always do.
            presenter.loadArguments(extras!!)
        }

        presenter.start()
    }

    /**
     * Only sends an analytics page event with typeChat as the chat type parameter; the WebView is
     * not touched.
     */
    override fun showChatUrl(typeChat: String) {
        analytics.setHashFromResource(R.string.gtm_chat_page)
                .putStringParam(R.string.gtm_param_type_chat, typeChat)
                .send()
    }

    /**
     * Opens the bundled chat_bot.html asset; the caller must close the stream, and a missing asset
     * throws IOException.
     */
    @Throws(IOException::class)
    override fun openChatBotHtml(): InputStream {
        return assets.open("chat_bot.html")
    }

    private fun showExitDialog() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (!isFinishing) {
            DefaultDialog.Builder(this)
                    .setMessageRes(R.string.chat_dialog_title)
                    .addButton(R.string.chat_dialog_cancel, DismissDialogClickListener())
                    .addButton(R.string.chat_dialog_close_session,
                            object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    // Asks the chat page, through its own script, to end the
                                    // session; the call is not awaited before finish.
                                    chatWebView?.loadUrl("javascript:window.Hi.Chat.quitDialog()")
                                    defaultDialog.dismiss()
                                    finish()
                                }
                            }, true)
                    .build()
                    .show()
        }
    }

    override fun onBackPressed() {
        if (presenter.isNewChatEnabled()) {
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }

    /**
     * This is where the WebView gets its settings, a hardware layer, the navigation client and the
     * file-picking chrome client; URLs loaded before it runs bypass processUrl.
     */
    override fun showLoading() {
        presenter.configureWebSettings(chatWebView?.settings!!)
        chatWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        chatWebView?.setWebViewClient(webViewClient)
        fileChooser = ChatFileChooserClient(this, getString(R.string.choose_file))
        // Missing permissions trigger a camera and storage request on Android 6.0 and later,
        // answered in onRequestPermissionsResult under the chooser's permission code.
        fileChooser?.setPermissionListener(object : ChatFileChooserClient.PermissionListener {
            override fun onPermissionDenied() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), ChatFileChooserClient.getPermissionRequestCode())
                }
            }
        })
        chatWebView?.setWebChromeClient(fileChooser)
    }

    override fun hideLoading() {
        // Hides the whole app bar; the progress bar is hidden separately in onPageFinished.
        appbar.visibility = View.GONE
    }

    override fun loadUrl(url: String) {
        // An empty URL is ignored and the current page stays.
        if (!StringUtils.isEmpty(url)) {
            // Shows the loaded URL on screen outside production
            if (!"production".equals("production", ignoreCase = true)) {
                Toast.makeText(this, url, Toast.LENGTH_LONG).show()
            }
            chatWebView?.loadUrl(url)
        }
    }

    override fun showChatUrlAndId(urlFile: String, data: String) {
        // The HTML string is rendered with the chat_bot.html asset as its base URL, so relative
        // links resolve against the app assets.
        chatWebView?.loadDataWithBaseURL("file:///android_asset/chat_bot.html",
                data,
                "text/html",
                "UTF-8",
                null)
    }

    /**
     * Checks run in order and the first match wins. Example: a URL ending in chatId=abc123 stores
     * abc123 and returns false so the page still loads; one containing api/boleto opens the PDF
     * chooser and returns true.
     */
    private fun processUrl(s: String): Boolean {
        if (s.contains("https://chat.directtalk.com.br/static/?chatId=")) {
            s.substringAfter("https://chat.directtalk.com.br/static/?chatId=").let {
                presenter.saveChatId(it)
            }
            // The chat page itself is still loaded by the WebView
            return false
        } else if (getString(R.string.close_link_negociator) == s) {
            finish()
        } else if (s.contains("api/boleto") || s.contains("dtbot.directtalk.com.br/1.0/api/integrate/?content=")) {
            openPdf(s)
        } else if (s.contains("oloschannel.com.br")) {
            val googleChromePackage = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(s)
            )
            googleChromePackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            googleChromePackage.`package` = "com.android.chrome"
            try {
                startActivity(googleChromePackage)
            } catch (ex: ActivityNotFoundException) {
                googleChromePackage.`package` = null
                startActivity(googleChromePackage)
            }
        } else {
            return false
        }
        return true
    }

    private fun openPdf(v: String) {
        // A bare view intent typed as PDF, wrapped in a system chooser with an empty title.
        val i = Intent()
        i.setDataAndType(Uri.parse(v), "application/pdf")
        val j = Intent.createChooser(i, "")
        j.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(j)
    }

    override fun showError(throwable: Throwable) {
        // Close finishes the activity; retry dismisses the dialog and calls presenter.start again
        // without reloading the launch arguments.
        ErrorScreenDialog
                .create(this, getString(R.string.chat_sky))
                .setErrorFromThrowable(throwable)
                .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                    override fun onCloseClicked() {
                        this@ChatWebActivity.finish()
                    }
                })
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        presenter.start()
                    }
                })
                .show()
    }


    /**
     * Any result that is not OK for the chooser's file request code delivers null to the upload
     * callback, which cancels the upload so the page can ask again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK || requestCode != ChatFileChooserClient.getFileRequestCode()) {
            fileChooser?.getUploadCallback()?.onReceiveValue(null)
        } else {
            try {
                var uri: Array<Uri>? = null

                // A picked file arrives as the intent's data URI; a camera capture brings no data,
                // so the chooser's prepared photo URI is used instead, and with neither, null is
                // delivered.
                val dataString = intent?.dataString
                if (dataString != null) {
                    uri = arrayOf(Uri.parse(dataString))
                } else {
                    if (fileChooser?.getCameraImageUri() != null) {
                        uri = arrayOf(fileChooser?.getCameraImageUri()!!)
                    }
                }
                fileChooser?.getUploadCallback()!!.onReceiveValue(uri)
            } catch (e: Exception) {
                // Failures still answer the callback with null so the page is not left waiting,
                // then show an error toast.
                fileChooser?.getUploadCallback()?.onReceiveValue(null)

                Toast.makeText(this, getString(R.string.error_while_attaching_image),
                        Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == ChatFileChooserClient.getPermissionRequestCode()) {
            // An empty results array, which the platform sends when the request is interrupted,
            // counts as denied. Example: [GRANTED, DENIED, GRANTED] ends false because one denial
            // clears the flag.
            var allPermissionsGranted = grantResults.isNotEmpty()

            for (permissionResult in grantResults) {
                allPermissionsGranted = allPermissionsGranted && permissionResult == PackageManager.PERMISSION_GRANTED
            }

            if (allPermissionsGranted) {
                // With every permission granted, the chooser is launched again with its stored
                // file path callback.
                fileChooser?.launchFileChooser(fileChooser?.getFilePathCallback())
            } else {
                fileChooser?.getFilePathCallback()?.onReceiveValue(null)
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter stays uninitialised if onCreate stopped before injection, and dispose is
        // skipped in that case.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
    }
}
