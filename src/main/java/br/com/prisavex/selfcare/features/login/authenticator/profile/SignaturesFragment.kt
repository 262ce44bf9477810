/*
 * Shows the user's subscriptions for selection during the authenticator flow and forwards taps to
 * the injected presenter. onViewCreated injects the fields, hands the presenter the DTO from the
 * arguments and asks it to load. The presenter then calls back through SignaturesView to draw the
 * list, wire the more-signatures button and report the session id. A selected row ends in
 * navigate, which either starts the confirm step or resends the selection and shows the user on
 * the host activity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.presenter.view.AuthenticatorPresenterFactory
import br.com.prisavex.selfcare.features.login.authenticator.presenter.view.ProfileComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ConfirmStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.model.Subscription
import javax.inject.Inject

class SignaturesFragment : Fragment(), SignaturesView {

    @Inject
    lateinit var presenter: SignaturesPresenter
    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login_signatures, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the presenter calls below, because the @Inject fields are lateinit and
        // reading one while unset throws.
        ProfileComponent.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(AuthenticatorPresenterFactory(this))
                .build()
                .setPresenter(this)

        // The key matches the one written in newInstance. The value is passed untyped, and the
        // presenter keeps it only if it is an AuthenticatorDTO. Throws if arguments is null, as
        // when the fragment is created without newInstance.
        presenter.setAuthenticatorDTO(arguments!!.get("LOGIN_DTO"))
        presenter.loadSignatures()

        // When there is no DTO or it has no profile, the toolbar's navigation icon is removed from
        // the host activity.
        if (presenter.canSkipSignatures()) activity?.run {
            findViewById<Toolbar>(ViewIds.id.toolbar)?.navigationIcon = null
        }
    }

    /**
     * Sends the page hit with the session id parameter only when one exists; otherwise it sends
     * the same page hit without it.
     */
    override fun trackSessionId(sessionId: String?) {
        if (sessionId != null) {
            analytics
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .setHashFromResource(R.string.authenticator_signatures_page)
                    .send()
        } else {
            analytics.setHashFromResource(R.string.authenticator_signatures_page).send()
        }
    }

    override fun showSignatures(signatures: List<Subscription>) {
        // compareBy on a Boolean puts false before true, so canceled subscriptions come first.
        // sortedWith is stable, so each group keeps its order. Example: [active A, canceled B,
        // active C] becomes [B, A, C].
        val sortedSignatures = signatures.sortedWith(compareBy { it.isActive })
        val signaturesAdapter = SignaturesAdapter(sortedSignatures)
        signaturesAdapter.onSignatureClick = { signature ->
            presenter.selectSignature(signature)
        }
        // Each call sets a new layout manager and adapter, replacing any earlier list. The
        // assertions throw if this runs while the view is gone.
        view!!.findViewById<RecyclerView>(ViewIds.id.rv_signatures)!!.run {
            layoutManager = LinearLayoutManager(this@SignaturesFragment.context)
            adapter = signaturesAdapter
        }
    }

    override fun bindMoreSignatures(authenticatorDTO: AuthenticatorDTO) {
        // Does nothing if the view or button is missing. Confirming the dialog restarts the
        // stepper with ShouldShowDialogStep(false) and the same DTO. If the host is not an
        // AuthenticatorStepperActivity, the tap only closes the dialog.
        view?.findViewById<TextView>(ViewIds.id.bt_more_signatures)?.setOnClickListener {
            MoreSignaturesDialog.showMoreSignaturesDialog(context!!) {
                (activity as? AuthenticatorStepperActivity)?.startFlow(ShouldShowDialogStep(false), authenticatorDTO)
            }
        }
    }

    override fun showMoreButton() {
        view?.findViewById<TextView>(ViewIds.id.bt_more_signatures)?.run { visibility = View.VISIBLE }
    }

    /**
     * Without a profile the flow moves to ConfirmStep. With one, the presenter resends the
     * selected subscription and the activity shows the user, which requires user to be non-null.
     * Nothing happens under any other host.
     */
    override fun navigate(authenticatorDTO: AuthenticatorDTO) {
        (activity as? AuthenticatorStepperActivity)?.run {
            if (authenticatorDTO.profile == null) {
                startFlow(ConfirmStep(), authenticatorDTO)
            } else {
                this@SignaturesFragment.presenter.resendSignatures()
                showUser(authenticatorDTO.user!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the DTO as Serializable under the same key that onViewCreated reads, so it is kept in
     * the fragment's arguments.
     */
    companion object Factory {
        fun newInstance(authenticatorDTO: AuthenticatorDTO): SignaturesFragment {
            val args = Bundle().apply {
                putSerializable("LOGIN_DTO", authenticatorDTO)
            }
            return SignaturesFragment().apply {
                arguments = args
            }
        }
    }
}
