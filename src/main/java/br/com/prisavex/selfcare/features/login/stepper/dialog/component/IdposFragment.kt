/*
 * Shows a screen that asks the user to confirm whether a phone number is theirs. newInstance
 * stores a LoginDTO in the arguments. onViewCreated injects an IdposPresenter, passes it the DTO
 * and calls start, which calls back into setupButtons and showPhoneNumber. Button clicks go to the
 * presenter, which answers through onMyNumber or onNotMyNumber, and both forward the DTO to the
 * hosting LoginStepperActivity.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory.DialogInjector
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory.StepperModule
import javax.inject.Inject

class IdposFragment : Fragment(), IdposView {
  @Inject
  lateinit var presenter: IdposPresenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_login_idpos, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Injection must come before the presenter calls below, because reading the lateinit field
    // earlier throws.
    DialogInjector.builder()
      .setAppComponent(App.getAppComponent(context!!))
      .setModule(StepperModule(this))
      .build()
      .inject(this)

    // arguments!! throws if no arguments bundle is set. The presenter ignores a value that is not
    // a LoginDTO, and then both buttons do nothing.
    presenter.setLoginDto(arguments!![LOGIN_DTO])

    presenter.start()
  }

  @SuppressLint("SetTextI18n")
  override fun showPhoneNumber(phoneNumber: String?) {
    phoneNumber?.let {
      // A null or empty number leaves the text view as laid out. Otherwise a question mark is
      // appended, so 12345 is shown as "12345?".
      if (!it.isEmpty()) {
        requireView().findViewById<TextView>(ViewIds.tv_phone_number).apply {
          text = "$it?"
        }
      }
    }
  }

  override fun setupButtons() {
    requireView().apply {
      findViewById<Button>(ViewIds.bt_my_number).setOnClickListener {
        presenter.onMyNumberClicked()
      }
      findViewById<Button>(ViewIds.bt_not_my_number).setOnClickListener {
        presenter.onNotMyNumberClicked()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Nothing happens if the host is not a LoginStepperActivity, because the safe cast yields null.
   */
  override fun onMyNumber(loginDTO: LoginDTO) {
    (activity as? LoginStepperActivity)?.proceedToLogin(loginDTO)
  }

  override fun onNotMyNumber(loginDTO: LoginDTO) {
    (activity as? LoginStepperActivity)?.retryLoginDto(loginDTO)
  }

  companion object {

    private const val LOGIN_DTO = "LOGIN_DTO"

    fun newInstance(loginDTO: LoginDTO): IdposFragment {

      val bundle = Bundle()
      bundle.putSerializable(LOGIN_DTO, loginDTO)

      val fragment = IdposFragment()
      fragment.arguments = bundle

      return fragment
    }
  }
}
