/*
 * Fragment that shows channel highlights for an upgrade package and lets the user compare, sign up
 * or open the full channel list. newInstance stores the upgrade and current packages as arguments,
 * and onViewCreated passes them to the injected presenter, which answers through the ChargeView
 * methods. hideCharge stores a plan in selectedPlan and relabels the pay button. showCharge
 * appends a channel box styled with that stored plan's color, so it adds nothing until hideCharge
 * has supplied a plan with a color. showChargeError appends a text box instead, and the pay and
 * compare clicks read both packages back from the presenter.
 */
package br.com.prisavex.selfcare.ui.fragment;

import org.apache.commons.lang3.StringUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeDetailChannelFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.ChargeModule;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeCompareActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import br.com.prisavex.selfcare.ui.view.ChargeView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class UpgradeDetailChannelFragment extends BaseFragment implements AdapterView.OnItemClickListener, ChargeView {
    @Inject
    SummaryDataView presenter;
    @Inject
    EventTracker analytics;
    @BindView(R.id.container_boxes)
    LinearLayout containerBoxes;
    @BindView(R.id.bt_pay)
    Button buttonPay;
    private Unbinder unbinder;

    /**
     * Set only by hideCharge; showCharge reads its title color and skips the whole box while it is
     * null.
     */
    private PackageOffer selectedPlan;
    @BindString(R.string.ga_event_upgrade_compare_button)
    String gaCompareButtonEvent;
    @BindString(R.string.ga_event_upgrade_checkout_button)
    String gaCheckoutButtonEvent;
    @BindString(R.string.ga_category_upgrade)
    String gaUpgradeCategory;
    /**
     * Event name tracked when the see-more-channels row is tapped.
     */
    @BindString(R.string.ga_event_channels_list)
    String gaChannelsListEvent;
    @BindDimen(R.dimen.padding_small_button)
    int horizontalSpaceHeight;

    public UpgradeDetailChannelFragment() {
    }

    public static UpgradeDetailChannelFragment newInstance(PackageOffer upgradePackage, PackageOffer myPackage) {
        UpgradeDetailChannelFragment fragment = new UpgradeDetailChannelFragment();
        Bundle args = new Bundle();
        args.putSerializable("upgrade_plan", upgradePackage);
        args.putSerializable("customer_package", myPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The upgrade plan goes to showSummary and the current package to bindSummary, then reset
        // runs. getArguments() has no null check, so the fragment must be built through
        // newInstance.
        presenter.showSummary(getArguments().getSerializable("upgrade_plan"));
        presenter.bindSummary(getArguments().getSerializable("customer_package"));
        presenter.reset();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field stops onDestroy from calling unbind a second time, which the
            // binding would reject with IllegalStateException.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The unbinder is non-null here only if onDestroyView did not run after binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.bt_pay)
    void onPayClick() {
        analytics.trackSelectContent(gaUpgradeCategory, presenter.getCard().getTitle(), gaCheckoutButtonEvent);
        Intent intent = new Intent(getContext(), UpgradeSignActivity.class);
        intent.putExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE", presenter.getOtherCard());
        intent.putExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE", presenter.getCard());
        // getOtherCard() must be non-null, since its marketable flag is read directly.
        intent.putExtra("is_marketable", presenter.getOtherCard().getIsMarketable());
        startActivity(intent);
    }

    @OnClick(R.id.bt_compare)
    void onCompareUpgradeClick() {
        analytics.trackSelectContent(gaUpgradeCategory, presenter.getCard().getTitle(), gaCompareButtonEvent);
        Intent intent = new Intent(getContext(), UpgradeCompareActivity.class);
        intent.putExtra("upgrade_plan", presenter.getCard());
        intent.putExtra("customer_package", presenter.getOtherCard());
        startActivity(intent);
    }

    @Override
    protected void openAction(AppComponent component) {
        UpgradeDetailChannelFragmentInjector.builder()
                .setComponent(component)
                .setModule(new ChargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCharge(PackageOffer plan) {
        // The landscape channel layout is inflated without attaching; it is added to
        // containerBoxes only at the end of the colored branch.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_upgrade_detail_channels_landscape,
                containerBoxes, false);

        // The holder binds its nine views in its constructor, so this layout must contain every id
        // its binding requires.
        PortraitViewHolder portraitViewHolder = new PortraitViewHolder(view);
        // StringUtils.isEmpty treats a null and a zero-length color alike, and either skips
        // styling and never adds the box. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse. The color comes from selectedPlan, while the images and flags
        // come from plan.
        if (selectedPlan != null && !StringUtils.isEmpty((CharSequence) selectedPlan.getGenericTitleColor())) {
            portraitViewHolder.seeMoreChannels.setTextColor(Color.parseColor(selectedPlan.getGenericTitleColor()));
            portraitViewHolder.ivArrow.setColorFilter(Color.parseColor(selectedPlan.getGenericTitleColor()));
            portraitViewHolder.divider.setVisibility(View.GONE);
            // The lambda captures plan, the argument, not selectedPlan, so the channel list opens
            // for the plan this call received.
            portraitViewHolder.linearSeeMoreChannels.setOnClickListener(v -> onSeeMoreChannelsClick(plan, v));
            // If none of the three highlight flags is set, the whole highlight container is hidden
            // instead of each image.
            if (plan.getHightLightHBO() || plan.getHightLightPremiereFC() || plan.getHightLightTelecine()) {
                if (plan.getHightLightHBO()) {
                    portraitViewHolder.hightLightHbo.setVisibility(View.VISIBLE);
                    // Only this image gets a center-crop transform; the other two use their
                    // layout's scale type.
                    Glide.with(getContext())
                            .load(plan.getHboImageUrl())
                            .apply(RequestOptions.centerCropTransform())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(portraitViewHolder.hightLightHbo);
                } else {
                    portraitViewHolder.hightLightHbo.setVisibility(View.GONE);
                }
                if (plan.getHightLightTelecine()) {
                    portraitViewHolder.hightlightTelecine.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(plan.getTelecineImageUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(portraitViewHolder.hightlightTelecine);
                    // When the first highlight is shown, this middle image gets side margins from
                    // UiUtils.dpToPx(8), cast to int. The params are edited in place while the
                    // view is still detached, so the margins apply when the box is added and laid
                    // out.
                    if (portraitViewHolder.hightLightHbo.getVisibility() == View.VISIBLE) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) portraitViewHolder.hightlightTelecine.getLayoutParams();
                        params.setMargins((int) UiUtils.dpToPx(8.0F, getContext()), params.topMargin, (int) UiUtils.dpToPx(8.0F, getContext()), params.bottomMargin);
                    }
                } else {
                    portraitViewHolder.hightlightTelecine.setVisibility(View.GONE);
                }

                if (plan.getHightLightPremiereFC()) {
                    portraitViewHolder.hightlightPremiere.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(plan.getPremiereImageUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(portraitViewHolder.hightlightPremiere);
                    // Side spacing only when exactly one other highlight logo is visible
                    if (portraitViewHolder.hightLightHbo.getVisibility() == View.VISIBLE &&
                            portraitViewHolder.hightlightTelecine.getVisibility() == View.GONE ||
                            portraitViewHolder.hightLightHbo.getVisibility() == View.GONE &&
                                    portraitViewHolder.hightlightTelecine.getVisibility() == View.VISIBLE) {
                        // Reached when the first image is shown and the second is gone, or the
                        // reverse; && groups before ||, so both shown or both gone keep the
                        // layout's margins.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) portraitViewHolder.hightlightPremiere.getLayoutParams();
                        params.setMargins((int) UiUtils.dpToPx(8.0F, getContext()), params.topMargin, (int) UiUtils.dpToPx(8.0F, getContext()), params.bottomMargin);
                    }
                } else {
                    portraitViewHolder.hightlightPremiere.setVisibility(View.GONE);
                }
            } else {
                // Hiding the frame hides all three images at once; the box is still added below.
                portraitViewHolder.container.setVisibility(View.GONE);
            }
            // Reached only inside the color check, so each call that passes it appends one more
            // box.
            containerBoxes.addView(view);
        }
    }

    /**
     * Receives the plan captured in showCharge and sends its color, title and the whole plan to
     * the channel list screen.
     */
    private void onSeeMoreChannelsClick(PackageOffer plan, View v) {
        analytics.trackSelectContent(gaUpgradeCategory, plan.getTitle(), gaChannelsListEvent);
        Intent intent = new Intent(getActivity(), UpgradeChannelsActivity.class);
        intent.putExtra("UPGRADE_COLOR", plan.getGenericTitleColor());
        intent.putExtra("UPGRADE_TITLE", plan.getTitle());
        intent.putExtra("UPGRADE_ARG", plan);
        startActivity(intent);
    }

    @Override
    public void showChargeError(String message) {
        // The message goes in a description box appended after any boxes already in
        // containerBoxes.
        View view = getActivity().getLayoutInflater().inflate(R.layout.short_description_upgrade_detail,
                containerBoxes, false);

        TextView tvDescription = view.findViewById(R.id.tv_description);
        tvDescription.setText(message);
        containerBoxes.addView(view);
    }

    @Override
    public void hideCharge(PackageOffer plan) {
        // showCharge reads this field, so this call must come first for the channel box to appear.
        this.selectedPlan = plan;
        buttonPay.setText(getString(R.string.button_want_this_package));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Binds itself in its constructor; the Unbinder returned by bind is not kept.
     */
    class PortraitViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_see_more_channels)
        TextView seeMoreChannels;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_see_more_channels)
        LinearLayout linearSeeMoreChannels;
        @BindView(R.id.hightlightHbo)
        ImageView hightLightHbo;
        @BindView(R.id.hightlightTelecine)
        ImageView hightlightTelecine;
        @BindView(R.id.hightlightPremiere)
        ImageView hightlightPremiere;
        @BindView(R.id.container)
        FrameLayout container;
        @BindView(R.id.divider)
        View divider;

        public PortraitViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
