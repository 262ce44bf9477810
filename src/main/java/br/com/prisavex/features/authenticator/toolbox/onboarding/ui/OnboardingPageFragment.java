/*
 * Shows one onboarding page inside a fragment. newInstance puts an OnboardingPage into the
 * arguments bundle; onCreateView inflates the binding; onViewCreated reads the page back and
 * passes it to setupPage, which fills the image, title and description. The binding field is
 * assigned in onCreateView and read in setupPage, so setupPage depends on onCreateView having run
 * first. A fragment created without a page argument fails as soon as its view is created.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import br.com.prisavex.features.authenticator.toolbox.databinding.FragmentAuthOnboardingPageBinding;
import br.com.prisavex.features.authenticator.toolbox.onboarding.data.OnboardingPage;

import kotlin.Pair;

public final class OnboardingPageFragment extends Fragment {

    /**
     * The single bundle key written by newInstance and read by onViewCreated; changing it on one
     * side only makes every page fail at view creation.
     */
    private static final String ARG_ONBOARDING_PAGE = "ARG_ONBOARDING_PAGE";
    public static final Companion Companion = new Companion();

    private FragmentAuthOnboardingPageBinding binding;

    @Override
    public ConstraintLayout onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = FragmentAuthOnboardingPageBinding.inflate(
            inflater,
            container,
            false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        OnboardingPage page = null;
        if (arguments != null) {
            // From Android 13 the typed getParcelable overload is used; older versions use the
            // untyped call plus an instanceof check, so a value of another type yields null there
            // instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                page = arguments.getParcelable(ARG_ONBOARDING_PAGE, OnboardingPage.class);
            } else {
                Parcelable parcelable = arguments.getParcelable(ARG_ONBOARDING_PAGE);
                if (parcelable instanceof OnboardingPage) {
                    page = (OnboardingPage) parcelable;
                }
            }
        }
        // Missing arguments, a missing key and a value of the wrong type all end here, and the
        // fragment throws with no message instead of showing an empty page.
        if (page == null) {
            throw new IllegalArgumentException();
        }
        setupPage(page);
    }

    private void setupPage(OnboardingPage page) {
        Context context = getContext();
        // The image is skipped when no context is available, while getString on the next lines
        // reads the fragment's resources and needs the fragment to be attached.
        if (context != null) {
            binding.ivPageImage.setImageDrawable(ContextCompat.getDrawable(context, page.getImage()));
        }
        binding.tvTitle.setText(getString(page.getTitle()));
        binding.tvDescription.setText(getString(page.getDescription()));
    }

    public static final class Companion {
        private Companion() {}

        public final OnboardingPageFragment newInstance(OnboardingPage page) {
            OnboardingPageFragment fragment = new OnboardingPageFragment();
            // bundleOf stores the page under ARG_ONBOARDING_PAGE, so the caller only supplies the
            // page and the arguments survive fragment re-creation.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>(ARG_ONBOARDING_PAGE, page)));
            return fragment;
        }
    }
}
