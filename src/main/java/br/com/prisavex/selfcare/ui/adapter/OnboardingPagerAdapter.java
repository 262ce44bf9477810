/*
 * Pages through an onboarding flow with one OnboardingFragment for each entry of pageIds. Each
 * fragment gets its id and the ViewPager itself, and the array's length is the page count.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.ui.fragment.OnboardingFragment;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private int[] pageIds;
    private ViewPager pager;

    public OnboardingPagerAdapter(FragmentManager fm, int[] pageIds, ViewPager pager) {
        super(fm);
        this.pageIds = pageIds;
        this.pager = pager;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for this
        // position, so a new fragment is built at that point.
        return OnboardingFragment.newInstance(pageIds[position], pager);
    }

    @Override
    public OnboardingFragment instantiateItem(ViewGroup container, int position) {
        // Only narrows the return type. The cast holds because getItem builds nothing but
        // OnboardingFragment instances.
        return (OnboardingFragment) super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return pageIds.length;
    }
}
