/*
 * Displays the first onboarding page by inflating a fixed layout. The fragment holds no state and
 * reacts to no input.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.firststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.R

class FirstStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the pager, not the inflater, adds the view to its
        // container; the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_authenticator_stoken_onboarding_first_step, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): FirstStepFragment = FirstStepFragment()
    }
}
