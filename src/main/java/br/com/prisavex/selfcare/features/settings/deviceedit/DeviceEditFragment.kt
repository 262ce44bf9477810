/*
 * Runs the screen where the user renames an authenticated device, acting as the view that
 * DeviceEditPresenter drives. Dagger injection builds the presenter with this fragment as its
 * view. In onActivityCreated the presenter attaches the listeners, records the screen and writes
 * the stored device name into the text field. Button clicks and text edits are forwarded to the
 * presenter, which calls back into the view methods for analytics, navigation, errors and the
 * authenticator flow. Every view lookup goes through `view?.findViewById`, so the methods only
 * work between onCreateView and the destruction of the view.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.design.buttons.ButtonIconTextMdLeftIcon
import br.com.prisavex.design.buttons.SecondaryButton
import br.com.prisavex.design.textfields.TextField
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.settings.deviceedit.di.SettingsPresenterComponentImpl
import br.com.prisavex.selfcare.features.settings.deviceedit.di.DeviceEditModule
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenter
import br.com.prisavex.selfcare.ui.fragment.BaseFragment
import com.d.a.FragmentController
import javax.inject.Inject

class DeviceEditFragment : BaseFragment(), DeviceEditView {

    /**
     * Inflates without attaching to the container. Lookups that run before this returns find no
     * view and resolve to null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_device_manager_edit, container, false)

    @Inject
    lateinit var presenter: DeviceEditPresenter
    @Inject
    lateinit var analytics: EventTracker

    /**
     * Builds a component for this screen from the app component and hands this fragment to
     * DeviceEditModule as the DeviceEditView the presenter talks to. The lateinit fields presenter
     * and analytics throw if they are read before this runs.
     */
    override fun inject(appComponent: AppComponent) {
        SettingsPresenterComponentImpl.builder().appComponent(appComponent)
                .deviceEditModule(DeviceEditModule(this))
                .build().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // start must come before setDeviceInfo. Then the text watcher already exists when the name
        // is written, and it enables the change button when that name is not empty.
        presenter.start()
        // Gives null when the fragment has no arguments. The presenter ignores any value that is
        // not an AuthenticatedDevice.
        presenter.setDeviceInfo(arguments?.get(DEVICE_INFO))
    }

    override fun onStop() {
        super.onStop()
        // Cancels a rename request that is still in flight, so its result is never delivered to
        // this view after the screen stops.
        presenter.stop()
    }

    override fun goBack() {
        fragmentController.a()
    }

    override fun setupListeners() {
        val toolbar = view?.findViewById<Toolbar>(ViewIds.tootlbar_device)
        toolbar?.run {
            setNavigationOnClickListener { goBack() }
        }

        val btChangeName = view?.findViewById<SecondaryButton>(ViewIds.bt_change_name)
        btChangeName?.run {
            setOnClickListener { _ ->
                val newDeviceName = view?.findViewById<TextField>(ViewIds.et_new_name_device)!!.getEditTextView().text.toString()
                presenter.renameDevice(newDeviceName)
            }
        }

        val btNotNow = view?.findViewById<ButtonIconTextMdLeftIcon>(ViewIds.bt_not_now)
        btNotNow?.run {
            setOnClickListener { _ -> presenter.onNotNowClicked() }
        }

        val etNewNameDevice = view?.findViewById<TextField>(ViewIds.et_new_name_device)
        etNewNameDevice?.getEditTextView()?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Enables the change button only while the field has text. For example, clearing
                // "Phone" to "" disables the button, and typing "P" enables it again. The let only
                // guards against a null editable.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.toString()?.let {
                        val btChangeName = view?.findViewById<SecondaryButton>(ViewIds.bt_change_name)
                        btChangeName?.isEnabled = editable.isNotEmpty()
                    }
                }

            })
        }


    }

    override fun trackScreen() {
        // Each track method sets a hash taken from a string resource and sends it. The presenter
        // decides when each one fires.
        analytics.setHash(resources.getString(R.string.device_manager_edit_screen)).send()
    }

    override fun trackChangeName() {
        analytics.setHash(resources.getString(R.string.device_manager_edit_change_name)).send()
    }

    override fun trackNotNow() {
        analytics.setHash(resources.getString(R.string.device_manager_edit_not_now)).send()
    }

    override fun setDeviceName(textName: String) {
        val etNewNameDevice = view?.findViewById<TextField>(ViewIds.et_new_name_device)
        etNewNameDevice!!.getEditTextView().setText(textName)
    }

    override fun showLoading(loading: Boolean) {
        // The flag is not read. The presenter calls this only for a SHOW response that succeeded.
        fragmentController.a()
    }

    override fun showError(errorMessage: String) {
        fragmentController.a()
        // The toast is shown after the call to fragmentController, with the message exactly as the
        // presenter passes it.
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun openAuthenticator(cpf: String) {
        val stepper = ShouldShowDialogStep(false)
        stepper.expressFlow = true
        // Starts the authenticator stepper for the given cpf from this fragment, with no dialog
        // step and expressFlow set.
        AuthenticatorStepperActivity.launchStepper(cpf, null, stepper, this, 500)
    }

    override fun showUserError() {
        // `context!!` throws if the fragment is detached. Closing the dialog calls canGoBack.
        AuthenticatorDialogs.showTitledMessageDialog(context!!, null, getString(R.string.blue_user_error_message)) {
            canGoBack()
        }
    }

    companion object {

        /**
         * Bundle keys used by newInstance. Only DEVICE_INFO is read back, in onActivityCreated.
         */
        private const val DEVICE_INFO = "DEVICE_INFO"
        private const val ELIGIBILITY = "ELIGIBILITY"

        /**
         * Both values are stored as Serializable. The device therefore arrives in
         * onActivityCreated as Any?, which is why setDeviceInfo checks its type.
         */
        fun newInstance(deviceInfo: AuthenticatedDevice, eligibility: PrivateAccessMode): DeviceEditFragment {
            val arguments = Bundle()
            arguments.putSerializable(DeviceEditFragment.DEVICE_INFO, deviceInfo)
            arguments.putSerializable(DeviceEditFragment.ELIGIBILITY, eligibility)
            val fragment = DeviceEditFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }


}
