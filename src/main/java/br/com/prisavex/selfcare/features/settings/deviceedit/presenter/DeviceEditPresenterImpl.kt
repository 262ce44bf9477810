/*
 * Presenter that holds the device being edited, sends rename requests and routes each response to
 * the view. setDeviceInfo stores the device and shows its name. renameDevice builds a request from
 * that device, the session customer and App.deviceId. It runs the request on the io scheduler and
 * delivers the result on the main thread. The response's privateAccess value picks the outcome,
 * and stop cancels a request that is still pending.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.presenter

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.model.RenameDeviceRequest
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.features.settings.deviceedit.DeviceEditView
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository
import br.com.prisavex.selfcare.interactor.SessionSettings
import f.a.AppLog

class DeviceEditPresenterImpl(
        private val view: DeviceEditView,
        private val interactor: RenameDeviceRepository,
        private val userInteractor: SessionSettings,
        private var subscription: rx.Subscription? = null,
        private var deviceInfo: AuthenticatedDevice? = null
) : DeviceEditPresenter {

    private var eligibility: PrivateAccessMode? = null

    override fun start() {
        view.setupListeners()
        view.trackScreen()
    }

    override fun stop() {
        val subscription = this.subscription
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Only an AuthenticatedDevice is kept. Null or any other value leaves both deviceInfo and the
     * text field unchanged.
     */
    override fun setDeviceInfo(get: Any?) {
        if (get is AuthenticatedDevice) {
            deviceInfo = get
            view.setDeviceName(deviceInfo?.deviceName ?: "")
        }
    }

    override fun renameDevice(newDeviceName: String) {
        view.trackChangeName()
        val request = RenameDeviceRequest(
                deviceId = deviceInfo?.deviceId ?: "",
                customerId = userInteractor.get().customer.id,
                name = newDeviceName,
                renamedByDeviceId = App.deviceId
        )
        // Each call cancels the earlier request before storing the new one, so stop cancels the only live request.
        subscription?.unsubscribe()
        subscription = interactor.renameDevice(request).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            eligibility = response.privateAccess
                            // A SHOW response calls showLoading(true) only when success is true,
                            // and shows nothing when it fails. TDA opens the authenticator with
                            // the session cpf, HIDE shows the user error, and any other value does
                            // nothing.
                            when (response.privateAccess) {
                                PrivateAccessMode.SHOW ->
                                    if (response.success) {
                                        view.showLoading(response.success)
                                    }
                                PrivateAccessMode.TDA ->
                                    view.openAuthenticator(userInteractor.get().cpf)
                                PrivateAccessMode.HIDE ->
                                    view.showUserError()
                                else -> {}
                            }
                        },
                        { error ->
                            AppLog.c(error.localizedMessage)
                            // Errors are logged and then forwarded to the view with their
                            // localized message.
                            view.showError(error.localizedMessage)
                        }
                )
    }

    override fun onNotNowClicked() {
        // The click is recorded before navigation, so it is counted even though the screen is then
        // left.
        view.trackNotNow()
        view.goBack()
    }
}
