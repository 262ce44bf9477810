/*
 * Displays the last onboarding page, whose OK button closes the whole onboarding activity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.thirdstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.fragment_authenticator_stoken_onboarding_third_step.*

class ThirdStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_authenticator_stoken_onboarding_third_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bt_ok resolves here because onCreateView has already returned the inflated layout. The
        // safe call leaves the button unwired if it is missing. This fragment sets no result
        // itself before finishing its host.
        bt_ok?.setOnClickListener {
            activity?.finish()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ThirdStepFragment = ThirdStepFragment()
    }
}
