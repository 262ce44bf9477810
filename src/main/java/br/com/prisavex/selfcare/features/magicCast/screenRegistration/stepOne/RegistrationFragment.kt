/*
 * Runs the first registration step, where the user types a screen code or opens a camera scanner
 * for it. Dependencies arrive through the component built in onViewCreated. Then presenter.start
 * is called, and RegistrationPresenter's start calls back setupListeners. A text watcher on the
 * PIN field hides the keyboard and submits once four or more characters are present. The presenter
 * then drives showProgress, dismissProgress, showError or openScreen through the RegistrationView
 * callbacks. onDestroy stops the presenter when it was ever assigned.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject.StepOneComponentImpl
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject.StepOnePresenterFactory
import br.com.prisavex.selfcare.util.PinEntryEditText
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class RegistrationFragment: Fragment(), RegistrationView {

    /**
     * Both fields are lateinit and filled by injection. Reading either one before assignment
     * throws, so the code first touches them after the component call in onViewCreated.
     */
    @Inject lateinit var analytics: EventTracker
    @Inject lateinit var presenter: ScreenRegistrationPresenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_magic_cast_reg_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the analytics send and presenter.start below, since both read
        // injected fields. The module receives this fragment as its view.
        StepOneComponentImpl.builder()
                .appComponent(App.getAppComponent(context))
                .module(StepOnePresenterFactory(this))
                .build()
                .onNext(this)

        analytics.setHashFromResource(R.string.gtm_magic_cast_registration_one_page).send()

        presenter.start()
    }

    override fun setupListeners() {
        // The button and the watcher below are attached only when the presenter's start calls
        // setupListeners.
        requireView().findViewById<LinearLayout>(R.id.use_camera).setOnClickListener({
            openCamera()
        })

        requireView().findViewById<PinEntryEditText>(R.id.token_component).addTextChangedListener(object : TextWatcher {
                                                                         override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                                                                             // not implemented
                                                                         }

                                                                         override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                                                                             // not implemented
                                                                         }

                                                                         // Example: typing the fourth digit hides the
                                                                         // keyboard and submits. Deleting back to three
                                                                         // characters hides the invalid-code label. Clearing
                                                                         // the field in showError or showInvalidCodeError
                                                                         // also lands here with length 0.
                                                                         override fun afterTextChanged(editable: Editable?) {
                                                                             if (editable?.length!! >= 4) {
                                                                                 UiUtils.hideKeyboardFromActivity(activity)
                                                                                 submitEnteredCode()
                                                                             } else {
                                                                                 hideInvalidCodeError()
                                                                             }
                                                                         }
                                                                     })
    }

    /**
     * Two separate analytics events are sent around the launch. The scanner activity returns the
     * code under the extra "screen_code" with RESULT_OK, using request code 0.
     */
    fun openCamera() {
        analytics.setHashFromResource(R.string.gtm_magic_cast_registration_use_camera).send()

        val i = Intent(context, RegistrationQrCodeReader::class.java)
        startActivityForResult(i, 0)

        analytics.setHashFromResource(R.string.gtm_magic_cast_registration_use_camera_page).send()
    }

    /**
     * Setting the text fires the watcher above, so a four-character code is submitted
     * automatically.
     */
    fun showCode(code: String) {

        requireView().findViewById<PinEntryEditText>(R.id.token_component).setText(code)
    }

    /**
     * Hides the input and the camera button while the request runs, so no second code can be
     * entered. requireView throws if the view is gone.
     */
    override fun showProgress() {
        requireView().findViewById<PinEntryEditText>(R.id.token_component).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.use_camera).visibility = View.GONE
    }

    /**
     * This uses safe calls, so it does nothing when the view has already been destroyed before the
     * request terminates.
     */
    override fun dismissProgress() {
        view?.findViewById<LinearLayout>(R.id.use_camera)?.visibility = View.VISIBLE
        view?.findViewById<PinEntryEditText>(R.id.token_component)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * The length is checked again here before calling the presenter. Example: "12" shows the
     * invalid-code label instead of submitting.
     */
    fun submitEnteredCode() {
        if (requireView().findViewById<PinEntryEditText>(R.id.token_component).text.toString().length >= 4) {
            presenter.submitCode(requireView().findViewById<PinEntryEditText>(R.id.token_component).text.toString())
        } else {
            showInvalidCodeError()
        }
    }

    /**
     * Clearing the field triggers the watcher, which hides the invalid-code label. context!!
     * throws if the fragment is detached.
     */
    override fun showError() {
        analytics.setHashFromResource(R.string.gtm_magic_cast_registration_error).send()
        view?.findViewById<PinEntryEditText>(R.id.token_component)?.text?.clear()

        DefaultDialog.Builder(context!!)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.error_description_screen_register)
                .addButton(R.string.ok_all_caps, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(dialog: DefaultDialog) {
                        dialog.dismiss()
                    }
                }, true)
                .build()
                .show()
    }

    fun hideInvalidCodeError() {
        requireView().findViewById<TextView>(R.id.cast_code_invalid_textview).visibility = View.INVISIBLE
    }

    /**
     * The order matters: clearing the text fires the watcher, which hides the label. Only after
     * that does the next line make the label visible again.
     */
    fun showInvalidCodeError() {
        analytics.setHashFromResource(R.string.gtm_magic_cast_registration_error).send()
        requireView().findViewById<PinEntryEditText>(R.id.token_component).text?.clear()
        requireView().findViewById<TextView>(R.id.cast_code_invalid_textview).visibility = View.VISIBLE
    }

    /**
     * Navigation happens only when the host is a ScreenManagerActivity. With any other host it
     * does nothing.
     */
    override fun openScreen(screenId: String) {
        (activity as? ScreenManagerActivity)?.showScreen(screenId)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Injection happens in onViewCreated, so a fragment destroyed before its view was created
        // has no presenter. This check avoids the lateinit exception.
        if (::presenter.isInitialized) {
            presenter.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
