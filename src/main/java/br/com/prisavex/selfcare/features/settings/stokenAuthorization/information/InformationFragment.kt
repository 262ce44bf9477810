/*
 * Shows an information screen with a toolbar title and an OK button. The fragment injects its
 * event tracker through a component built from the app-wide component and records a screen event
 * once the view exists; OK records a click event and pops this fragment off the back stack.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.di.AnalyticsComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_stoken_authorization_information.*

class InformationFragment : Fragment() {

    companion object Factory {

        fun newInstance() = InformationFragment()
    }

    @Inject lateinit var analytics: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run here, before onViewCreated reads the lateinit analytics field, which
        // would throw if read first; context!! throws if the fragment is not attached.
        AnalyticsComponent
            .builder()
            .appComponent(App.getAppComponent(context!!))
            .build()
            .inject(this)

        return inflater.inflate(R.layout.fragment_stoken_authorization_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOkButton()
        toolbar?.title = getString(R.string.stoken_device_authorization_information)
        analytics.setHashFromResource(R.string.stoken_authorization_information).send()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupOkButton() {
        bt_ok?.setOnClickListener {
            analytics.setHashFromResource(R.string.stoken_authorization_information_ok).send()
            // Returns to the previous back-stack entry; when fragmentManager is null the click
            // does nothing.
            fragmentManager?.popBackStack()
        }
    }
}
