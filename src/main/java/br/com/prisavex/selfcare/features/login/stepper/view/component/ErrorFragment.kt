/*
 * Shows a login error screen with an optional message and title and a button that finishes the
 * hosting activity. newInstance stores both strings in the arguments. onViewCreated injects an
 * ErrorPresenter, gives it the message, sets the title itself and then calls start, which calls
 * back into showMessage and setupBackButton.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.stepper.view.component.factory.ErrorPresenterModule
import br.com.prisavex.selfcare.features.login.stepper.view.component.factory.ViewInjector
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class ErrorFragment : Fragment(), ErrorView {

  @Inject
  lateinit var presenter: ErrorPresenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Keeps the soft keyboard hidden while this screen is shown. activity!! throws if there is no
    // activity.
    activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    return inflater.inflate(R.layout.fragment_login_error, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Injection must come before the presenter calls below, because presenter is a lateinit field.
    ViewInjector.builder()
      .setAppComponent(App.getAppComponent(context!!))
      .setModule(ErrorPresenterModule(this))
      .build()
      .inject(this)

    UiUtils.hideKeyboardFromActivity(activity)

    presenter.setMessage(arguments?.get(MESSAGE_KEY))

    // The title does not go through the presenter. A null title is stored as null, so get returns
    // null and the layout's own text stays.
    arguments?.get(TITLE_KEY)?.let {
      requireView().findViewById<TextView>(ViewIds.title)?.text = it as String
    }

    presenter.start()
  }

  override fun showMessage(message: String?) {
    message?.let {
      requireView().findViewById<TextView>(ViewIds.tv_message).apply {
        text = it
      }
    }
  }

  override fun setupBackButton() {
    // This finishes the whole activity rather than only removing this fragment.
    requireView().findViewById<Button>(ViewIds.bt_back_start).setOnClickListener {
      activity?.finish()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    private const val MESSAGE_KEY = "MESSAGE"
    private const val TITLE_KEY = "TITLE"

    fun newInstance(message: String?, title: String?): ErrorFragment {

      val bundle = Bundle()
      bundle.putString(MESSAGE_KEY, message)
      bundle.putString(TITLE_KEY, title)

      val fragment = ErrorFragment()
      fragment.arguments = bundle

      return fragment
    }
  }
}
