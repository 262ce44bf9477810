/*
 * Backs a ViewPager2 with one OnboardingPageFragment per OnboardingPage, so pager position i shows
 * pages.get(i).
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import br.com.prisavex.features.authenticator.toolbox.onboarding.data.OnboardingPage;
import br.com.prisavex.features.authenticator.toolbox.onboarding.ui.OnboardingPageFragment;

import java.util.List;

public final class OnboardingAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference and read on each call, so the page count and order come from this list as
     * it stands at that moment.
     */
    private final List<OnboardingPage> pages;

    public OnboardingAdapter(Fragment fragment, List<OnboardingPage> pages) {
        super(fragment);
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public OnboardingPageFragment createFragment(int position) {
        // The pager asks only for positions from 0 to getItemCount() - 1, and each call builds a
        // new fragment for that page.
        return OnboardingPageFragment.Companion.newInstance(pages.get(position));
    }
}
