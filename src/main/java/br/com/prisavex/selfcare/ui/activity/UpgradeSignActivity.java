/*
 * Shows the checkout summary for a package upgrade and lets the user confirm it. onCreate hands
 * the selected and current package extras and the marketable flag to the injected ToggleView
 * presenter, which calls back through the ReceiptView methods; each callback inflates one box and
 * appends it to containerBoxes, so boxes appear in call order. The finish button asks for
 * confirmation before calling presenter.reset, and the remaining callbacks drive the loading
 * dialog, a success dialog and a full-screen failure modal with a chat shortcut.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeSignActivitySubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.AwViewModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.presentation.ToggleView;
import br.com.prisavex.selfcare.ui.UpgradeSignSuccessfulDialog;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalAdapter;
import br.com.prisavex.selfcare.ui.adapter.UpgradeOptionalTaggedAdapter;
import br.com.prisavex.selfcare.ui.view.ReceiptView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.Date;

public class UpgradeSignActivity extends BaseActivity implements ReceiptView {

    /**
     * Set by inject through the subcomponent during BaseActivity.onCreate, so it is non-null by
     * the time this class's onCreate reaches the intent handling.
     */
    ToggleView presenter;

    /**
     * Vertical container that every receipt callback appends its inflated box to; nothing here
     * removes earlier boxes.
     */
    @BindView(R.id.container_boxes) LinearLayout containerBoxes;

    @BindString(R.string.upgrade_packages_equipments) String equipments;
    @BindString(R.string.onboarding_button_done) String okButton;
    @BindString(R.string.title_dialog_optionals_contracted) String titleDialogOptionalsContracted;
    @BindString(R.string.message_dialog_optionals_contracted) String messageDialogOptionalsContracted;
    @BindString(R.string.ga_screen_upgrade_checkout) String gaScreenCheckout;
    @BindString(R.string.ga_category_upgrade) String gaScreenUpgrade;
    @BindString(R.string.ga_label_upgrade_checkout_sign) String gaLabelSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up containerBoxes and the
        // finish button in it.
        setContentView(R.layout.activity_sign_upgrade);

        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_contract_new_package);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Each extra is optional: a missing package extra skips its showToggle call, a missing
        // flag leaves isMarketable false, and setToggle always runs last with whatever flag
        // resulted.
        boolean isMarketable = false;
        if (getIntent().hasExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE")) {
            Serializable hotOffer = getIntent().getSerializableExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE");
            // true marks the selected offer; the current package below is passed with false.
            presenter.showToggle(hotOffer, true);
        }
        if(getIntent().hasExtra("is_marketable"))
            isMarketable = getIntent().getBooleanExtra("is_marketable", false);
        if (getIntent().hasExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE")) {
            Serializable hotCurrentOffer = getIntent().getSerializableExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE");
            presenter.showToggle(hotCurrentOffer, false);
        }

        presenter.setToggle(isMarketable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow routes through BaseActivity.onBackPressed; every item, handled or not, is
        // reported as consumed by returning true.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Overrides the first BaseActivity hook; AwViewModule is built with this activity, and the
        // built subcomponent then injects this activity.
        UpgradeSignActivitySubcomponent.builder()
                .appComponent(appComponent)
                .awViewModule(new AwViewModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_finish)
    public void onFinishClick() {
        // The confirmation text is formatted with the card's title and subtitle and the
        // presenter's label; only the positive button calls presenter.reset, cancel just closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_finish_dialog);
        builder.setMessage(getString(R.string.message_confirm_upgrade, presenter.getCard().getTitle(), presenter.getCard().getSubTitle(), presenter.getLabel()));
        builder.setNegativeButton(R.string.cancel_all_caps, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setPositiveButton(R.string.ok_all_caps, (dialogInterface, i) -> presenter.reset());
        builder.show();
    }

    @Override
    public void showReceiptItem(PackageOffer packageOffer) {
        // A null offer adds nothing; otherwise one card is inflated against containerBoxes with
        // attachToRoot false and appended at the end.
        if(packageOffer != null) {
            View item = getLayoutInflater().inflate(R.layout.cell_upgrade_packages, containerBoxes, false);
            // A fresh holder binds this card's own views, so lookups stay inside this item even
            // when several cards are added.
            CardPackageViewHolder viewHolder = new CardPackageViewHolder(item);
            viewHolder.title.setText(packageOffer.getTitle());
            viewHolder.subtitle.setText(packageOffer.getSubTitle());
            viewHolder.price.setText(getString(R.string.upgrade_customer_price_card, packageOffer.getPrice()));
            viewHolder.totalChannels.setText(String.valueOf(packageOffer.getSDChannelsCount()));
            viewHolder.totalChannelsHd.setText(String.valueOf(packageOffer.getHDChannelsCount()));
            viewHolder.totalPoints.setText(String.valueOf(packageOffer.getTotalEquipments()));
            // The card's arrow is always hidden on this screen.
            viewHolder.imgArrow.setVisibility(View.GONE);

            // A null or empty color keeps the layout's title color; a non-empty value goes through
            // Color.parseColor, which accepts "#FF0000" but throws IllegalArgumentException on
            // "FF0000".
            if(!StringUtils.isEmpty(packageOffer.getTitleColor()))
                viewHolder.title.setTextColor(Color.parseColor(packageOffer.getTitleColor()));

            containerBoxes.addView(item);
        }
    }

    @Override
    public void showReceiptDetail(PackageOffer packageOffer) {
        // Equipment is listed only when the offer carries a checkout equipment list; the adapter
        // gets the offer's title color and false as its third argument.
        if(packageOffer.getCheckoutEquipments() != null) {
            View item = getLayoutInflater().inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            UpgradeOptionalAdapter receiptAdapter = new UpgradeOptionalAdapter(packageOffer.getCheckoutEquipments()
                    , UpgradeSignActivity.this, false, packageOffer.getTitleColor());

            TextView titleView = (TextView) item.findViewById(R.id.tv_title_group);
            titleView.setText(getString(R.string.equipment).toUpperCase());
            RecyclerView recyclerView = (RecyclerView) item.findViewById(R.id.rv_list_itens);
            // Nested scrolling is turned off so the list does not run its own nested scroll inside
            // the parent layout.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(receiptAdapter);

            containerBoxes.addView(item);
        }
    }

    @Override
    public void showReceiptStatus(PackageOffer packageOffer) {
        // Builds the contracted-optionals group when the offer has a list; the help icon is made
        // visible only for a non-empty list, while its click listener is attached either way.
        if(packageOffer.getCheckOutOptionals() != null) {
            View item = getLayoutInflater().inflate(R.layout.view_group_itens_upgrade, containerBoxes, false);
            UpgradeOptionalTaggedAdapter receiptStatusAdapter = new UpgradeOptionalTaggedAdapter(packageOffer.getCheckOutOptionals()
                    , UpgradeSignActivity.this, false, packageOffer.getTitleColor());

            ImageView imgDoubt = (ImageView) item.findViewById(R.id.image_doubt);
            if (packageOffer.getCheckOutOptionals() != null && packageOffer.getCheckOutOptionals().size() > 0) {
                imgDoubt.setVisibility(View.VISIBLE);
            }
            imgDoubt.setOnClickListener(view -> {
                    showOptionalsInfo(view);
            });

            TextView titleView = (TextView) item.findViewById(R.id.tv_title_group);
            titleView.setText(getString(R.string.opicionais_contratados).toUpperCase());
            RecyclerView recyclerView = (RecyclerView) item.findViewById(R.id.rv_list_itens);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(receiptStatusAdapter);

            containerBoxes.addView(item);
        }
    }

    /**
     * Explains the contracted optionals in a dialog whose single button, labelled with the bound
     * okButton text, only closes it.
     */
    private void showOptionalsInfo(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleDialogOptionalsContracted);
        builder.setMessage(messageDialogOptionalsContracted);
        builder.setNegativeButton(okButton, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    @Override
    public void showReceiptError(String totalPrice) {
        // Appends the total price box with the given amount.
        View item = getLayoutInflater().inflate(R.layout.view_total_price_box_upgrade, containerBoxes, false);

        // Keep only letters, spaces and dots of the layout's texts
        TextView txtInvoiceValue = (TextView) item.findViewById(R.id.txtInvoiceValue);
        String invoiceValueTxtString = txtInvoiceValue.getText().toString();
        // For a text such as "Valor: R$ 99,90" the pattern drops ':', '$', the digits and ',' and
        // yields "Valor R ".
        invoiceValueTxtString = invoiceValueTxtString.replaceAll("[^a-zA-Z .áéêçõãíó]", "");
        txtInvoiceValue.setText(invoiceValueTxtString);
        txtInvoiceValue.setVisibility(View.VISIBLE);

        TextView notPossibleToReturn = (TextView) item.findViewById(R.id.not_possible_to_return);
        String signedTxtString = notPossibleToReturn.getText().toString();
        signedTxtString = signedTxtString.replaceAll("[^a-zA-Z .áéêçõãíó]", "");
        notPossibleToReturn.setText(signedTxtString);
        item.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        item.findViewById(R.id.tv_description_price).setVisibility(View.VISIBLE);
        // The no-return notice is shown only when the presenter's card is marketable.
        if(!presenter.getCard().getIsMarketable()) {
            notPossibleToReturn.setVisibility(View.GONE);
        } else {
            notPossibleToReturn.setVisibility(View.VISIBLE);
        }

        TextView totalValue = (TextView) item.findViewById(R.id.tv_total_price);
        // totalPrice arrives already as text and is only placed into the currency_format string.
        totalValue.setText(getString(R.string.currency_format, totalPrice));

        containerBoxes.addView(item);
    }

    @Override
    public void showReceipt(Subscription subscriptionData) {
        View item = getLayoutInflater().inflate(R.layout.upgrade_signature_item, containerBoxes, false);
        TextView signatureView = (TextView) item.findViewById(R.id.tv_signature);
        TextView postalCodeView = (TextView) item.findViewById(R.id.tv_postal_code);
        signatureView.setText(getString(R.string.signature_with_number, subscriptionData.getId()));

        // Formats the postal code as 00000-000
        final String postalCode = subscriptionData.getInstallation().getPostalCode();
        // substring(0, 5) and substring(5) need a code of at least five characters; "01310100"
        // becomes "01310-100".
        postalCodeView.setText(getString(R.string.postal_code_with_number, postalCode.substring(0, 5) + "-"
                        + postalCode.substring(5)));

        containerBoxes.addView(item);
    }

    @Override
    public void showReceiptDate(String statusCode, String statusMsg, Date date) {
        // The success dialog receives this activity, the status message, the date and the status
        // code; nothing else is done with the instance here.
        new UpgradeSignSuccessfulDialog(this, statusMsg, date, statusCode);
    }

    @Override
    public void hideReceipt() {
        // Builds a full-screen failure modal with no title, no dim and a transparent background,
        // so only the layout's own content covers the screen.
        final Dialog dialogContainer = new Dialog(UpgradeSignActivity.this);
        dialogContainer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContainer.setContentView(R.layout.modal_upgrade_failure);
        dialogContainer.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogContainer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogContainer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogContainer.findViewById(R.id.imgClose).setOnClickListener(view -> dialogContainer.cancel());
        // The chat button closes the modal before opening chat.
        dialogContainer.findViewById(R.id.btnOpenChat).setOnClickListener(view -> openChatSupport(dialogContainer, view));

        // The key listener replaces the default handling, so back does more than cancel the modal;
        // see onDialogKey.
        dialogContainer.setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialogContainer, dialog, keyCode, event));

        dialogContainer.show();
    }

    /**
     * Cancels the modal first, then starts ChatWebActivity with the upgrade-error subject and the
     * default chat URL from ChatUrls.
     */
    private void openChatSupport(Dialog dialogContainer, View view){
        dialogContainer.cancel();
        ChatWebActivity.startChatWithUrl(UpgradeSignActivity.this, getString(R.string.chat_subject_upgrade_error), ChatUrls.getDefaultChatUrl(UpgradeSignActivity.this));
    }

    private boolean onDialogKey(Dialog dialogContainer, DialogInterface dialog, int keyCode, KeyEvent event){
        // Back cancels the modal and starts the intent from App.getTabIntent; returning true for
        // every key also swallows all other keys while the modal is up.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            dialogContainer.cancel();
            startActivity(App.getTabIntent(UpgradeSignActivity.this));
        }
        return true;
    }

    @Override
    public void showReceiptEmpty() {
        // Here showReceiptEmpty hides the loading dialog and hideReceiptEmpty shows it, both
        // through BaseActivity.
        hideProgress();
    }

    @Override
    public void hideReceiptEmpty() {
        showProgress();
    }

    /**
     * No-op: fragment changes and dismissals need no handling on this screen.
     */
    @Override
    public void onFragmentChanged(Fragment fragment, boolean adding) {
    }

    @Override
    public void onDismissed() {}

    /**
     * Holds the views of one package card; ButterKnife.bind(this, itemView) fills its fields
     * through UpgradeSignActivity$CardPackageViewHolder_ViewBinding, and each showReceiptItem call
     * creates one.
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

        public CardPackageViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
