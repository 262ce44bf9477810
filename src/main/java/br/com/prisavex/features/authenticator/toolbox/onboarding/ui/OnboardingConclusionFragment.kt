/*
 * Shows the last onboarding screen, which has a login button and a signup button. onCreateView
 * inflates the binding and onViewCreated attaches the click listeners, so the binding must exist
 * before the listeners are set. Each click records an action on the analytics view model, finishes
 * the host activity with its exit transition, and starts either LoginToolboxActivity or
 * SignupActivity.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthOnboardingConclusionBinding
import br.com.prisavex.features.authenticator.toolbox.login.ui.LoginToolboxActivity
import br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics.OnboardingAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics.OnboardingConclusionHash
import br.com.prisavex.features.authenticator.toolbox.signup.ui.SignupActivity

import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel

class OnboardingConclusionFragment :
    AuthenticationFragment<OnboardingAnalyticsViewModel, OnboardingConclusionHash>() {

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than to this fragment.
     */
    override val analyticsViewModel by activityViewModel<OnboardingAnalyticsViewModel>()
    override val analyticsHashes = OnboardingConclusionHash.INSTANCE

    /**
     * Assigned only in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthOnboardingConclusionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentAuthOnboardingConclusionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOnClickLogin()
        setupOnClickSignup()
    }

    /**
     * The action is tracked before the activity is finished. The start call uses context?.let, so
     * nothing is launched when the fragment has no context.
     */
    private fun setupOnClickLogin() {
        binding.btLogin.setOnClickListener {
            analyticsViewModel.trackAction("e-076.179.726.000.000.690")
            activity?.finishAfterTransition()
            context?.let { LoginToolboxActivity.start(it) }
        }
    }

    /**
     * Follows the same order as setupOnClickLogin, with a different action string and
     * SignupActivity as the target.
     */
    private fun setupOnClickSignup() {
        binding.btSignup.setOnClickListener {
            analyticsViewModel.trackAction("e-076.179.726.000.000.691")
            activity?.finishAfterTransition()
            context?.let { SignupActivity.start(it) }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance() = OnboardingConclusionFragment()
    }
}
