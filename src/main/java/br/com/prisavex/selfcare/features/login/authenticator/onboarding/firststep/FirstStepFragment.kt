/*
 * First tutorial page of the authenticator onboarding. newInstance stores the DTO in the fragment
 * arguments. onCreateView injects the presenter and analytics, and onViewCreated passes the stored
 * argument to the presenter and renders. Despite its name, trackTutorialView sends no event here.
 * It wires a button to TvClickListener, which does the tracking and shows a help dialog when
 * clicked.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di.FirstStepModule
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di.SecondaryOnBoardingComponentImpl
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import javax.inject.Inject

/**
 * This Fragment is responsible for tutorial screen 1
 */
class FirstStepFragment : Fragment(), FirstStepView {

    lateinit var presenter: FirstStepPresenter @Inject set

    lateinit var analytics: EventTracker @Inject set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Injection happens here so the fields are ready before onViewCreated uses them. context!!
        // requires the fragment to be attached.
        SecondaryOnBoardingComponentImpl.builder()
            .appComponent(App.getAppComponent(context!!))
            .module(FirstStepModule(this))
            .build()
            .inject(this)

        return inflater.inflate(R.layout.fragment_authenticator_onboarding_first_step,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the key written in newInstance. Null arguments or a non-DTO value leave the
        // presenter's DTO unset.
        presenter.restoreDto(arguments?.get("LOGIN_DTO"))
        presenter.render()
    }

    override fun trackTutorialView(sessionId: String?) {
        // view!! holds because this is reached from render inside onViewCreated, after the view
        // exists.
        view!!
            .findViewById<Button>(ViewIds.bt_at_tv)
            .setOnClickListener(TvClickListener(this, sessionId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(authenticatorDTO: AuthenticatorDTO): FirstStepFragment {
            // Passing the DTO through arguments lets it survive fragment recreation, unlike a
            // constructor parameter.
            val bundle = Bundle().apply {
                putSerializable("LOGIN_DTO", authenticatorDTO)
            }
            return FirstStepFragment().apply {
                arguments = bundle
            }
        }
    }
}
