/*
 * Shows one onboarding page whose layout resource comes in through its arguments; tapping the
 * page's optional content area moves a ViewPager forward one page. newInstance puts the layout id
 * in the arguments and writes the pager into a static field shared by all instances, so every page
 * advances the pager from the latest call. onCreateView inflates the layout named by that id.
 * onViewCreated attaches the tap listener only when the layout has a content view.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class OnboardingFragment extends Fragment {

    @BindView(R.id.content) @Nullable RelativeLayout content;

    /**
     * Static, so each newInstance call replaces it for every page already created.
     */
    public static ViewPager pager;

    public static OnboardingFragment newInstance(int layoutResId, ViewPager viewPager) {
        final OnboardingFragment onboardingFragment = new OnboardingFragment();

        final Bundle args = new Bundle();
        // onCreateView reads this key back, so a fragment made without newInstance has no
        // arguments and fails there.
        args.putInt("ARG_LAYOUT_RESOURCE", layoutResId);
        onboardingFragment.setArguments(args);

        pager = viewPager;

        return onboardingFragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getArguments().getInt("ARG_LAYOUT_RESOURCE"), container, false);
        // content stays null when the inflated layout has no R.id.content view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (content != null) {
            // Tapping the page advances the pager to the next page
            content.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if(pager != null) {
                        // With the pager on page 2, a tap asks for page 3.
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                }
            });
        }
    }
}
