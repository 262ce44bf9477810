/*
 * Shows the list of authenticated devices and passes user actions to an injected
 * DeviceManagerPresenter, which answers through the DeviceView methods implemented here. On view
 * creation it wires the toolbar and remove-all button, hands the eligibility stored in the
 * arguments to the presenter and loads devices, and each resume refreshes them. Removals go
 * through confirmation dialogs from DeviceDialogs whose callbacks return to the presenter. An
 * authenticator stepper launched with request code 500 reports back through onActivityResult, and
 * several view callbacks only send analytics events through EventTracker.
 */
package br.com.prisavex.selfcare.features.settings.devices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.buttons.ButtonIconTextMdLeftIcon
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.MyDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.settings.devices.di.DevicePresenterFactory
import br.com.prisavex.selfcare.features.settings.devices.di.SettingsComponentImpl
import br.com.prisavex.selfcare.features.settings.deviceedit.DeviceEditFragment
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import br.com.prisavex.selfcare.ui.fragment.BaseFragment
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class DeviceManagerFragment : BaseFragment(), DeviceView {
    /**
     * Filled by inject(); as a lateinit field it throws if read before injection has run.
     */
    @Inject
    internal lateinit var presenter: DeviceManagerPresenter
    @Inject
    internal lateinit var analytics: EventTracker

    /**
     * Builds a settings component from the app component and a DevicePresenterFactory holding this
     * fragment, then injects the presenter and analytics fields.
     */
    override fun inject(appComponent: AppComponent) {
        SettingsComponentImpl.builder()
                .appComponent(appComponent)
                .devicePresenterFactory(DevicePresenterFactory(this)).build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ?. calls mean a layout without these ids leaves the listener unset instead of
        // failing.
        requireView().findViewById<Toolbar>(ViewIds.toolbar)?.setNavigationOnClickListener {
            analytics.setHashFromResource(R.string.device_manager_back).send()
            fragmentController.a()
        }

        requireView().findViewById<ButtonIconTextMdLeftIcon>(ViewIds.bt_remove_all)?.setOnClickListener {
            presenter.onRemoveAllRequested()
        }
        // arguments?.get returns whatever create() stored under ELIGIBILITY, or null when the
        // fragment has no arguments; the presenter receives it untyped, before the first load.
        presenter.setEligibility(arguments?.get("ELIGIBILITY"))
        presenter.loadDevices()
    }

    /**
     * Returns true after calling fragmentController.a(), so the caller treats the back action as
     * handled; hideDetails also passes this method as its dialog callback.
     */
    override fun canGoBack(): Boolean {
        fragmentController.a()
        return true
    }

    /**
     * Hides only the remove-all button; the device list itself is left as it is.
     */
    override fun showHiddenState() {
        requireView().findViewById<ButtonIconTextMdLeftIcon>(ViewIds.bt_remove_all).visibility = View.GONE
    }

    override fun showVisibleState() {
        requireView().findViewById<ButtonIconTextMdLeftIcon>(ViewIds.bt_remove_all).visibility = View.VISIBLE
    }

    // Result of the authenticator stepper started in showMaskedCpf
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 500) {
            when (requestCode) {
                500 -> {
                    // Only an OK result that carries data is handled; a cancelled stepper or a
                    // missing intent leaves the screen unchanged.
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        // Successful validation goes straight to removal, failed validation shows
                        // the error dialog from hideDetails, and if neither flag is set nothing
                        // happens.
                        if (data.getBooleanExtra("BLUE_VALIDATION_SUCCESS", false)) {
                            presenter.removeDevice("", "")
                        } else if (data.getBooleanExtra("BLUE_VALIDATION_FAILED", false)) {
                            hideDetails()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new DeviceAdapter on each call, so every refresh replaces the previous adapter and
     * its listeners. Both click listeners read the device from the clicked view's tag, which must
     * hold an AuthenticatedDevice or the cast throws.
     */
    override fun showDeviceDetails(myDevice: MyDevice, devices: List<AuthenticatedDevice>,
                                   eligibility: PrivateAccessMode, canEdit: Boolean) {
        // Progress is hidden first, so the fades bring the list into view as its data arrives.
        hideProgress()

        val adapter = DeviceAdapter(myDevice, devices, eligibility, canEdit)
        adapter.setOnEditClickListener { _, view, _, _ ->
            analytics.setHashFromResource(R.string.device_manager_edit_action).send()
            presenter.onEditDeviceRequested(view.tag as AuthenticatedDevice)
        }
        adapter.setOnDeviceClickListener { _, view, _, _ ->
            analytics.setHashFromResource(R.string.device_manager_delete_device).send()
            presenter.onRemoveDeviceRequested(view.tag as AuthenticatedDevice)
        }

        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.adapter = adapter
        // Unfreezing lets the RecyclerView lay out and scroll again; a new LinearLayoutManager is
        // attached on every call, after the adapter.
        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.setLayoutFrozen(false)
        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Stops the progress and shows a message dialog with the generic error text, passing canGoBack
     * as the dialog's callback.
     */
    override fun hideDetails() {
        hideProgress()
            AuthenticatorDialogs.showTitledMessageDialog(context!!, null, getString(R.string.blue_user_error_message)) { canGoBack() }
    }

    /**
     * Launches the authenticator stepper for the given CPF in express flow, with a dialog step
     * created as false; the result comes back to onActivityResult under request code 500.
     */
    override fun showMaskedCpf(cpf: String) {
        val stepToShowDialog = ShouldShowDialogStep(false)
        stepToShowDialog.expressFlow = true
        AuthenticatorStepperActivity.launchStepper(cpf, null, stepToShowDialog, this, 500)
    }

    /**
     * Refreshing on every resume includes returning from the authenticator stepper activity, so
     * the list reflects changes made meanwhile.
     */
    override fun onResume() {
        super.onResume()
        presenter.refreshDevices()
    }

    /**
     * An empty CPF leaves the label untouched; otherwise the number is formatted by CpfCnpjMask
     * and placed in the place_cpf string.
     */
    override fun showCpf(cpf: String) {
        if (cpf.isNotEmpty()) {
            view?.findViewById<TextView>(ViewIds.tv_user_cpf)?.text =
                    resources.getString(R.string.place_cpf, CpfCnpjMask.format(cpf))
        }
    }

    /**
     * Asks to confirm removing one device: confirming removes it by id and phone number, and
     * declining tells the presenter the removal was cancelled. Both deviceId and phoneNumber must
     * be non-null, since !! throws otherwise.
     */
    override fun showDevice(device: AuthenticatedDevice) {
        DeviceDialogs.showRemoveDeviceDialog(context!!, device.phoneNumber!!, {
            presenter.removeDevice(device.deviceId!!, device.phoneNumber!!) },
                { presenter.onRemovalCancelled() })
    }

    /**
     * context?.let skips the dialog when the fragment has no context, for example after it is
     * detached.
     */
    override fun showDeviceList() {
        context?.let {
            DeviceDialogs.showRemoveAllDialog(it, { presenter.onRemoveAllConfirmed() },
                    { presenter.onRemovalCancelled() })
        }
    }

    /**
     * Loading swaps the list for the spinner; hideProgress reverses this with fades.
     */
    override fun showProgress() {
        view?.findViewById<ProgressBar>(ViewIds.loading_indicator)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.visibility = View.GONE
    }

    /**
     * Passes 400 as the fade duration for the spinner and 300 for the list.
     */
    override fun hideProgress() {
        view?.findViewById<ProgressBar>(ViewIds.loading_indicator)?.let {
            UiUtils.fadeInWithDuration(it, View.GONE, 400)
        }

        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.let {
            UiUtils.fadeInWithDuration(it, View.VISIBLE, 300)
        }
    }

    /**
     * Retry refreshes the list before closing the error dialog.
     */
    override fun showError(throwable: Throwable) {
        ErrorScreenDialog.create(context!!, "")
            .setErrorFromThrowable(throwable)
            .setRetryListener { dialog ->
                presenter.refreshDevices()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Keeps the failed device's id and number, so retry repeats the same removal; null values are
     * sent as empty strings.
     */
    override fun showDeviceError(throwable: Throwable, deviceId: String?, deviceNumber: String?) {
        ErrorScreenDialog.create(context!!, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener { dialog ->
                    presenter.removeDevice(deviceId ?: "", deviceNumber ?: "")
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Retry closes the dialog, then sends the remove-all confirmation to the presenter again.
     */
    override fun showLoadError(throwable: Throwable) {
        ErrorScreenDialog.create(context!!, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener { dialog ->
                    dialog.dismiss()
                    presenter.onRemoveAllConfirmed()
                }
                .show()
    }

    /**
     * The number is not used; the call only reloads the list.
     */
    override fun showDeviceNumber(deviceNumber: String) {
        presenter.refreshDevices()
    }

    /**
     * Sends the page-view event with the device count as a string parameter, so 3 devices are sent
     * as "3".
     */
    override fun showCount(count: Int) {
        analytics.setHashFromResource(R.string.device_manager_page)
                .putStringParam(R.string.device_manager_page_parameter_devices, count.toString())
                .send()
    }

    /**
     * Builds one analytics Bundle per device with its id, name and the list title, then sends them
     * all as a view_item_list event with the device count as quantity. An empty list sends no
     * items and a quantity of "0".
     */
    override fun showDevices(devices: List<AuthenticatedDevice>) {
        val items = ArrayList<Bundle>()
        for (device in devices) {
            val itemsParams: Bundle = Bundle()
            itemsParams.putString("item_id", device.deviceId)
            itemsParams.putString("item_name", device.deviceName)
            itemsParams.putString("item_list", resources
                    .getString(R.string.device_manager_device_title))
            items.add(itemsParams)
        }

        analytics.setHash(resources.getString(R.string.device_manager_remove_all_gtm))
                .putParcelableList(resources.getString(R.string.items), items)
                .putLowercaseString(resources.getString(R.string.quantity), devices.size.toString())
                .setCustomEvent("view_item_list")
                .send()
    }

    /**
     * Sends the count of excluded devices under the remove-all-now hash, which is read as text;
     * setDeviceTotal sends the same parameter under a different event.
     */
    override fun setDeviceCount(count: Int) {
        analytics.setHash(resources.getString(R.string.device_manager_remove_all_now))
                .putLowercaseString(resources.getString(R.string.device_manager_count_excluded_devices),
                        count.toString())
                .send()
    }

    /**
     * Only sends the "not now" analytics event for remove all; nothing on screen changes.
     */
    override fun showEmptyState() {
        analytics.setHash(resources.getString(R.string.device_manager_remove_all_not_now))
                .send()
    }

    /**
     * Uses the deleted-modal resource id directly, unlike setDeviceCount, which resolves its hash
     * string first.
     */
    override fun setDeviceTotal(count: Int) {
        analytics.setHashFromResource(R.string.device_manager_device_deleted_modal)
                .putLowercaseString(resources.getString(R.string.device_manager_count_excluded_devices),
                        count.toString())
                .send()
    }

    /**
     * Logs the edit action, then opens DeviceEditFragment for this device with the same
     * eligibility.
     */
    override fun showDeviceWithVisibility(deviceInfo: AuthenticatedDevice, eligibility: PrivateAccessMode) {
        analytics.setHash(resources.getString(R.string.device_manager_edit_action)).send()
        fragmentController.a(DeviceEditFragment.newInstance(deviceInfo, eligibility))
    }

    /**
     * Stores the eligibility under the ELIGIBILITY key that onViewCreated reads back;
     * PrivateAccessMode must be Serializable for putSerializable to accept it.
     */
    companion object Factory {
        @JvmStatic
        fun create(eligibility: PrivateAccessMode): DeviceManagerFragment {
            val args = Bundle()
            args.putSerializable("ELIGIBILITY", eligibility)
            val fragment = DeviceManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
