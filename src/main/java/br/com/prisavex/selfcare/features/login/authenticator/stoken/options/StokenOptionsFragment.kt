/*
 * Screen that lets the user pick one of two authentication flows and hands the choice to the
 * stepper activity. It builds its component in onViewCreated, restores the AuthenticatorDTO from
 * its arguments into the presenter and then starts it, which tracks the screen and calls back
 * showFlowOptions. Tapping the stoken option sets stokenSelected, and from then on each onResume
 * or retry makes the presenter run the reset.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DoneStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DtoDisplayFlow
import br.com.prisavex.selfcare.features.login.authenticator.stoken.di.DaggerTokenManagerComponent
import br.com.prisavex.selfcare.features.login.authenticator.stoken.di.StokenOptionsPresenterFactory
import javax.inject.Inject

class StokenOptionsFragment : Fragment(), StokenOptionsView {

    @Inject
    lateinit var presenter: StokenOptionsPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Starts false and becomes true only when the stoken row is tapped; fetchStoken does nothing
     * while it is false.
     */
    private var stokenSelected: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here, so presenter and analytics can be used only from this point on.
        // The factory passes this fragment to the presenter as its view.
        DaggerTokenManagerComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .tokenModule(StokenOptionsPresenterFactory(this))
                .build()
                .inject(this)

        // Arguments must come from newInstance under this key. Restore must run before start,
        // because start reads gtmSessionId from the restored DTO.
        presenter.restoreAuthenticator(arguments!!["AUTHENTICATOR_DTO"])
        presenter.start()
    }

    override fun onResume() {
        // On the first resume the flag is false, so no request is made. After the stoken row is
        // tapped, the next resume triggers the reset.
        presenter.fetchStoken(stokenSelected)
        super.onResume()
    }

    override fun onDestroyView() {
        // The check covers a view destroyed before injection ran. Clearing the subscriptions stops
        // in-flight requests from calling back into the view.
        if (::presenter.isInitialized) presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun showFlowOptions(flows: List<AuthenticatorStep>, gtmSessionId: String?) {
        val adapter = FlowOptionsAdapter(flows)

        // The analytics event depends on which option was tapped, but every tap, of either type,
        // then goes to presenter.selectFlow.
        adapter.itemClickListener = {
                flowOption ->
            if (flowOption is DtoDisplayFlow) {
                analytics.setHashFromResource(R.string.authenticator_options_select_idpos)
                    .putStringParam(R.string.session_id_parameter, gtmSessionId)
                    .send()

            } else if (flowOption is DoneStep) {
                stokenSelected = true

                analytics.setHashFromResource(R.string.authenticator_options_select_stoken)
                        .putStringParam(R.string.session_id_parameter, gtmSessionId)
                        .send()
            }

            presenter.selectFlow(flowOption)
        }

        // Uses requireView, so this must run while the view exists, as it does when start is
        // called from onViewCreated.
        requireView().findViewById<RecyclerView>(ViewIds.Id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.Id.recycler_view).adapter = adapter
    }

    /**
     * If the host is not an AuthenticatorStepperActivity, the safe cast yields null and nothing
     * happens.
     */
    override fun openFlow(flow: AuthenticatorStep, authenticatorDTO: AuthenticatorDTO) {
        (activity as? AuthenticatorStepperActivity)?.startFlow(flow, authenticatorDTO)
    }

    override fun showLoading() {
        view?.findViewById<ProgressBar>(ViewIds.Id.progress_bar)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(ViewIds.Id.constraint_layout)?.visibility = View.GONE
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(ViewIds.Id.progress_bar)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(ViewIds.Id.constraint_layout)?.visibility = View.VISIBLE
    }

    override fun showError(throwable: Throwable) {
        // Retry repeats fetchStoken with the current flag, which is true here because only the
        // reset reports errors to this view.
        ErrorScreenDialog.create(context!!, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        presenter.fetchStoken(stokenSelected)
                    }
                })
                .show()
    }

    override fun trackScreen(gtmSessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_options_page)
                .putStringParam(R.string.session_id_parameter, gtmSessionId)
                .send()
    }

    companion object OptionsFragmentCompanion {
        /**
         * Stores the DTO under the key that onViewCreated reads. A fragment constructed any other
         * way has null arguments, and onViewCreated then fails.
         */
        fun newInstance(authenticatorDTO: AuthenticatorDTO): StokenOptionsFragment {
            val bundle = Bundle()
            bundle.putSerializable("AUTHENTICATOR_DTO", authenticatorDTO)

            val fragment = StokenOptionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
