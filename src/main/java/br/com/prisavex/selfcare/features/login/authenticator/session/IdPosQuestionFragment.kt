/*
 * Shows the security-question screen and implements AuthenticatorView for the presenter. In
 * onViewCreated it builds a SessionComponent for itself, passes the DTO from its arguments to the
 * presenter, and starts loading questions. Most view calls are forwarded to the host
 * AuthenticatorStepperActivity, when the host is one, or switch between the question group and the
 * progress bar. Tapping an answer sends an analytics event, then hands the answer to the
 * presenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.session.di.AuthenticatorPresenter
import br.com.prisavex.selfcare.features.login.authenticator.session.di.SessionComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SignedUserFlow

class IdPosQuestionFragment : Fragment(), AuthenticatorView {

    /**
     * Both fields are lateinit. presenter is used right after onPresenterReady returns, so it must
     * be set by then, and analytics must be set before the first event.
     */
    lateinit var presenter: IdPosPresenter
    lateinit var analytics: EventTracker

    companion object Factory {
        fun newInstance(authenticatorDTO: AuthenticatorDTO): IdPosQuestionFragment {

            val bundle = Bundle()
            // Key and type must match the read in onViewCreated; the presenter ignores anything
            // that is not an AuthenticatorDTO.
            bundle.putSerializable("AUTHENTICATOR_DTO", authenticatorDTO)

            val fragment = IdPosQuestionFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_idpos_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! requires the fragment to be attached.
        SessionComponent.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(AuthenticatorPresenter(this))
                .build()
                .onPresenterReady(this)

        // A missing argument leaves the presenter without a DTO, so loadQuestions makes no
        // request.
        presenter.setAuthenticatorDto(arguments?.get("AUTHENTICATOR_DTO"))
        presenter.loadQuestions()

        activity?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a destroy before onViewCreated assigned presenter, which would
        // otherwise throw.
        if (::presenter.isInitialized) presenter.unsubscribe()
    }

    override fun onStop() {
        // Clears the back handler on the host while this screen is stopped.
        super.onStop()
        (activity as? AuthenticatorStepperActivity)?.setBackPressedHandler(null)
    }

    override fun showStep(step: Int) {
        (activity as? AuthenticatorStepperActivity)?.showSteps(step)
    }

    /**
     * Only hides the host's error; the spinner is switched on by finish.
     */
    override fun showLoading() {
        (activity as? AuthenticatorStepperActivity)?.hideError()
    }

    override fun dismiss() {
        (activity as? AuthenticatorStepperActivity)?.showStepper()
    }

    override fun goBack() {
        (activity as? AuthenticatorStepperActivity)?.clearSteps()
    }

    // Shows the question text in the title
    override fun showError(message: String?) {
        view?.findViewById<TextView>(R.id.tv_title)?.text = message
    }

    override fun showQuestions(questionId: Int?, answers: List<SecurityAnswerRequest>, gtmSessionId: String?) {
        // A new adapter for each question replaces the previous one, along with its click handler.
        val adapter = AnswersAdapter(answers)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            (it as RecyclerView).layoutManager = LinearLayoutManager(context)
        }

        // indexOf gives a zero-based position: the third of four answers logs "2" and "4". A null
        // question id logs "0".
        adapter.onItemClick = { loginAnswer ->
            analytics.setHashFromResource(R.string.authenticator_idpos_question_selected)
                    .putLowercaseString("v_posicao_resposta", answers.indexOf(loginAnswer).toString())
                    .putLowercaseString("v_qtd_respostas", answers.size.toString())
                    .putLowercaseString("v_id_pergunta", questionId?.toString() ?: "0")
                    .putStringParam(R.string.session_id_parameter, gtmSessionId)
                    .send()

            presenter.answerQuestion(questionId, loginAnswer)
        }
    }

    /**
     * Both branches start the flow; only steps that are not SignedUserFlow send the modal
     * analytics event first.
     */
    override fun showAuthenticatorStep(authenticatorDTO: AuthenticatorDTO, flow: AuthenticatorStep, gtmSessionId: String?) {
        val stepperActivity = activity as? AuthenticatorStepperActivity
        if (flow is SignedUserFlow) {
            stepperActivity?.startFlow(flow, authenticatorDTO)
        } else {
            analytics.setHashFromResource(R.string.authenticator_idpos_modal_tda)
                    .putStringParam(R.string.session_id_parameter, gtmSessionId)
                    .send()
            stepperActivity?.startFlow(flow, authenticatorDTO)
        }
    }

    override fun showMessage(message: String?) {
        (activity as? AuthenticatorStepperActivity)?.showError(message)
    }

    // Hides the questions and shows the progress bar
    override fun finish() {
        view?.findViewById<Group>(R.id.question_group)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    // Shows the questions and hides the progress bar
    override fun showSuccess() {
        view?.findViewById<Group>(R.id.question_group)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    /**
     * Sends screen analytics with the count of valid questions from the presenter.
     */
    override fun showStepMessage(questionCount: Int, gtmSessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_idpos_screen)
                .putLowercaseString("v_qtd_perguntas", questionCount.toString())
                .putStringParam(R.string.session_id_parameter, gtmSessionId)
                .send()
    }

    override fun showDialog(message: String) {
        context?.let {
            // The callback given to the dialog finishes the host activity.
            AuthenticatorDialogs.showMessageDialog(it, message, {
                activity?.finish()
            })
        }
    }
}
