/*
 * Shows the customer's current package and a list of upgrade offers, acting as the view that the
 * injected presenter drives. onCreate binds views, sets up the translucent toolbar, restores
 * presenter state from the launch extras and calls presenter.reset(), while the ProductView
 * methods toggle progress, fill the current-package card and the offer list, or route to error
 * screens, dialogs and chat. Tapping an offer opens UpgradeDetailActivity with both the chosen
 * offer and the presenter's current card. The service-error screen is started for a result, so its
 * TRY_AGAIN answer can restart the load through presenter.reset().
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeHomeActivitySubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.UpgradeHomeModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog.UpgradePackageDialog;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;
import br.com.prisavex.selfcare.ui.adapter.UpgradePackagesAdapter;
import br.com.prisavex.selfcare.ui.view.ProductView;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

public class UpgradeHomeActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, ProductView {

    /**
     * Negative-button handler for the late-invoice dialog; it only closes the dialog and ignores
     * which button was pressed.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.recyclerViewUpgrade)
    RecyclerView recyclerView;

    /**
     * Receives the current-package card inflated by showProduct; each call appends one more child
     * view.
     */
    @BindView(R.id.container_boxes)
    LinearLayout containerBoxes;

    @BindView(R.id.show_all_packages)
    RelativeLayout showAllPackagesLayout;

    @BindView(R.id.button_open_chat)
    Button openChatButton;

    @BindView(R.id.text_message_open_chat)
    TextView openChatMessage;

    @BindView(R.id.arrow_down)
    ImageView arrowDown;

    @BindView(R.id.more_options_text)
    TextView moreOptionsTextView;

    /**
     * Shown only by showProductList when the offer list is empty, in place of the card container
     * and the packages layout.
     */
    @BindView(R.id.layout_open_chat_no_package)
    RelativeLayout layoutOpenChatNoPackage;

    @BindView(R.id.packages_layout)
    LinearLayout packagesLayout;

    @BindView(R.id.button_open_chat_no_package)
    Button openChatNoPackageButton;

    @BindString(R.string.ga_screen_upgrade)
    String gaScreenUpgrade;

    @BindString(R.string.ga_category_upgrade)
    String gaCategoryUpgrade;

    @BindString(R.string.ga_action_more_packages)
    String gaActionMorePackages;

    @BindString(R.string.ga_event_open_chat)
    String gaEventOpenChat;

    @BindString(R.string.ga_home_action)
    String gaHomeAction;

    @BindString(R.string.ga_event_see_all_packages)
    String gaEventSeeAllPackages;

    @BindString(R.string.title_ops)
    String titleOps;

    @BindString(R.string.message_error_calling_service)
    String messageErrorCallingService;

    @BindString(R.string.cancel_all_caps)
    String buttonCancel;

    @BindString(R.string.open_chat)
    String buttonOpenChat;

    @BindString(R.string.package_wrong_informations)
    String packageWrongInformations;

    @BindString(R.string.message_package_id)
    String packageIdMessage;

    @BindString(R.string.title_dialog_late_invoice)
    String titleDialogLateInvoice;

    @BindString(R.string.message_dialog_late_invoice)
    String messageDialogLateInvoice;

    @BindString(R.string.button_pay_invoice)
    String buttonPayInvoiceDialog;

    @BindString(R.string.cancel_all_caps)
    String buttonCancelDialog;

    @Inject
    SessionSettings interactor;

    /**
     * getCard() may return null, which onResume guards against; reset() is called both at creation
     * and when the user asks to retry after a service error.
     */
    @Inject
    ReceiptBundleView presenter;

    @Inject
    EventTracker analytics;

    /**
     * Passed as the chat source to every chat this screen opens except the negotiator chat from
     * the late-invoice dialog.
     */
    private String upgradeChatSource = "APP-MELHORAR-PACOTE";

    /**
     * Set in onCreate from ChatUrls.getDefaultChatUrl and handed to ChatWebActivity alongside
     * upgradeChatSource.
     */
    private String customerId;

    /**
     * Stays null until showProductList runs, and showAllPackagesClickListener checks it, so a tap
     * before the list arrives does nothing.
     */
    private UpgradePackagesAdapter packagesAdapter;

    private LinearLayoutManager layoutManager;

    private TranslucidToolbarHelper toolbarHelper;

    /**
     * Request code for ServiceErrorActivity; onActivityResult matches on this same field, so both
     * uses stay equal.
     */
    private int serviceErrorRequestCode = 222;

    /**
     * Adds no extras, so getIntent().getExtras() is null when onCreate passes it to
     * presenter.restoreFrom.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpgradeHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_home);
        // Binding has to happen before any view field is used below; it also fills every
        // @BindString field.
        ButterKnife.bind(this);

        // Created before the scroll listener is registered, because onScrollChanged uses it on
        // every scroll event.
        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);

        // Presenter state is restored from the extras before reset() at the end of onCreate starts
        // the work.
        presenter.restoreFrom(getIntent().getExtras());
        toolbarHelper.setTranslucent(true);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Scroll changes of the outer scroll view drive the toolbar through onScrollChanged; with
        // nested scrolling off, the RecyclerView scrolls with the page rather than on its own.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        nestedScrollView.setNestedScrollingEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        customerId = ChatUrls.getDefaultChatUrl(this);

        presenter.reset();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Falls back to an empty product name when there is no current card yet, so the page event
        // is still sent on every resume.
        String productName = "";
        PackageOffer packageOffer = presenter.getCard();
        if (packageOffer != null) {
            productName = packageOffer.getTitle();
        }

        analytics.setHashFromResource(R.string.gtm_old_upgrade_package_page)
                .putStringParam(R.string.gtm_param_product_name, analytics.getPlanType(productName))
                .putStringParam(R.string.gtm_param_sub_product_name, productName)
                .send();
    }

    @Override
    public void onScrollChanged() {
        // Runs on each scroll change of the view tree and lets the helper adjust the toolbar for
        // the current scroll position, using the upgrade header string.
        toolbarHelper.updateOnScroll(nestedScrollView, R.string.title_upgrade_package_header);
    }


    @Override
    protected void inject(AppComponent component) {
        // Builds a subcomponent whose module receives this activity, then fills the @Inject fields
        // interactor, presenter and analytics.
        UpgradeHomeActivitySubcomponent.builder().appComponent(component)
                .upgradeHomeModule(new UpgradeHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProduct(PackageOffer packageOffer) {
        // A null offer adds nothing; otherwise one card is inflated without attaching to the
        // container and then added, so repeated calls stack cards.
        if (packageOffer != null) {
            View view = getLayoutInflater().inflate(R.layout.cell_upgrade_customer_packages, containerBoxes, false);
            TextView titlePackage = (TextView) view.findViewById(R.id.tv_title_package);
            TextView pricePackage = (TextView) view.findViewById(R.id.tv_price_package);
            TextView quantityChannels = (TextView) view.findViewById(R.id.quantity_channels);
            TextView quantityChannelsHD = (TextView) view.findViewById(R.id.quantity_channels_hd);
            TextView quantityEquipments = (TextView) view.findViewById(R.id.quantity_equipment);

            // Title and subtitle are joined with a single space, e.g. "Plus" and "HD" become "Plus
            // HD".
            titlePackage.setText(packageOffer.getTitle() + " " + packageOffer.getSubTitle());
            pricePackage.setText(getString(R.string.upgrade_customer_price_card, packageOffer.getPrice()));
            quantityChannels.setText(String.valueOf(packageOffer.getSDChannelsCount()));
            quantityChannelsHD.setText(String.valueOf(packageOffer.getHDChannelsCount()));
            quantityEquipments.setText(String.valueOf(packageOffer.getTotalEquipments()));

            containerBoxes.addView(view);

        }
    }

    @Override
    public void showProductList(List<PackageOffer> packageOfferList) {
        // Chooses by list size: 0 replaces the packages area with the no-package chat layout and
        // ends the progress; 1 or 2 shows the chat prompt at once and hides the expand text and
        // arrow; 3 or more leave these views as laid out until show_all_packages is tapped.
        if (packageOfferList.size() <= 0) {
            layoutOpenChatNoPackage.setVisibility(View.VISIBLE);
            containerBoxes.setVisibility(View.GONE);
            packagesLayout.setVisibility(View.GONE);
            showProducts();
        } else if (packageOfferList.size() <= 2) {
            openChatButton.setVisibility(View.VISIBLE);
            openChatMessage.setVisibility(View.VISIBLE);
            moreOptionsTextView.setVisibility(View.GONE);
            arrowDown.setVisibility(View.GONE);
        }

        // The layout manager and adapter are rebuilt on every call, including for an empty list.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        packagesAdapter = new UpgradePackagesAdapter(this, packageOfferList);
        // The lambda captures this list, so the clicked position indexes the same list the adapter
        // was built from.
        packagesAdapter.setOnItemClickListener((adapterView, v, i, l) -> openPackageDetail(packageOfferList, adapterView, v, i, l));
        recyclerView.setAdapter(packagesAdapter);
    }

    private void openPackageDetail(List<PackageOffer> packageOfferList, AdapterView<?> adapterView, View view, int i, long l) {
        // i is the clicked position; the offer at that index goes to the detail screen together
        // with the current card, which may be null.
        PackageOffer packageOffer = packageOfferList.get(i);

        Intent intent = new Intent(this, UpgradeDetailActivity.class);
        intent.putExtra("upgrade_plan", packageOffer);
        intent.putExtra("customer_package", presenter.getCard());
        startActivity(intent);
    }

    @Override
    public void showProducts() {
        // Ends the loading state by hiding the progress indicator.
        hideProgress();
    }

    @Override
    public void hideProducts() {
        // Shows the progress indicator while products are being loaded.
        showProgress();
    }

    @Override
    public void showProductEmpty() {
        // Started for a result; its answer comes back to onActivityResult under
        // serviceErrorRequestCode.
        Intent intent = new Intent(this, ServiceErrorActivity.class);
        startActivityForResult(intent, serviceErrorRequestCode);
    }

    @Override
    public void setProductEnabled(boolean isProcessing) {
        // isProcessing picks the variant in UpgradeInProcessErrorActivity: true gives the wait
        // message, false the failure message with a chat button.
        Intent intent = new Intent(this, UpgradeInProcessErrorActivity.class);
        intent.putExtra("isProcessing", isProcessing);
        startActivity(intent);
    }

    @Override
    public void setProductVisible(boolean visible) {
        // The page event is sent every time this dialog is shown.
        analytics.setHashFromResource(R.string.gtm_technical_solutions_upgrade_page).send();

        UpgradePackageDialog dialog = new UpgradePackageDialog(this, visible);
        // Kept because inside the anonymous listener this refers to the listener, not the
        // activity.
        UpgradeHomeActivity activity = this;
        dialog.setListener(new UpgradePackageDialog.Listener() {

            @Override
            public void onAction() {
                analytics.setHashFromResource(R.string.gtm_technical_solutions_upgrade_chat_click).send();
                // Both branches first send the chat-click event; if visible is false the action
                // opens a sales chat, and if it is true it records the see-options event and only
                // closes the dialog, leaving the user on this screen.
                if (!visible) {
                    ChatWebActivity.startChatWithUrlAndFlow(activity, upgradeChatSource, customerId, SupportTypes.ServiceCode.CODE4_SALE);
                } else {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_upgrade_see_options_click).send();
                    dialog.dismiss();
                }
            }

            @Override
            public void onBack() {
                // Back from the dialog closes the whole activity, not just the dialog.
                analytics.setHashFromResource(R.string.gtm_technical_solutions_upgrade_back_click).send();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showProductName(String packageId) {
        // Only records an analytics event; String.format inserts packageId into the
        // packageIdMessage template.
        analytics.trackSelectContent(gaCategoryUpgrade,
                String.format(packageIdMessage, packageId),
                packageWrongInformations);
    }

    @Override
    public void showProductPair(String invoiceStatus, String messageInvoice) {
        // Only records an analytics event, with messageInvoice formatted into the
        // ineligible-client string and invoiceStatus as the last value.
        analytics.trackSelectContent(gaCategoryUpgrade,
                getString(R.string.upgrade_ineligible_client, messageInvoice),
                invoiceStatus);
    }

    @OnClick(R.id.show_all_packages)
    public void showAllPackagesClickListener() {
        // Once the adapter exists, swaps the expand text and arrow for the chat prompt, tells the
        // adapter to show every offer and redraws the whole list.
        if (packagesAdapter != null) {
            analytics.trackSelectContent(gaCategoryUpgrade,
                    gaHomeAction,
                    gaEventSeeAllPackages);

            moreOptionsTextView.setVisibility(View.GONE);
            arrowDown.setVisibility(View.GONE);
            openChatButton.setVisibility(View.VISIBLE);
            openChatMessage.setVisibility(View.VISIBLE);
            packagesAdapter.showAllPackages();
            packagesAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.button_open_chat)
    public void openChatButton() {
        // The current card's title feeds both the plan-type lookup and the sub-product parameter
        // before the chat opens.
        PackageOffer packageOffer = presenter.getCard();
        analytics.setHashFromResource(R.string.gtm_old_upgrade_package_open_chat_click)
                .putStringParam(R.string.gtm_param_product_name, analytics.getPlanType(packageOffer.getTitle()))
                .putStringParam(R.string.gtm_param_sub_product_name, packageOffer.getTitle())
                .send();

        ChatWebActivity.startChatWithUrl(this, upgradeChatSource, customerId);
    }

    @OnClick(R.id.button_open_chat_no_package)
    public void openChatNoPackage() {
        // Records the event before opening the same upgrade chat as the other chat button.
        analytics.trackSelectContent(
                gaCategoryUpgrade,
                gaHomeAction,
                gaEventOpenChat);

        ChatWebActivity.startChatWithUrl(this, upgradeChatSource, customerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the service-error request with RESULT_OK is handled; any other result, such as a
        // cancel, leaves this screen as it is.
        if (requestCode == serviceErrorRequestCode && resultCode == RESULT_OK) {

            // Result of ServiceErrorActivity: reload on TRY_AGAIN, otherwise leave
            if (data != null) {
                boolean tryAgain = data.getBooleanExtra("TRY_AGAIN", false);
                if (tryAgain) {
                    presenter.reset();
                } else {
                    onBackPressed();
                }
            } else {
                // A missing result intent is handled like declining to retry.
                onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity and still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideProductEmpty() {
        // Cancel only closes the dialog, while pay opens the negotiator chat rather than the
        // upgrade chat.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(titleDialogLateInvoice)
                .setMessage(messageDialogLateInvoice)
                .setNegativeButton(buttonCancelDialog, (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton(buttonPayInvoiceDialog, (dialog, which) -> openNegotiatorChat(dialog, which));
        builder.show();
    }

    private void openNegotiatorChat(DialogInterface dialog, int which) {
        // The qualified this is the activity; the dialog and button arguments are not used.
        ChatWebActivity.startChatWithType(UpgradeHomeActivity.this, SupportTypes.ChatType.NEGOTIATOR);
    }
}
