/*
 * Shows the detail screen for an optional or pay-per-view item and drives its purchase flow.
 * onCreate binds the views, passes the two serializable intent extras to the injected presenter
 * through showTask, then calls reset. The presenter answers through the TransferView callbacks,
 * which fill the header, description, buy buttons, banners and channel rows or open success,
 * failure, debt and onboarding dialogs. Tapping buy runs a login and then presenter.complete,
 * while confirming the rent dialog shows progress and calls presenter.bindTask. itemTitle and
 * itemPrice are written by showTransferPair and read later by the toolbar, the rent dialog and the
 * chat subjects.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.adapters.PayPerViewAdapter;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PayperviewOptionalDetailComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.ViewVModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Category;
import br.com.prisavex.selfcare.model.ContentGroup;
import br.com.prisavex.selfcare.model.ContentItem;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.TaskView;
import br.com.prisavex.selfcare.ui.ScobErrorDialog;
import br.com.prisavex.selfcare.ui.component.RightSpaceDecoration;
import br.com.prisavex.selfcare.ui.dialog.ErrorDialog;
import br.com.prisavex.selfcare.ui.view.TransferView;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Registers itself as a scroll listener on svPayperview, so each scroll of the content is passed
 * to the toolbar helper.
 */
public class PayperviewOptionalDetailActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, TransferView {
    /**
     * Used directly in onCreate, so injection must have filled it before that point.
     */
    @Inject
    TaskView presenter;

    @BindView(R.id.descricao)
    TextView description;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.containerBoxes)
    LinearLayout containerBoxes;
    @BindView(R.id.img_payperview_highlited)
    ImageView ivPayperviewHighlited;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.svPayperview)
    NestedScrollView svPayperview;

    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.headerSubTitle)
    TextView headerSubTitle;

    @BindString(R.string.tv_title_home)
    String tvTitleHome;
    @BindString(R.string.canais_opcionais)
    String canaisOpcionais;
    @BindString(R.string.compras)
    String compras;
    /**
     * Formatted in showConfirmRentDialog with itemTitle and then itemPrice as its two arguments,
     * so its placeholders must take values in that order.
     */
    @BindString(R.string.confirm_rent_message)
    String confirmRentMessage;
    @BindString(R.string.payperview_not_installed)
    String payperviewNotInstalled;

    /**
     * showTransferPair shows either this button or buttonAlreadyPay, unless its hide flag routes
     * it to setupBuyButton instead.
     */
    @BindView(R.id.btn_buy)
    Button buttonPay;
    @BindView(R.id.btn_already_buy)
    Button buttonAlreadyPay;

    @Inject
    RemoteConfigManager remoteConfigManager;

    @BindDimen(R.dimen.d_space_05)
    int space;
    /**
     * Passed to RightSpaceDecoration as the gap between items in every channel row built by
     * showTransferResult.
     */
    @BindDimen(R.dimen.d_space_1)
    int horizontalSpaceHeight;

    @BindString(R.string.ga_actionchannel_opcionais)
    String gaActionChannelOptiona;

    @BindString(R.string.ga_screen_channel_opcional_offer)
    String gaScreenChannelOpcionalOffer;
    @BindString(R.string.ga_screen_channel_opcional_championship)
    String gaScreenChannelOpcionalChampionship;
    @BindString(R.string.ga_screen_channel_opcional_confirmation1)
    String gaScreenChannelOpcionalConfirmation1;
    @BindString(R.string.ga_screen_channel_opcional_confirmation2)
    String gaScreenChannelOpcionalConfirmation2;
    @BindString(R.string.ga_screen_channel_opcional_denied)
    String gaScreenChannelOpcionalDenied;
    @BindString(R.string.ga_screen_channel_opcional_sucesso)
    String gaScreenChannelOpcionalSucesso;

    @BindString(R.string.ga_event_open_chat_from_opcional)
    String gaEventOpenChat;
    @BindString(R.string.ga_event_open_rent)
    String gaEventOpcionalRent;
    @BindString(R.string.ga_event_open_sign)
    String gaEventSignSuccess;
    @BindString(R.string.ga_event_open_buy_success)
    String gaEventBuySuccess;
    @BindString(R.string.ga_event_open_buy_error)
    String gaEventBuyError;
    @BindString(R.string.ga_event_open_buy_champion)
    String gaEventBuyChampion;
    @BindString(R.string.ga_category_buy_confirmation)
    String gaCategoryBuyConfirmation;
    @BindString(R.string.ga_event_generate_billet)
    String gaEventGenerateBillet;


    private TranslucidToolbarHelper toolbarHelper;

    private String melhorarPacoteTag = "app-melhorar-pacote";
    /**
     * Null until showTransferPair runs; the chat subjects treat that as an empty suffix.
     */
    private String itemTitle;
    private String itemPrice;
    private String productTitle;



    @Override
    protected void injectDependencies(AppComponent component) {
        // ViewVModule receives this activity, which is how the presenter gets the TransferView it
        // calls back; inject then fills the @Inject fields.
        PayperviewOptionalDetailComponentImpl.newBuilder()
                .appComponent(component)
                .viewVModule(new ViewVModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the layout is built so this activity enters with the left-in and left-out
        // animations.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payperview_optional_detail);
        // Must follow setContentView, because the @BindView lookups need the inflated views; every
        // bound field is null before this call.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
        }
        // Both extras are required: if either is missing, neither showTask call runs and the
        // presenter is only reset. When present, the optional item goes first and its detail
        // second.
        if (getIntent().hasExtra("PAYPERVIEW_OPTIONAL_ARG")
                && getIntent().hasExtra("PAYPERVIEW_OPTIONAL_DETAIL_ARG")) {

            presenter.showTask(getIntent().getSerializableExtra("PAYPERVIEW_OPTIONAL_ARG"));
            presenter.showTask(getIntent().getSerializableExtra("PAYPERVIEW_OPTIONAL_DETAIL_ARG"));
        }

        // The helper is created before the scroll listener is added, since onScrollChanged uses it
        // on the first scroll event.
        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
        svPayperview.getViewTreeObserver().addOnScrollChangedListener(this);

        presenter.reset();
    }

    @Override
    public void onScrollChanged() {
        // The current item title goes to the helper, so it receives null until showTransferPair
        // has run.
        toolbarHelper.onScroll(svPayperview, itemTitle);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the leaving transition slides the opposite way to the entrance set
        // in onCreate.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, goes through onBackPressed and so also
            // gets the exit animation.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_buy)
    public void onClickRent() {
        // The purchase starts only after login succeeds; onLoginSuccess ignores the context and
        // session it receives and just calls presenter.complete.
        LoginManager.getInstance().login(this, this::onLoginSuccess);
    }

    private void onLoginSuccess(Context context, UserSession userSession) {
        presenter.complete();
    }

    /**
     * Wraps one inflated channel row; its fields are ready as soon as the constructor returns.
     */
    class PortraitViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;

        public PortraitViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A full-screen translucent dialog whose two buttons both just dismiss it; callers fill
     * tvSubtitle before show.
     */
    class SuccessDialogViewHolder extends Dialog {
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        public SuccessDialogViewHolder(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            setContentView(R.layout.view_payperview_optional_modal_success);
            // The fade animation is set on the window attributes before show, so it applies when
            // the dialog appears and when it goes away.
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
            // Binding a Dialog looks up ids in its own content, so this must follow
            // setContentView.
            ButterKnife.bind(this);
        }

        @OnClick(R.id.bt_back_to_entretainment)
        public void backToEntretaiment() {
            dismiss();
        }

        @OnClick(R.id.bt_close)
        public void close() {
            dismiss();
        }

    }

    /**
     * Inner class, so openChat reads the activity's current itemTitle when tapped, not when the
     * dialog was built.
     */
    class FailureDialogViewHolder extends Dialog {
        @BindView(R.id.tv_error_header)
        TextView tvErrorHeader;
        @BindView(R.id.tv_error_title_one)
        TextView tvTitleOne;

        public FailureDialogViewHolder(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            setContentView(R.layout.view_payperview_optional_modal_failure);
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
            ButterKnife.bind(this);
        }

        @OnClick(R.id.bt_open_chat)
        public void openChat() {
            // The chat subject is the item title with spaces turned into hyphens, e.g. "Canal X"
            // gives "App-Opcionalerro-Canal-X". When StringUtils.isEmpty(itemTitle) is true, the suffix is
            // empty.
            String subject = !StringUtils.isEmpty(itemTitle) ? itemTitle.replace(" ", "-") : "";

            String url = ChatUrls.getDefaultChatUrl(getContext());
            ChatWebActivity.startChatWithUrl(getContext(),
                    String.format("App-Opcionalerro-%s", subject),
                    url);

            // The dialog is dismissed after the chat starts, so it is gone when the user comes
            // back.
            close();
        }

        @OnClick(R.id.bt_close)
        public void close() {
            dismiss();
        }
    }

    class FailureGenerateBilletDialogViewHolder extends Dialog {
        /**
         * Used to start the invoice screen and to read itemTitle, so it must be set before
         * openPayBillet or openChat runs.
         */
        PayperviewOptionalDetailActivity activity;

        @BindView(R.id.tv_error_header)
        TextView tvErrorHeader;
        @BindView(R.id.tv_error_title_one)
        TextView tvTitleOne;

        @OnClick(R.id.btn_pay_billet)
        public void openPayBillet() {

            // The current profile is read fresh from shared preferences on each tap rather than
            // cached by the dialog.
            SessionStorage storage = new SessionStorage(new SharedPreferencesStore(getContext()));
            UserSession userSession = storage.getCurrentProfile();

            Intent intent = new Intent(activity, TabActivity.class);
            intent.putExtra("main_position", 15);
            // Takes the first invoice of the selected signature, so that invoice list must be
            // non-empty or get(0) throws. TabActivity receives it along with main_position set to
            // 15.
            intent.putExtra("invoice", (Serializable) userSession.getSelectedSignature().getInvoiceList().get(0));
            activity.startActivity(intent);
            close();
        }

        @OnClick(R.id.bt_open_chat)
        public void openChat() {
            // For an item titled "Canal X" this gives "Canal-X", and the subject below becomes
            // "App-Opcionalscob-Canal-X", opened at the online chat URL rather than the default
            // one.
            String subject = !StringUtils.isEmpty(activity.itemTitle) ? activity.itemTitle.replace(" ", "-") : "";

            ChatWebActivity.startChatWithUrl(getContext(),
                    String.format("App-Opcionalscob-%s", subject),
                    ChatUrls.getOnlineChatUrl(getContext()));

            close();
        }

        @OnClick(R.id.bt_close)
        public void close() {
            dismiss();
        }

        protected FailureGenerateBilletDialogViewHolder() {
            super(null);
        }
    }

    @Override
    public void showTransfer() {
        // Any progress shown by onConfirmRent is hidden first so it does not stay behind the error
        // dialog.
        hideProgress();

        new ScobErrorDialog(this).show();

    }

    @Override
    public void hideTransfer() {
        // Shows the winback onboarding fragment under the tag onboardingWinbackFragment.
        OnboardingDialogFragment
                .setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                .show(getSupportFragmentManager(), "onboardingWinbackFragment");
    }

    @Override
    public void showTransferLoading() {
        // A three-button debt dialog: negotiate opens the negotiator chat, inform payment opens
        // InvoiceDetailActivity, and not now only dismisses.
        new DefaultDialog.Builder(this)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, this::onNegotiateInvoice, true)
                .addButton(R.string.title_inform_payment, this::onInformPayment, false)
                .addButton(R.string.not_now, DefaultDialog::dismiss, false)
                .build()
                .show();
    }

    private void onNegotiateInvoice(DefaultDialog dialog) {
        // Each handler dismisses the dialog before leaving, so it is not left open behind the new
        // screen.
        dialog.dismiss();
        ChatWebActivity.startChatWithType(this, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPayment(DefaultDialog dialog) {
        dialog.dismiss();

        Intent intent = new Intent(PayperviewOptionalDetailActivity.this, InvoiceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void hideTransferLoading() {
        // Shows the error and then turns the buy button into its disabled form through
        // setupBuyButton.
        new ErrorDialog(this, true).show();
        setupBuyButton();
    }

    class BannerViewHolder {
        @BindView(R.id.banner)
        ImageView banner;

        public BannerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds a banner box only when StringUtils.isEmpty(detailBanner) is false. The banner is clickable only if an
     * Android link is also set. Views are appended to containerBoxes, so repeated calls stack
     * banners.
     */
    @Override
    public void showTransferItem(OptionalItem item) {
        if (!StringUtils.isEmpty(item.getDetailBanner())) {
            // Inflating with containerBoxes as parent but not attaching gives the view that
            // parent's layout params; addView below does the attaching.
            View view = getLayoutInflater().inflate(R.layout.view_payperview_optional_detail_banner, containerBoxes, false);
            BannerViewHolder holder = new BannerViewHolder(view);

            Glide.with(this)
                    .load(item.getDetailBanner())
                    .apply(RequestOptions.centerInsideTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.banner);
            containerBoxes.addView(view);

            if (!StringUtils.isEmpty(item.getDetailBannerLinkAndroid())) {
                // The lambda keeps item, so the link is read when the banner is tapped.
                holder.banner.setOnClickListener((v) -> {
                    openBannerLink(item, v);
                });
            }
        }
    }

    private void openBannerLink(OptionalItem item, View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // If no installed app can handle this URI, startActivity throws ActivityNotFoundException.
        i.setData(Uri.parse(item.getDetailBannerLinkAndroid()));
        startActivity(i);
    }

    @Override
    public void removeTransferItem(OptionalItem item) {
        // Opens the chat screen with an empty first argument and the item's internal link.
        ChatWebActivity.startChatWithUrlReplace(this, "", item.getInternalLink(), true);
    }


    @Override
    public void updateTransferItem(OptionalItem item) {
        // Hands the item's external link to whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getExternalLink()));
        startActivity(intent);
    }

    @Override
    public void showTransferPair(ProductGroup productGroup, OptionalItem item, boolean hide) {
        // These cached values feed the toolbar, the rent confirmation text and the chat subjects
        // used later.
        this.productTitle = productGroup.getTitle();
        this.itemTitle = item.getTitle();
        this.itemPrice = item.getPrice();
        this.itemTitle = item.getTitle();

        String headerTitle = StringUtils.isEmpty(item.getHeaderTitle()) ? "" : item.getHeaderTitle();
        String headerTitle2 = StringUtils.isEmpty(item.getHeaderTitle2()) ? "" : item.getHeaderTitle2();
        // The two parts are joined with one space: "Canal" and "Premium" give "Canal Premium", so
        // the first color covers 0 to 5 and the second starts at indexOf("Premium"), 6, and ends
        // at 13. An empty part still leaves the space.
        String headerTitleText = headerTitle + " " + headerTitle2;
        Spannable spannableHeaderTitle = new SpannableString(headerTitleText);
        if (!StringUtils.isEmpty(headerTitle) && !StringUtils.isEmpty(item.getHeaderTitleColor())) {
            int headerTitleStart = headerTitleText.indexOf(headerTitle);
            int headerTitleEnd = headerTitle.length() + headerTitleStart;

            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for text it cannot parse.
            spannableHeaderTitle.setSpan(new ForegroundColorSpan(Color.parseColor(item.getHeaderTitleColor())),
                    headerTitleStart, headerTitleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!StringUtils.isEmpty(headerTitle2) && !StringUtils.isEmpty(item.getHeaderTitleColor2())) {
            int headerTitleStart2 = headerTitleText.indexOf(headerTitle2);
            int headerTitleEnd2 = headerTitle2.length() + headerTitleStart2;

            spannableHeaderTitle.setSpan(new ForegroundColorSpan(Color.parseColor(item.getHeaderTitleColor2())),
                    headerTitleStart2, headerTitleEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // this. is needed here because the local String headerTitle shadows the TextView field.
        this.headerTitle.setText(spannableHeaderTitle);

        String headerSubTitle = item.getHeaderSubTitle();
        this.headerSubTitle.setText(StringUtils.isEmpty(headerSubTitle) ? "" : headerSubTitle);

        Glide.with(this)
                .load(item.getBackgroundImage())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivPayperviewHighlited);

        description.setText(item.getLongDescription());

        // The price is inserted into the localized buy label whichever of the three branches below
        // is taken.
        buttonPay.setText(getString(R.string.payperview_opcionals_details_buy, item.getPrice()));
        // hide takes precedence over purchase state; in that branch neither button's visibility is
        // changed, and only the buy button is restyled.
        if (hide) {
            setupBuyButton();
        } else if (item.isAlreadyPurchased()) {
            buttonAlreadyPay.setVisibility(View.VISIBLE);
            buttonPay.setVisibility(View.GONE);
        } else {
            buttonAlreadyPay.setVisibility(View.GONE);
            buttonPay.setVisibility(View.VISIBLE);
        }
    }

    // Swallows clicks on the disabled buy button.
    private static void onPayClicked(View view) {}

    private void setupBuyButton() {
        buttonPay.setTextSize(12f);
        buttonPay.setMaxLines(2);
        buttonPay.setClickable(false);
        buttonPay.setActivated(false);
        buttonPay.setBackgroundColor(getResources().getColor(R.color.white_20));
        // setOnClickListener makes the button clickable again and replaces the listener bound to
        // onClickRent, so taps now reach only the empty onPayClicked.
        buttonPay.setOnClickListener(view -> onPayClicked(view));

        SessionSettings storage = new SessionStorage(new SharedPreferencesStore(PayperviewOptionalDetailActivity.this));
        UserSession userSession = storage.getCurrentProfile();
        // The verified check runs first, so a trial profile whose signature is both verified and
        // active gets the first message. With no active trial the button keeps the price text set
        // earlier.
        if (storage.isTrialActive() && userSession.isSelectedSignatureVerified()) {
            buttonPay.setText("Este conte\u00fado n\u00e3o est\u00e1 dispon\u00edvel para\nclientes pr\u00e9-pago.");
        } else if (storage.isTrialActive() && userSession.isSelectedSignatureActive()) {
            buttonPay.setText("Este conte\u00fado n\u00e3o est\u00e1 dispon\u00edvel para\nclientes banda larga.");
        }
    }

    @Override
    public void showTransferResult(ContentGroup content) {
        List<ContentItem> details = content.getInnerDetails();


        // A null or empty list adds nothing, so no empty channel section appears.
        if ((details != null) && !details.isEmpty()) {
            View view = getLayoutInflater().inflate(R.layout.view_payperview_optional_detail_channels_landscape, containerBoxes, false);
            PortraitViewHolder holder = new PortraitViewHolder(view);
            PayPerViewAdapter mAdapter = new PayPerViewAdapter(this, details);
            mAdapter.setOnItemClickListener(this::onChannelItemClick);

            holder.title.setText(content.getTitle());
            holder.subtitle.setText(content.getSubtitle());


            // Stops the horizontal list from joining the outer NestedScrollView's nested
            // scrolling, leaving vertical scrolling to the page.
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            holder.recyclerView.addItemDecoration(new RightSpaceDecoration(horizontalSpaceHeight));
            holder.recyclerView.setAdapter(mAdapter);

            // Each call appends another row below any banners and rows already in containerBoxes.
            containerBoxes.addView(view);
        }
    }


    private void onChannelItemClick(AdapterView adapterView, View view, int position, long id) {
        // The clicked row's tag must hold a ContentItem for this cast; position and id are not
        // used.
        ContentItem item = (ContentItem) view.getTag();
        showChannelDialog(item);
    }

    @Override
    public void showTransferMessage(String title1, String title2) {
        hideProgress();

        FailureDialogViewHolder holder = new FailureDialogViewHolder(this);
        // title2 goes to the first body line and title1 to the header.
        holder.tvTitleOne.setText(title2);
        holder.tvErrorHeader.setText(title1);
        holder.show();
    }


    @Override
    public void confirmTransferItem(OptionalItem item) {
        hideProgress();

        SuccessDialogViewHolder holder = new SuccessDialogViewHolder(this);
        // Only the subtitle is filled; the two title views keep the text from the layout.
        holder.tvSubtitle.setText(StringUtils.isEmpty(item.getPurchaseSuccessMessage()) ? "" : item.getPurchaseSuccessMessage());
        holder.show();

        // Marked after the dialog is shown, so a later showTransferPair with this same object
        // shows the already-bought button.
        item.setAlreadyPurchased(true);
    }

    @Override
    public void refreshTransfer() {

        // No category or extra listener here, so confirming calls presenter.bindTask with null.
        showConfirmRentDialog(null, null);
    }

    public void showConfirmRentDialog(Category category, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_just_one_more_step);
        builder.setMessage(String.format(confirmRentMessage, itemTitle, itemPrice))
                .setPositiveButton(R.string.button_confirm, (dialog, id) -> onConfirmRent(listener, category, dialog, id))
                .setNegativeButton(R.string.cancel, (dialog, id) -> onCancelRent(dialog, id))
                .setOnCancelListener((dialog) -> onRentCancelled(dialog));
        builder.create().show();
    }

    private void onConfirmRent(DialogInterface.OnClickListener listener, Category category, DialogInterface dialog, int id) {
        if (listener != null) {
            // The optional listener runs before progress appears and before the presenter is asked
            // to bind.
            listener.onClick(dialog, id);
        }
        showProgress();
        presenter.bindTask(category);
    }

    private void onCancelRent(DialogInterface dialog, int id) {
        dialog.dismiss();
        // The cancel button and backing out of the dialog both end in hideProgress, so neither
        // path leaves a spinner.
        hideProgress();
    }

    private void onRentCancelled(DialogInterface dialog) {
        hideProgress();
    }

    /**
     * Shows the channel's description, number and cover. The cover loads only when
     * StringUtils.isEmpty(coverDetail) is false; otherwise the layout's default image stays.
     */
    private void showChannelDialog(ContentItem item) {
        final Dialog dialog = new Dialog(this);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_payperview_optional_detail_channel);

        // These lookups return null if the layout lacks the ids, and the setText calls below would
        // then throw.
        TextView channelDescription = (TextView) dialog.findViewById(R.id.channelDescription);
        ImageView channelImage = (ImageView) dialog.findViewById(R.id.channelImage);
        TextView channelNumber = (TextView) dialog.findViewById(R.id.channelNumber);

        Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);

        channelDescription.setText(item.getDescription());
        channelNumber.setText(item.getChannel());
        if (!StringUtils.isEmpty(item.getCoverDetail())) {
            Glide.with(this)
                    .load(item.getCoverDetail())
                    .into(channelImage);
        }
        // The close button cancels rather than dismisses; no cancel listener is set on this
        // dialog.
        cancelButton.setOnClickListener((view) -> cancelDialog(dialog, view));

        dialog.show();
    }

    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
    }
}
