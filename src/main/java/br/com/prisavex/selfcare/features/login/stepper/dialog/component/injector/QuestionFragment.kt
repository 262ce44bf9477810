/*
 * Hosts the security-question step of login: it reads a LoginDTO from its arguments, gets a
 * QuestionPresenter through Dagger, and draws whatever the presenter asks for. Control runs from
 * onViewCreated to presenter.start, and answer taps go back to the presenter through the adapter
 * callback. Results and errors go up to the host activity only when it is a LoginStepperActivity;
 * otherwise they are dropped.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory.DialogComponent
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory.QuestionModule
import br.com.prisavex.selfcare.model.TitledItem
import javax.inject.Inject

class QuestionFragment : Fragment(), QuestionView {

	companion object Factory {

		/**
		 * The DTO is stored as a serializable entry under the key that onViewCreated reads, so a
		 * fragment the system recreates still finds it.
		 */
		fun newInstance(loginDTO: LoginDTO): QuestionFragment {
			val bundle = Bundle()

			bundle.putSerializable("LOGIN_DTO", loginDTO)

			val fragment = QuestionFragment()
			fragment.arguments = bundle
			return fragment
		}

	}

	@Inject
	lateinit var presenter: QuestionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_login_idpos_question, container, false)

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Injection has to finish before the presenter is used below. Because it runs in
		// onViewCreated, a recreated view builds a fresh component and presenter.
		DialogComponent.builder()
				.setAppComponent(App.getAppComponent(context!!))
				.setModule(QuestionModule(this))
				.build()
				.inject(this)

		val bundle = this.arguments!!
		presenter.setLoginDto(bundle.get("LOGIN_DTO"))

		presenter.start()
	}

	override fun onDestroy() {
		// If the view was never created, the presenter was never injected, so stop is skipped to
		// avoid an uninitialized lateinit access.
		if (::presenter.isInitialized) {
			presenter.stop()
		}
		super.onDestroy()
	}

	override fun showTitle(title: String?) {
		view?.findViewById<TextView>(R.id.tv_title)?.text = title
	}

	override fun showAnswers(answers: List<TitledItem>) {
		val adapter = AnswersAdapter(answers)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
		// The callback is set after the adapter is attached, which still works because rows read
		// the callback at tap time.
		adapter.answerClickListener = { loginAnswer -> presenter.onAnswerSelected(loginAnswer)}
	}

	override fun showLoginDto(loginDTO: LoginDTO) {
		(activity as? LoginStepperActivity)?.submitLoginDto(loginDTO)
	}

	override fun showError(error: String?) {
		(activity as? LoginStepperActivity)?.showErrorFragment(error)
	}

	override fun showLoading() {
		view?.findViewById<Group>(R.id.question_group)?.visibility = View.GONE
		view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
	}

}
