/*
 * Shows a customer's package beside an upgrade offer and lets the user go on to sign the upgrade
 * or choose another one. newInstance stores both offers in the fragment arguments, and
 * onViewCreated hands them to the injected presenter. The PaymentDetailView callbacks below build
 * the screen: most inflate one box and append it to containerBoxes, so boxes appear in the order
 * the calls arrive. Two small holders bind the views of the reusable detail and package cards.
 * injectDependencies must have filled the presenter before onViewCreated runs.
 */
package br.com.prisavex.selfcare.ui.fragment;

import org.apache.commons.lang3.StringUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeCompareNewFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.DeviceModule;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.AmountView;
import br.com.prisavex.selfcare.ui.CompareChangeChannelsDialog;
import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalAdapter;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalTaggedAdapter;
import br.com.prisavex.selfcare.ui.view.PaymentDetailView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class UpgradeCompareNewFragment extends BaseFragment implements PaymentDetailView {

    /**
     * Vertical container that the detail callbacks append their boxes to, in call order.
     */
    @BindView(R.id.container_boxes)
    LinearLayout containerBoxes;
    @BindView(R.id.bt_pay)
    Button buttonPay;
    @BindView(R.id.bt_choice_another)
    Button buttonChoiceAnother;
    /**
     * This view belongs to the fragment's own layout; showDetailMessage also tints a second,
     * inflated view with the same id.
     */
    @BindView(R.id.tv_what_changes_programs)
    TextView whatChangeChannels;
    @BindString(R.string.onboarding_button_done)
    String okButton;
    @BindDimen(R.dimen.padding_small_button)
    int horizontalSpaceHeight;
    @BindString(R.string.upgrade_packages_equipments)
    String equipments;
    @BindString(R.string.title_dialog_optionals_contracted)
    String titleDialogOptionalsContracted;
    @BindString(R.string.message_dialog_optionals_contracted)
    String messageDialogOptionalsContracted;
    @BindString(R.string.title_ops)
    String titleOps;
    @BindString(R.string.message_error_calling_service)
    String messageErrorCallingService;
    @BindString(R.string.cancel_all_caps)
    String buttonCancel;
    @BindString(R.string.open_chat)
    String buttonOpenChat;
    /**
     * Set in onCreateView and used in onDestroy to clear the fields bound from the fragment
     * layout.
     */
    private Unbinder unbinder;
    /**
     * onActivityResult only handles results whose request code equals this value.
     */
    private int requestCode = 222;

    @Inject
    AmountView presenter;

    @Inject
    RemoteConfigManager firebase;

    /**
     * Android recreates fragments through this public no-argument constructor, which is why the
     * offers travel in the arguments bundle and not as constructor parameters.
     */
    public UpgradeCompareNewFragment() {
    }

    /**
     * Both offers are stored as Serializable under the keys that onViewCreated reads back, so
     * renaming a key on one side breaks the other.
     */
    public static UpgradeCompareNewFragment newInstance(PackageOffer customerPackage, PackageOffer upgradePlan) {
        UpgradeCompareNewFragment fragment = new UpgradeCompareNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer_package", customerPackage);
        bundle.putSerializable("upgrade_plan", upgradePlan);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_upgrade_compare, container, false);
        // Binding assigns the view and resource fields and hooks up the two button clicks, so
        // those fields are usable only after this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs presenter to be injected already. The customer package goes to bindValue and the
        // upgrade plan to showValue, and reset is called last.
        presenter.bindValue(getArguments().getSerializable("customer_package"));
        presenter.showValue(getArguments().getSerializable("upgrade_plan"));
        presenter.reset();
    }

    @Override
    public void onDestroy() {
        // Skipped when no view was ever bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.bt_pay)
    void onPayClick() {
        // The selected package comes from presenter.getOtherCard and the current one from
        // presenter.getCard. getCard must not be null, because its marketable flag is read as
        // well.
        Intent intent = new Intent(getContext(), UpgradeSignActivity.class);
        intent.putExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE", presenter.getOtherCard());
        intent.putExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE", presenter.getCard());
        intent.putExtra("is_marketable", presenter.getCard().getIsMarketable());
        startActivity(intent);
    }

    @OnClick(R.id.bt_choice_another)
    void onChoiceAnotherClick() {
        Intent upgradeCurrentPackage = new Intent(getContext(), UpgradeHomeActivity.class);
        // Rebuilds the back stack so that UpgradeHomeActivity opens on top of TabActivity and any
        // parents declared for it. The task is cleared, so back from the home screen leads to the
        // tabs and not to this comparison.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
        Intent tabActivity = new Intent(getContext(), TabActivity.class);
        stackBuilder.addParentStack(TabActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        tabActivity.setFlags(268468224);
        stackBuilder.addNextIntent(tabActivity);
        // Intents start in the order they were added, so UpgradeHomeActivity ends up on top.
        stackBuilder.addNextIntent(upgradeCurrentPackage);
        stackBuilder.startActivities();
    }

    @Override
    public void showDetail(PackageOffer plan) {
        // Inflated without attaching so the layout params come from containerBoxes; the view is
        // added only at the end, after all highlights are set.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_upgrade_detail_channels_landscape, containerBoxes, false);

        PortraitViewHolder viewHolder = new PortraitViewHolder(view);

        PackageOffer upgrade = plan;
        // If the plan is null or has no generic title color, nothing is added. A non-empty color
        // that Color.parseColor cannot read throws IllegalArgumentException.
        if (upgrade != null && !StringUtils.isEmpty((CharSequence) upgrade.getGenericTitleColor())) {

            viewHolder.seeMoreChannels.setTextColor(Color.parseColor(upgrade.getGenericTitleColor()));
            viewHolder.ivArrow.setColorFilter(Color.parseColor(upgrade.getGenericTitleColor()));

            // The link opens the channel list of presenter.getOtherCard, which may differ from the
            // plan passed in here.
            viewHolder.linearSeeMoreChannels.setOnClickListener((clickView) -> onSeeMoreChannelsClick(clickView));

            // With no highlight flag set, the whole highlight container is hidden and no image is
            // loaded.
            if (!plan.getHightLightHBO() && !plan.getHightLightPremiereFC() && !plan.getHightLightTelecine()) {
                viewHolder.container.setVisibility(View.GONE);
            } else {

                if (plan.getHightLightHBO()) {
                    viewHolder.hightLightHbo.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(plan.getHboImageUrl()).transition(DrawableTransitionOptions.withCrossFade())
                            .into(viewHolder.hightLightHbo);
                } else {
                    viewHolder.hightLightHbo.setVisibility(View.GONE);
                }

                if (plan.getHightLightTelecine()) {
                    viewHolder.hightlightTelecine.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(plan.getTelecineImageUrl()).transition(DrawableTransitionOptions.withCrossFade())
                            .into(viewHolder.hightlightTelecine);
                    // This check relies on the HBO block having already set its visibility, so the
                    // three blocks must stay in this order. Telecine gets 8 dp side margins only
                    // when HBO is showing.
                    if (viewHolder.hightLightHbo.getVisibility() == View.VISIBLE) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.hightlightTelecine.getLayoutParams();
                        // 8 dp is converted to pixels for the device density, and the top and
                        // bottom margins stay as they were.
                        params.setMargins((int) UiUtils.dpToPx(8, getContext()), params.topMargin, (int) UiUtils.dpToPx(8, getContext()), params.bottomMargin);
                    }
                } else {
                    viewHolder.hightlightTelecine.setVisibility(View.GONE);
                }

                if (plan.getHightLightPremiereFC()) {
                    viewHolder.hightlightPremiere.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(plan.getPremiereImageUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(viewHolder.hightlightPremiere);
                    // Premiere gets the 8 dp side margins when exactly one of the other two images
                    // is showing. Example: HBO and Premiere on with Telecine off gives Premiere
                    // the margins. With all three on, Telecine gets the margins and Premiere gets
                    // none.
                    if ((viewHolder.hightLightHbo.getVisibility() == View.VISIBLE && viewHolder.hightlightTelecine.getVisibility() == View.GONE)
                            || (viewHolder.hightLightHbo.getVisibility() == View.GONE && viewHolder.hightlightTelecine.getVisibility() == View.VISIBLE)) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.hightlightPremiere.getLayoutParams();
                        params.setMargins((int) UiUtils.dpToPx(8, getContext()), params.topMargin, (int) UiUtils.dpToPx(8, getContext()), params.bottomMargin);
                    }
                } else {
                    viewHolder.hightlightPremiere.setVisibility(View.GONE);
                }
            }

            containerBoxes.addView(view);
        }
    }

    /**
     * Color, title and the whole offer all come from presenter.getOtherCard, which must not be
     * null.
     */
    private void onSeeMoreChannelsClick(View view) {
        Intent intent = new Intent(getActivity(), UpgradeChannelsActivity.class);
        intent.putExtra("UPGRADE_COLOR", presenter.getOtherCard().getGenericTitleColor());
        intent.putExtra("UPGRADE_TITLE", presenter.getOtherCard().getTitle());
        intent.putExtra("UPGRADE_ARG", presenter.getOtherCard());
        startActivity(intent);
    }

    @Override
    public void showDetailItem(PackageOffer plan) {
        // A null plan adds nothing.
        if (plan != null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.cell_upgrade_packages, containerBoxes, false);

            CardPackageViewHolder viewHolder = new CardPackageViewHolder(view);

            PackageOffer upgrade = plan;
            viewHolder.title.setText(upgrade.getTitle());
            viewHolder.subtitle.setText(upgrade.getSubTitle());
            // The price is formatted with upgrade_customer_price_card, and the channel and
            // equipment counts are shown as plain numbers.
            viewHolder.price.setText(getString(R.string.upgrade_customer_price_card, upgrade.getPrice()));
            viewHolder.totalChannels.setText(String.valueOf(upgrade.getSDChannelsCount()));
            viewHolder.totalChannelsHd.setText(String.valueOf(upgrade.getHDChannelsCount()));
            viewHolder.totalPoints.setText(String.valueOf(upgrade.getTotalEquipments()));
            viewHolder.imgArrow.setVisibility(View.GONE);

            // The title color replaces the layout default only when it is non-empty; an unreadable
            // color string throws.
            if (!StringUtils.isEmpty((CharSequence) upgrade.getTitleColor())) {
                viewHolder.title.setTextColor(Color.parseColor(upgrade.getTitleColor()));
            }

            containerBoxes.addView(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored. An OK result with TRY_AGAIN set to
        // true resets the presenter; every other OK result, including one with no data, calls
        // canGoBack.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("TRY_AGAIN", false)) {
                    presenter.reset();
                } else {
                    canGoBack();
                }
            } else {
                canGoBack();
            }
        }
    }

    @Override
    public void showDetailStatus(PackageOffer plan) {
        // The equipment group is added only when the checkout equipment list exists and is not
        // empty; otherwise this callback adds nothing.
        if (plan.getCheckoutEquipments() != null && plan.getCheckoutEquipments().size() > 0) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            UpgradeOptionalAdapter optionalAdapter = new UpgradeOptionalAdapter(plan.getCheckoutEquipments(),
                    getContext(), false, plan.getTitleColor());
            TextView title = view.findViewById(R.id.tv_title_group);
            RecyclerView rvContadedItens = view.findViewById(R.id.rv_list_itens);
            title.setText(getString(R.string.equipment).toUpperCase());
            // Nested scrolling is off so the list scrolls with the outer screen, and fixed size
            // tells RecyclerView that adapter changes do not alter its own size.
            rvContadedItens.setNestedScrollingEnabled(false);
            rvContadedItens.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvContadedItens.setHasFixedSize(true);
            rvContadedItens.setAdapter(optionalAdapter);
            containerBoxes.addView(view);
        }
    }

    @Override
    public void showDetailHistory(PackageOffer plan) {
        // Uses the same group layout as the equipment box, filled with the checked-out optionals
        // through the tagged adapter; a null or empty list adds nothing.
        if (plan.getCheckOutOptionals() != null && plan.getCheckOutOptionals().size() > 0) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            UpgradeOptionalTaggedAdapter optionalAdapter = new UpgradeOptionalTaggedAdapter(plan.getCheckOutOptionals(),
                    getContext(), false, plan.getTitleColor());
            TextView title = view.findViewById(R.id.tv_title_group);
            RecyclerView rvContadedItens = view.findViewById(R.id.rv_list_itens);
            ImageView imageDoubt = view.findViewById(R.id.image_doubt);
            // Repeats the outer condition, so the info icon is shown whenever this box is built;
            // tapping it opens the contracted-optionals explanation.
            if (plan.getCheckOutOptionals() != null && plan.getCheckOutOptionals().size() > 0) {
                imageDoubt.setVisibility(View.VISIBLE);
            }
            imageDoubt.setOnClickListener((clickView) -> onOptionalsInfoClick(clickView));
            title.setText(getString(R.string.opicionais_contratados).toUpperCase());
            rvContadedItens.setNestedScrollingEnabled(false);
            rvContadedItens.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvContadedItens.setHasFixedSize(true);
            rvContadedItens.setAdapter(optionalAdapter);
            containerBoxes.addView(view);
        }
    }

    private void onOptionalsInfoClick(View view) {
        // A dialog whose only button, labelled with okButton, simply dismisses it.
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(titleDialogOptionalsContracted);
        alert.setMessage(messageDialogOptionalsContracted);
        alert.setNegativeButton(okButton, (dialog, which) -> dismissDialog(dialog, which));
        alert.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showDetailError(String plan) {
        // Adds a total box whose text is the given string put through currency_format; the divider
        // and the not-possible-to-return notice are hidden in this version of the box.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_total_price_box_upgrade, containerBoxes, false);

        TextView tvTotal = view.findViewById(R.id.tv_total_price);
        View divider = view.findViewById(R.id.divider);

        TextView notPossibleToReturn = view.findViewById(R.id.not_possible_to_return);

        divider.setVisibility(View.GONE);
        notPossibleToReturn.setVisibility(View.GONE);

        tvTotal.setText(getString(R.string.currency_format, plan));

        containerBoxes.addView(view);
    }

    @Override
    public void showDetailMessage(String detail) {
        // detail is used as a color string. When it is non-empty, it tints both the fragment's own
        // view and the one in the inflated box, and only then does the inflated view get a click
        // handler. The box is added even when detail is empty.
        if (!StringUtils.isEmpty((CharSequence) detail)) {
            whatChangeChannels.setTextColor(Color.parseColor(detail));
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_what_changes_channes, containerBoxes, false);

        if (!StringUtils.isEmpty((CharSequence) detail)) {
            TextView whatChangesTextView = view.findViewById(R.id.tv_what_changes_programs);
            whatChangesTextView.setTextColor(Color.parseColor(detail));
            whatChangesTextView.setOnClickListener((clickView) -> onWhatChangesClick(clickView));
        }

        containerBoxes.addView(view);
    }

    private void onWhatChangesClick(View view) {
        // Passes the current card's final price to presenter.setAmount; presenter.getCard must not
        // be null.
        presenter.setAmount(presenter.getCard().getFinalPrice());
    }

    @Override
    protected void injectDependencies(AppComponent setupServiceComponent) {
        // Builds the injector from the app component and a DeviceModule wrapped around this
        // fragment, then fills presenter and firebase; both stay null until this runs.
        UpgradeCompareNewFragmentInjector.builder()
                .setComponent(setupServiceComponent)
                .setModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDetailPair(PackageOffer plan, PackageOffer upgrade) {
        // Closes the progress display before creating the comparison dialog for the two plans.
        dismissProgress();
        new CompareChangeChannelsDialog(getContext(), plan, upgrade);
    }

    /**
     * Holder for one channel-detail box; ButterKnife.bind fills its fields through the
     * PortraitViewHolder binding class.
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

        public PortraitViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one package card, filled by its binding class; showDetailItem hides its arrow.
     */
    class CardPackageViewHolder {

        @BindView(R.id.package_title)
        TextView title;
        @BindView(R.id.channel_title)
        TextView subtitle;
        @BindView(R.id.package_price)
        TextView price;
        @BindView(R.id.quantity_channels)
        TextView totalChannels;
        @BindView(R.id.quantity_channels_hd)
        TextView totalChannelsHd;
        @BindView(R.id.quantity_equipment)
        TextView totalPoints;
        @BindView(R.id.iv_arrow)
        ImageView imgArrow;

        public CardPackageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
