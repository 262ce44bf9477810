/*
 * Presenter for the device-management screen: it loads the customer's linked devices, reads the
 * private-access mode returned with account data, and turns both into calls on DeviceView. Every
 * request is keyed by the current profile's customer id and runs through RxJava, with results
 * delivered on the main thread. The mode stored in visibility is shared by all paths, and several
 * view updates wait until setEligibility or an account response has set it. The cached device list
 * from refreshDevices feeds the counts and the remove-all flow.
 */
package br.com.prisavex.selfcare.features.settings.devices

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.functions.Action0
import rx.functions.Action1
import rx.Subscription

class DevicePresenterImpl(private val view: DeviceView,
                          private val interactor: LoginInteractor,
                          private val userInteractor: SessionSettings,
                          private val remoteConfigSky: RemoteConfigRepository)
    : DeviceManagerPresenter {

    /**
     * Each request replaces this reference, so only the most recently started stream is held.
     */
    private var subscription: Subscription? = null
    /**
     * Null until setEligibility or an account response stores a mode; several view updates are
     * skipped while it is null.
     */
    private var visibility: PrivateAccessMode? = null
    /**
     * Last full list from refreshDevices, including this device; null before the first successful
     * load.
     */
    private var devices: List<AuthenticatedDevice>? = null
    /**
     * Together with idDevice, holds the last non-blank pair given to removeDevice, reused when it
     * is called again with blank arguments.
     */
    private var numberDevice: String? = null
    private var idDevice: String? = null

    override fun removeDevice(deviceId: String, deviceNumber: String) {
        view.setDeviceCount(devices?.size ?: 1)
        // Blank arguments keep the stored pair, so a repeat call targets the previously chosen
        // device.
        if (deviceId != "" && deviceNumber != "") {
            this.idDevice = deviceId
            this.numberDevice = deviceNumber
        }

        subscription = interactor.getAccountDetails(userInteractor.getCurrentProfile()!!.customer!!.id, idDevice, App.deviceId).compose(SchedulerProvider.applySchedulers())
                .subscribe(Action1 {
                    visibility = it.privateAccess
                    // SHOW reveals the number only when the response reports success; the other
                    // modes ignore success.
                    when (it.privateAccess) {
                        PrivateAccessMode.SHOW -> {
                            if (it.success!!) {
                                view.showDeviceNumber(numberDevice!!)
                            }
                        }

                        PrivateAccessMode.TDA -> {
                            view.showMaskedCpf(userInteractor.getCurrentProfile()!!.cpf)
                        }

                        PrivateAccessMode.HIDE -> {
                            view.hideDetails()
                        }
                        else -> {}
                    }
                }, Action1 {
                    // Reports the arguments of this call, which may be blank even when the stored
                    // pair was sent.
                    view.showDeviceError(it, deviceId, deviceNumber)
                })

    }

    override fun refreshDevices() {
        val currentDeviceId = App.deviceId
        // Progress is shown on subscribe and hidden on completion or on error.
        subscription = interactor.getLinkedDevices(userInteractor.getCurrentProfile()!!.customer!!.id)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(Action0 { view.showProgress() })
                .doOnTerminate(Action0 { view.hideProgress() })
                .subscribe(Action1 {
                    devices = it
                    // Details are loaded for every device except this one
                    loadDeviceDetails(it.filter { it.deviceId != currentDeviceId })
                    // Zero devices is treated as an error with an empty Throwable, exactly one
                    // gives the hidden state whatever the mode, and two or more go through
                    // applyVisibility.
                    when (it.size) {
                        0 -> view.showError(Throwable())

                        1 -> view.showHiddenState()

                        else -> applyVisibility()
                    }
                }, Action1 {
                    view.showError(it)
                    f.a.AppLog.c("DeviceManager", "Presenter", it)
                })
    }

    override fun loadDevices() {
        view.showCpf(if (userInteractor.getCurrentProfile() == null) "" else userInteractor.getCurrentProfile()!!.cpf)
    }

    override fun onRemoveAllRequested() {
        // Nothing happens while no list is cached; both branches pass the cached size, e.g. three
        // devices give a total of 3.
        devices?.let { list ->
            when {
                list.size > 1 -> {
                    view.setDeviceTotal(devices?.size ?: 1)
                }

                else -> {
                    view.setDeviceTotal(list.size)
                }
            }

            view.showDeviceList()
        }
    }

    override fun onRemoveAllConfirmed() {
        view.showProgress()
        view.setDeviceCount(devices?.size ?: 1)
        // Holds App.deviceId, which is sent as the second argument to getAccount.
        val userCustomerId = App.deviceId

        subscription = interactor.getAccount(userInteractor.getCurrentProfile()!!.customer!!.id, userCustomerId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    with(it) {
                        visibility = privateAccess
                        // Same mode handling as removeDevice, except SHOW redisplays the cached
                        // list instead of one number.
                        when (privateAccess) {
                            PrivateAccessMode.SHOW -> {
                                devices?.let { view.showDevices(it) }
                            }

                            PrivateAccessMode.TDA -> {
                                view.showMaskedCpf(userInteractor.getCurrentProfile()!!.cpf)
                            }

                            PrivateAccessMode.HIDE -> {
                                view.hideDetails()
                            }
                            else -> {}
                        }
                    }

                    // A refresh follows every successful response, and its completion hides the
                    // progress shown above; only the error branch hides it directly.
                    refreshDevices()
                }, Action1 {
                    view.hideProgress()
                    view.showLoadError(it)
                })
    }

    override fun onRemoveDeviceRequested(device: AuthenticatedDevice) {
        view.setDeviceTotal(1)
        view.showDevice(device)
    }

    override fun onEditDeviceRequested(device: AuthenticatedDevice) {
        visibility?.let { view.showDeviceWithVisibility(device, it) }
    }

    /**
     * The parameter shadows the cached field and holds only the other devices, so the count
     * excludes this one.
     */
    private fun loadDeviceDetails(devices: List<AuthenticatedDevice>) {
        subscription = interactor.getUserData(userInteractor.getCurrentProfile()!!.customer!!.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1 { myDevice ->
            view.showCount(devices.size)
            // Details appear only if a mode is already stored when the response arrives; the edit
            // flag is read from remote config at that moment.
            visibility?.let {
                val remoteFlags = remoteConfigSky.getFlags()
                view.showDeviceDetails(myDevice, devices, it, remoteFlags.isDeviceManagerEditActive())
            }
        }, Action1 { view.showError(it) })
    }

    override fun setEligibility(eligibility: Any?) {
        // Values of any other type, including null, leave the stored mode unchanged.
        if (eligibility is PrivateAccessMode) {
            this.visibility = eligibility
        }
    }

    private fun applyVisibility() {
        // Anything other than HIDE, including SHOW, TDA or no mode at all, gives the visible
        // state.
        when (visibility) {
            PrivateAccessMode.HIDE -> {
                view.showHiddenState()
            }

            else -> {
                view.showVisibleState()
            }
        }
    }

    override fun onRemovalCancelled() {
        view.showEmptyState()
    }
}
