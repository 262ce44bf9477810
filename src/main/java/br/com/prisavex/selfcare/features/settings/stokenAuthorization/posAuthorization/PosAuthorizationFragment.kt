/*
 * Collects a device name for a stoken authorization and acts as the view of a presenter.
 * newInstance packs the name and stoken into arguments, onCreateView injects the presenter and
 * tracker, and onViewCreated wires listeners, passes the stoken and starts the presenter. Confirm
 * sends the typed name to the presenter. Results come back through PosAuthorizationView callbacks,
 * which toggle progress or reach the hosting activity.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di.FragmentComponent
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di.PresenterFactory
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_authenticator_pos_authorization.*

class PosAuthorizationFragment : Fragment(), PosAuthorizationView {

    companion object Factory {

        /**
         * STOKEN must match the key onViewCreated reads; otherwise the presenter keeps an empty
         * stoken.
         */
        fun newInstance(deviceChildName: String, stoken: String): PosAuthorizationFragment {
            val arguments = Bundle().apply {
                putSerializable("DEVICE_CHILD_NAME", deviceChildName)
                putSerializable("STOKEN", stoken)
            }

            return PosAuthorizationFragment().apply {
                setArguments(arguments)
            }
        }
    }

    @Inject lateinit var presenter: PosAuthorizationPresenter
    @Inject lateinit var analytics: EventTracker

    private var deviceNameSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection must finish before onViewCreated reads the lateinit fields; context!! throws
        // if the fragment is detached.
        FragmentComponent.builder()
            .appComponent(App.getAppComponent(context!!))
            .presenterFactory(PresenterFactory(this))
            .build()
            .inject(this)

        return inflater.inflate(R.layout.fragment_authenticator_pos_authorization, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Called before start and before any confirm click, since renameDevice sends whatever
        // stoken the presenter holds.
        presenter.setStoken(arguments?.get("STOKEN"))
        presenter.start()
        analytics.setHashFromResource(R.string.stoken_pos_authorization).send()
    }

    override fun showDetails() {
        subtitle?.text = getString(R.string.stoken_pos_authorization_text)
        btn_confirm?.text = getString(R.string.stoken_pos_authorization_button)
    }

    override fun showProgress() {
        constraint_layout?.visibility = View.GONE
        progress_bar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        constraint_layout?.visibility = View.VISIBLE
        progress_bar?.visibility = View.GONE
    }

    // Shown only when the host is a StokenAuthorizationActivity; for any other host the as? cast
    // yields null and nothing appears.
    override fun showError() {
        (activity as? StokenAuthorizationActivity)?.showMessage(getString(R.string.label_erro_login_sheet), getString(R.string.error_ops))
    }

    override fun onAuthorized(deviceChildName: String) {
        (activity as? StokenAuthorizationActivity)?.showAuthorizationSuccess(deviceChildName)
    }

    // The text subscription is also in the presenter's list, and stop releases that whole list, so
    // both the text watcher and any pending rename end with the view.
    override fun onDestroyView() {
        deviceNameSubscription?.unsubscribe()
        deviceNameSubscription = null
        presenter.stop()
        super.onDestroyView()
    }

    private fun setupListeners() {
        // Starts disabled so an empty name cannot be confirmed.
        btn_confirm?.setEnabled(false)

        bt_not_now?.setOnClickListener {
            analytics.setHashFromResource(R.string.stoken_pos_authorization_not_now_click).send()
            (activity as? StokenAuthorizationActivity)?.finish()
        }

        btn_confirm?.setOnClickListener {
            analytics.setHashFromResource(R.string.stoken_pos_authorization_confirm_click).send()
            presenter.renameDevice(et_device_name?.text.toString())
        }

        // The confirm button is only enabled while a device name is typed
        val deviceNameSubscriber = RxTextView.textChanges(et_device_name).skip(1).compose(SchedulerProvider.debounce(100))
            .subscribe {
                // skip(1) ignores the value textChanges emits on subscription, so the button is
                // enabled only after an edit; the check re-reads the field instead of using the
                // emitted text.
                btn_confirm?.setEnabled(!et_device_name?.text.isNullOrBlank())
            }
        deviceNameSubscription = deviceNameSubscriber
        presenter.addSubscription(deviceNameSubscriber)
    }
}
