/*
 * Shows the screen for a reached device limit, with one button that sends an analytics event and
 * closes the host activity. newInstance stores the DTO in the fragment arguments. onViewCreated
 * builds the stepper Dagger component, injects analytics, then labels the button and wires its
 * click. The click handler reads the DTO back from the arguments to attach its session id, so
 * injection must happen before any click.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.stepper.di.DaggerStepperComponent
import br.com.prisavex.selfcare.features.login.component.AuthenticatorButton
import javax.inject.Inject

class AuthenticatorDevicesLimitFragment : Fragment() {

    @Inject
    lateinit var analytics: EventTracker

    companion object DevicesLimitFragmentFactory {
        fun newInstance(authenticatorDTO: AuthenticatorDTO): AuthenticatorDevicesLimitFragment {

            val bundle = Bundle()
            // The click handler reads the DTO back with this same key, so the two strings must
            // stay equal.
            bundle.putSerializable("LOGIN_DTO", authenticatorDTO)

            val fragment = AuthenticatorDevicesLimitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_authenticator_devices_limit, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the fragment is not attached, but here the view exists,
        // so the fragment is attached.
        val appComponent = App.getAppComponent(context!!)

        val component = DaggerStepperComponent.builder()
                .appComponent(appComponent)
                .build()
        // analytics is lateinit, so any use of it before this line throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        val buttonChange = requireView().findViewById<AuthenticatorButton>(ViewIds.btn_ok)

        // If the layout lacks this id, the label is skipped and the safe call below sets no
        // listener.
        if (buttonChange != null)
            buttonChange.text = getString(R.string.authenticator_devices_limit_button)

        requireView().findViewById<AuthenticatorButton>(ViewIds.btn_ok)?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        analytics.setHashFromResource(R.string.limit_devices_ok_button)
                                .putStringParam(R.string.session_id_parameter,
                                        ((arguments?.get("LOGIN_DTO")) as? AuthenticatorDTO)?.gtmSessionId)
                                .send()
                        // This finishes the whole host activity, not only this fragment, and does
                        // nothing if the fragment is detached.
                        activity?.finish()

                    }

                })
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }


}
