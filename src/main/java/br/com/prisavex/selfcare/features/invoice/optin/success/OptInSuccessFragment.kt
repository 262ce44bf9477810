/*
 * Shows the digital invoice success layout, and its button closes the hosting activity.
 */
package br.com.prisavex.selfcare.features.invoice.optin.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.ui.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_sucess_digital_invoice.*

class OptInSuccessFragment : BaseFragment() {
    // Left empty because this fragment takes nothing from the app component.
    override fun inject(appComponent: AppComponent?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sucess_digital_invoice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // btn_action is looked up through the synthetic layout binding, so it is only usable once
        // onCreateView has returned the view. If the fragment is detached, activity is null and
        // the click does nothing.
        btn_action.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        fun newInstance() = OptInSuccessFragment()
    }
}
