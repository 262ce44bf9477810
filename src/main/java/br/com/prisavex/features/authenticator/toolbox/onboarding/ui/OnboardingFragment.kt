/*
 * Runs a three-page onboarding pager with a step indicator, skip and continue buttons, and back
 * handling. A single currentPage index drives the screen. Swipes update it through the page-change
 * callback. The buttons and the back listener change it and then push it to the indicator and the
 * pager through onPageUpdated. Skipping, or continuing from the last page, hands control to the
 * conclusion fragment on the hosting OnboardingActivity, and analytics get the page index before
 * each button action.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationFragment
import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthOnboardingBinding
import br.com.prisavex.features.authenticator.toolbox.onboarding.data.OnboardingPage
import br.com.prisavex.features.authenticator.toolbox.onboarding.ui.adapter.OnboardingAdapter
import br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics.OnboardingAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics.OnboardingHash

import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel

class OnboardingFragment : AuthenticationFragment<OnboardingAnalyticsViewModel, OnboardingHash>() {

    // Shared with the hosting activity
    override val analyticsViewModel: OnboardingAnalyticsViewModel by activityViewModel()

    override val analyticsHashes: OnboardingHash = OnboardingHash.INSTANCE

    private lateinit var binding: FragmentAuthOnboardingBinding

    /**
     * Zero-based index into pages, kept between 0 and pages.size - 1 (0 to 2 here); it outlives
     * the view, so setupViewPager can restore it.
     */
    private var currentPage = 0

    /**
     * Keeps currentPage in sync when the user swipes; it also fires after setCurrentItem calls
     * made in code.
     */
    private val onPageSelected = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position

            binding.stepsIndicator.setCurrentStep(currentPage)
        }
    }

    companion object {
        private val pages = listOf(
            OnboardingPage(
                R.drawable.ic_ill_step_one_unlogged,
                R.string.onboarding_step_one_title,
                R.string.onboarding_step_one_description
            ),
            OnboardingPage(
                R.drawable.ic_ill_step_two_unlogged,
                R.string.onboarding_step_two_title,
                R.string.onboarding_step_two_description
            ),
            OnboardingPage(
                R.drawable.ic_ill_step_three_unlogged,
                R.string.onboarding_step_three_title,
                R.string.onboarding_step_three_description
            )
        )

        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?,
    ): ConstraintLayout {
        binding = FragmentAuthOnboardingBinding.inflate(
            inflater, group, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()

        setupIndicator()

        setupSkipButton()

        setupNextButton()

        setupOnBackPressed()
    }

    override fun onDestroy() {
        // Guards against onDestroy running without onCreateView having inflated the binding, where
        // reading the lateinit field would throw.
        if (::binding.isInitialized) binding.onboardingViewPager.unregisterOnPageChangeCallback(onPageSelected)

        super.onDestroy()
    }

    private fun setupViewPager() {
        binding.onboardingViewPager.apply {
            adapter = OnboardingAdapter(this@OnboardingFragment, pages)

            registerOnPageChangeCallback(onPageSelected)

            // Jumps without animation, so a rebuilt view opens straight on the page last shown.
            setCurrentItem(currentPage, false)
        }
    }

    private fun setupIndicator() {
        binding.stepsIndicator.setStepsCount(pages.size)
    }

    private fun setupSkipButton() {
        binding.skipButton.setOnClickListener {
            // The index sent is the page the user was on when tapping.
            analyticsViewModel.trackOnClickSkip(currentPage)

            goToConclusion()
        }
    }

    private fun setupNextButton() {
        binding.btContinue.setOnClickListener {
            analyticsViewModel.trackOnClickNext(currentPage)

            // On the last page (index 2 of three), continue acts like skip; otherwise it advances
            // one page, for example from 0 to 1.
            if (currentPage == pages.size - 1) {
                goToConclusion()
            } else {
                currentPage += 1

                onPageUpdated()
            }
        }
    }

    private fun setupOnBackPressed() {
        (activity as? OnboardingActivity)?.setOnBackPressedListener {
            // Back on the first page closes the activity; on later pages it steps back one page,
            // for example from 2 to 1.
            if (currentPage == 0) {
                activity?.finish()
            } else {
                currentPage -= 1

                onPageUpdated()
            }
            // Makes the lambda end in Unit rather than in the value of the if expression.
            Unit
        }
    }

    /**
     * Both skip and continue on the last page end here; nothing happens if the host is not an
     * OnboardingActivity.
     */
    private fun goToConclusion() {
        (activity as? OnboardingActivity)?.showFragment(OnboardingConclusionFragment.newInstance(), true)
    }

    /**
     * Sets the indicator right away; the animated scroll then fires onPageSelected, which sets the
     * same step again.
     */
    private fun onPageUpdated() {
        binding.stepsIndicator.setCurrentStep(currentPage)

        binding.onboardingViewPager.setCurrentItem(currentPage, true)
    }
}
