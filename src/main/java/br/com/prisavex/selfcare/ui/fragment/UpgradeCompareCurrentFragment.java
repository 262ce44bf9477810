/*
 * Shows the customer's current package beside an upgrade offer and lets the user go on to sign,
 * choose another offer or compare channels. newInstance stores both PackageOffers in the
 * arguments, and onViewCreated hands them to the injected presenter before calling reset. Each
 * PaymentView2 method inflates one section and appends it to containerBoxes: a package card, a
 * see-channels link, the equipment list, the optionals list, the total price or the what-changes
 * link. The screen's order therefore follows the order of those calls. Button handlers read the
 * presenter's primary and secondary cards to build intents for the signing and channel-list
 * screens.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeCompareCurrentFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.RatingModule;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.CardPairView;
import br.com.prisavex.selfcare.ui.CompareChangeChannelsDialog;
import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalAdapter;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalTaggedAdapter;
import br.com.prisavex.selfcare.ui.view.PaymentView2;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class UpgradeCompareCurrentFragment extends BaseFragment implements PaymentView2 {

    /**
     * Expected to be supplied by the injector in injectDependencies before onViewCreated, which
     * uses it at once.
     */
    CardPairView presenter;
    RemoteConfigManager firebaseTracker;

    @BindView(R.id.container_boxes)
    LinearLayout containerBoxes;
    @BindView(R.id.bt_pay)
    Button buttonPay;
    @BindView(R.id.bt_choice_another)
    Button buttonChoiceAnother;
    @BindString(R.string.upgrade_packages_equipments)
    String equipments;
    @BindDimen(R.dimen.padding_small_button)
    int horizontalSpaceHeight;
    @BindString(R.string.onboarding_button_done)
    String okButton;
    @BindString(R.string.title_dialog_optionals_contracted)
    String titleDialogOptionalsContracted;
    @BindString(R.string.message_dialog_optionals_contracted)
    String messageDialogOptionalsContracted;
    /**
     * Request code that onActivityResult reacts to.
     */
    private int upgradeRequestCode = 222;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the bound views and their click
     * listeners.
     */
    private Unbinder unbinder;

    /**
     * Both offers travel as Serializable arguments under customer_package and upgrade_plan, so
     * they survive re-creation of the fragment; onViewCreated reads them back with the same keys.
     */
    public static UpgradeCompareCurrentFragment newInstance(PackageOffer currentBox, PackageOffer upgradeBox) {
        Bundle args = new Bundle();
        args.putSerializable("customer_package", currentBox);
        args.putSerializable("upgrade_plan", upgradeBox);
        UpgradeCompareCurrentFragment fragment = new UpgradeCompareCurrentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_compare, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The customer package is passed first and the upgrade plan second. reset is called only
        // once both are set, and the same reset is reused after a TRY_AGAIN result.
        presenter.setPrimaryData(getArguments().getSerializable("customer_package"));
        presenter.showCard(getArguments().getSerializable("upgrade_plan"));
        presenter.reset();
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @OnClick(R.id.bt_pay)
    void onPayClick() {
        // The signing screen gets the presenter's primary card as the selected package, the
        // secondary card as the current package, and the secondary card's marketable flag.
        Intent intent = new Intent(getContext(), UpgradeSignActivity.class);
        intent.putExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE", presenter.getPrimaryCard());
        intent.putExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE", presenter.getSecondaryCard());
        intent.putExtra("is_marketable", presenter.getSecondaryCard().getIsMarketable());
        startActivity(intent);
    }

    @OnClick(R.id.bt_choice_another)
    void onChoiceAnotherClick() {
        // Rebuilds navigation as a fresh task: TabActivity's parent chain, then TabActivity, then
        // UpgradeHomeActivity on top. Back from the offer list therefore returns to the tab screen
        // instead of this one.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
        Intent homeIntent = new Intent(getContext(), TabActivity.class);
        stackBuilder.addParentStack(TabActivity.class);

        Intent upgradeIntent = new Intent(getContext(), UpgradeHomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(upgradeIntent);
        stackBuilder.startActivities();
    }

    @OnClick(R.id.tv_what_changes_programs)
    void onWhatChangeChannelClick() {
        // Same action as the link added by showPaymentForm: the presenter is asked to refresh.
        presenter.refresh();
    }

    @Override
    public void showPaymentPair(PackageOffer currentPackageOffers, PackageOffer selectPackageOffer) {
        // Opens the channel comparison dialog for the two offers passed in.
        CompareChangeChannelsDialog compareChangeChannelsDialog = new CompareChangeChannelsDialog(getContext(), currentPackageOffers, selectPackageOffer);
        compareChangeChannelsDialog.show();
    }

    @Override
    public void showPayment(PackageOffer card) {
        // A null card adds nothing. Otherwise one package card is inflated unattached and then
        // appended, with its title tinted white_80 and its subtitle and arrow hidden. The SD, HD
        // and equipment counts are shown as their string values, so an SD count of 120 appears as
        // "120".
        if (card != null) {
            View viewCurrent = getActivity()
                    .getLayoutInflater()
                    .inflate(R.layout.cell_upgrade_packages, containerBoxes, false);
            CardPackageViewHolder holder = new CardPackageViewHolder(viewCurrent);

            holder.title.setText(card.getTitle());
            holder.title.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_80));
            holder.subtitle.setVisibility(View.GONE);
            holder.price.setText(getString(R.string.upgrade_customer_price_card, card.getPrice()));
            holder.totalChannels.setText(String.valueOf(card.getSDChannelsCount()));
            holder.totalChannelsHd.setText(String.valueOf(card.getHDChannelsCount()));
            holder.totalPoints.setText(String.valueOf(card.getTotalEquipments()));
            holder.imgArrow.setVisibility(View.GONE);

            containerBoxes.addView(viewCurrent);
        }
    }

    @Override
    public void showPaymentSuccess(PackageOffer card) {
        // Adds a coral see-more-channels link, whose tap opens the channel list for the
        // presenter's secondary card.
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.view_see_list_channes, containerBoxes, false);

        TextView seeChannels = (TextView) view.findViewById(R.id.tv_see_more_channels);
        ImageView iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        LinearLayout ll_see_channels = (LinearLayout) view.findViewById(R.id.ll_see_more_channels);

        seeChannels.setTextColor(ContextCompat.getColor(getActivity(), R.color.coral));
        iv_arrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.coral));
        ll_see_channels.setOnClickListener(view1 -> onSeeMoreChannelsClick(view1));

        containerBoxes.addView(view);
    }

    private void onSeeMoreChannelsClick(View view) {
        Intent intent = new Intent(getActivity(), UpgradeChannelsActivity.class);
        intent.putExtra("UPGRADE_TITLE", presenter.getSecondaryCard().getTitle());
        intent.putExtra("UPGRADE_ARG", presenter.getSecondaryCard());
        startActivity(intent);
    }

    @Override
    public void showPaymentPending(PackageOffer card) {
        // The equipment section is added only when the offer has at least one checkout equipment;
        // a null or empty list adds nothing.
        if (card.getCheckoutEquipments() != null && card.getCheckoutEquipments().size() > 0) {
            View viewSelect = getActivity().getLayoutInflater()
                    .inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            // The optionals section below passes true where this one passes false; each gets the
            // offer's title color.
            UpgradeOptionalAdapter upgradeOptionalAdapter =
                    new UpgradeOptionalAdapter(card.getCheckoutEquipments(), getContext(), false, card.getTitleColor());
            TextView titleEquipment = (TextView) viewSelect.findViewById(R.id.tv_title_group);
            RecyclerView list = (RecyclerView) viewSelect.findViewById(R.id.rv_list_itens);

            titleEquipment.setText(getString(R.string.equipment).toUpperCase());

            // With nested scrolling off, the list moves with the outer screen instead of scrolling
            // on its own.
            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            list.setHasFixedSize(true);
            list.setAdapter(upgradeOptionalAdapter);

            containerBoxes.addView(viewSelect);
        }
    }

    @Override
    public void showPaymentDetail(PackageOffer card) {
        // Uses the same pattern for contracted optionals, with the tagged adapter and a help icon
        // that opens an explanation dialog.
        if (card.getOptionals() != null && card.getOptionals().size() > 0) {
            View viewGroup = getActivity().getLayoutInflater()
                    .inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            UpgradeOptionalTaggedAdapter upgradeOptionalTaggedAdapter =
                    new UpgradeOptionalTaggedAdapter(card.getOptionals(), getContext(), true, card.getTitleColor());

            TextView titleEquipment = (TextView) viewGroup.findViewById(R.id.tv_title_group);
            RecyclerView list = (RecyclerView) viewGroup.findViewById(R.id.rv_list_itens);
            ImageView help = (ImageView) viewGroup.findViewById(R.id.image_doubt);

            if(card.getOptionals().size() > 0){
                help.setVisibility(View.VISIBLE);
            }
            help.setOnClickListener(view -> onOptionalsHelpClick(view));

            titleEquipment.setText(getString(R.string.opicionais_contratados).toUpperCase());

            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            list.setAdapter(upgradeOptionalTaggedAdapter);

            containerBoxes.addView(viewGroup);
        }
    }

    private void onOptionalsHelpClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titleDialogOptionalsContracted);
        builder.setMessage(messageDialogOptionalsContracted);
        // The dialog's single button is the negative one, and it only dismisses the dialog.
        builder.setNegativeButton(okButton, UpgradeCompareCurrentFragment::dismissDialog);
        builder.show();
    }

    /**
     * Static, so it can serve as a method reference for the button without capturing the fragment.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showPaymentError(String priceCurrent) {
        // Adds the total-price box with its divider and no-return notice hidden. The price string
        // is inserted into currency_format as given, not parsed.
        View totalPrce = getActivity().getLayoutInflater()
                .inflate(R.layout.view_total_price_box_upgrade, containerBoxes, false);
        TextView totalPrice = (TextView) totalPrce.findViewById(R.id.tv_total_price);
        View divider = totalPrce.findViewById(R.id.divider);
        TextView notPossibleToReturn = (TextView) totalPrce.findViewById(R.id.not_possible_to_return);

        divider.setVisibility(View.GONE);
        notPossibleToReturn.setVisibility(View.GONE);
        totalPrice.setText(getString(R.string.currency_format, priceCurrent));

        containerBoxes.addView(totalPrce);

    }

    @Override
    public void showPaymentForm() {
        // Adds the coral what-changes link; tapping it refreshes the presenter, just like
        // onWhatChangeChannelClick.
        View whatChanges = getActivity().getLayoutInflater()
                .inflate(R.layout.view_what_changes_channes, containerBoxes, false);
        TextView whatChangesTextView = (TextView) whatChanges.findViewById(R.id.tv_what_changes_programs);
        whatChangesTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.coral));
        whatChangesTextView.setOnClickListener(view -> onWhatChangesClick(view));

        containerBoxes.addView(whatChanges);
    }

    private void onWhatChangesClick(View view) {
        presenter.refresh();
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        // Builds an injector from the app component with a RatingModule holding this fragment,
        // then injects this instance.
        UpgradeCompareCurrentFragmentInjector.builder()
                .setComponent(component)
                .setModule(new RatingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 222 is handled. TRY_AGAIN=true restarts through
        // presenter.reset; any other data, or no data at all, calls canGoBack.
        if (requestCode == upgradeRequestCode && resultCode == Activity.RESULT_OK) {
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

    /**
     * Holds the views of one inflated package card; the constructor binds them and throws if an ID
     * is missing.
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

    /**
     * Fields for a list with a title and subtitle, filled by the matching view binding.
     */
    class PortraitViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
    }
}
