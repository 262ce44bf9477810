/*
 * A full-screen dialog fragment that walks the user through a set of layout pages in a ViewPager.
 * The caller passes two fragment arguments: an int "type" that chooses the outer layout and the
 * indicator style, and an int array "LAYOUT_RESOURCES" with one layout per page. onCreateView
 * binds the views and builds the pager adapter. When there are two or more pages, it also adds one
 * radio indicator per page and listens for page changes. onPageSelected then keeps the checked
 * indicator and the Next/Done buttons in step with the page, and both Close and Done dismiss the
 * dialog.
 */
package br.com.prisavex.selfcare.ui.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.adapter.OnboardingPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class OnboardingDialog extends DialogFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "OnboardingDialog";
    @BindView(R.id.onboarding_pager)
    ViewPager mViewPager;
    @BindView(R.id.onboarding_button_next)
    Button mButtonNext;
    @BindView(R.id.onboarding_button_done)
    Button mButtonDone;
    @BindView(R.id.onboarding_button_close)
    ImageButton mButtonClose;
    @BindView(R.id.onboarding_radio)
    RadioGroup mRadioGroup;
    @BindView(R.id.full_content)
    RelativeLayout fullContent;
    private int[] layoutResources;
    private int dialogType = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is set, which is why this call
        // comes before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent background plus a match-parent size lets the inflated layout fill the
            // screen with no default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final OnboardingDialog dialog = this;

        // The caller must set getArguments(). The "type" value picks the layout below and, later,
        // the indicator layout.
        dialogType = getArguments().getInt("type");

        // type 1: bottom navigation control, type 0: guide
        View view = null;
        if (dialogType == 1) {
            view = inflater.inflate(R.layout.view_onboarding_bottom_navigation_control,
                    container);
        } else if (dialogType == 0) {
            view = inflater.inflate(R.layout.view_onboarding_guide,
                    container);
        }
        ButterKnife.bind(this, view);
        layoutResources = getArguments().getIntArray("LAYOUT_RESOURCES");

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(
                getChildFragmentManager(), layoutResources, mViewPager);

        mViewPager.setAdapter(adapter);
        // Setting the offscreen limit to the number of layouts keeps every page alive once it has
        // been created.
        mViewPager.setOffscreenPageLimit(layoutResources.length);
        mButtonClose.setOnClickListener(view12 -> dialog.onCloseClicked(view12));
        mButtonDone.setOnClickListener(view1 -> dialog.onDoneClicked(view1));
        // With a single page there is no Next action, no indicators and no page listener; only
        // Close and Done are wired.
        if (layoutResources.length < 2) {
            return view;
        }
        mButtonNext.setOnClickListener(view13 -> dialog.onNextClicked(view13));
        createIndicators(inflater);
        mViewPager.addOnPageChangeListener(this);
        return view;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no operation
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    private void onDoneClicked(View view) {
        this.dismiss();
    }

    private void onNextClicked(View view) {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void createIndicators(LayoutInflater inflater) {
        // One indicator is created per page and added at index i, so the child order matches page
        // positions for onPageSelected.
        for (int i = 0; i < layoutResources.length; i++) {
            RadioButton radioButton = null;
            if (this.dialogType == 0) {
                radioButton =
                (RadioButton) inflater.inflate(R.layout.view_onboarding_indicator,
                        mRadioGroup, false);
            } else if (this.dialogType == 1) {
                radioButton =
                (RadioButton) inflater.inflate(R.layout.view_onboarding_indicator_bottom_navigation,
                        mRadioGroup, false);
            }

            mRadioGroup.addView(radioButton, i);
        }

        // Checks the first indicator so the initial page is marked before any page change.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
    }

    @Override
    public void onPageSelected(int position) {
        boolean isLastPage = isLastPage(position);
        // Looks up the indicator by position, which relies on the one-to-one order built in
        // createIndicators.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        if (isLastPage) {
            mButtonNext.setVisibility(View.GONE);
            mButtonDone.setVisibility(View.VISIBLE);
        } else {
            mButtonDone.setVisibility(View.GONE);
            mButtonNext.setVisibility(View.VISIBLE);
        }
    }

    private boolean isLastPage(int position) {
        // For example, with three pages, position 2 gives 3 == 3, so Next is hidden and Done is
        // shown.
        return position + 1 == mViewPager.getAdapter().getCount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no operation
    }
}
