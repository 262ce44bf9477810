/*
 * Shows a pay-per-view optional product screen. On create it sets up the toolbar, passes any
 * PAYPERVIEW_ARG extra to the injected presenter, shows progress and calls presenter.reset(). The
 * OffersView callbacks then fill a fixed header (background, logo, description, play button) and
 * append sections into the container LinearLayout, each a RecyclerView with its own adapter. The
 * fields chatId, trailerUrl and optionalTitle are written by those callbacks and read later by the
 * trailer, chat and detail navigation, so each stays null until its callback has run. A purchase
 * goes through an alert that calls presenter.bindAccount and shows progress, which the success and
 * failure dialog callbacks hide.
 */
package br.com.prisavex.selfcare.ui.activity;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration;
import br.com.prisavex.selfcare.deprecated.helper.TopSpacingDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PayperviewOptionalComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.PayperviewOptionalModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductCategories;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.adapter.OffersAdapter;
import br.com.prisavex.selfcare.ui.adapter.OptionalListAdapter;
import br.com.prisavex.selfcare.ui.adapter.PayperviewListPortraitAdapter;
import br.com.prisavex.selfcare.ui.adapter.PayperviewOptionalSoccerEventAdapter;
import br.com.prisavex.selfcare.ui.dialog.FailureTransactionDialog;
import br.com.prisavex.selfcare.ui.dialog.SuccessTransactionDialog;
import br.com.prisavex.selfcare.ui.view.OffersView;
import br.com.prisavex.selfcare.ui.view.holder.PayperviewOfferViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PayperviewOptionalPortraitViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PayperviewOptionalSoccerEventViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PayperviewOptionalViewHolder;
import br.com.prisavex.selfcare.util.AppInstallChecker;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class PayperviewOptionalActivity extends BaseActivity implements OffersView {

    /**
     * Filled by the component built in injectDependencies; it must be non-null by the time
     * onCreate reaches showAccount and reset.
     */
    @Inject
    AccountView presenter;

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_optional_logo)
    ImageView ivOptionalLogo;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.view_gradient)
    View gradientBottom;
    @BindView(R.id.rl_header_optional)
    RelativeLayout rlHeaderOptional;
    @BindView(R.id.sv_payperview)
    NestedScrollView svPayperview;
    /**
     * Hidden until showOfferGroup sees the matching optional type or showOfferMessage supplies a
     * chat id; its click runs rentChat.
     */
    @BindView(R.id.bt_subscribe_chat)
    Button btSubscribeBbb;

    @BindString(R.string.payperview_activity_home)
    String tvTitleHome;
    @BindString(R.string.payperview_not_installed)
    String payperviewNotInstalled;

    @BindString(R.string.open_chat)
    String titleButtonOpenChat;
    @BindString(R.string.cancel)
    String titleCancel;
    @BindString(R.string.title_just_one_more_step)
    String titleOpenChat;
    @BindString(R.string.payperview_optional_chat_message)
    String titleOpenChatMessage;

    /**
     * Pixel spacing handed to the item decorations of the vertical choices list and the horizontal
     * portrait and soccer-event rows.
     */
    @BindDimen(R.dimen.space_2)
    int space;

    @BindDimen(R.dimen.padding_small_button)
    int marginBottomDecorator;

    @BindString(R.string.ga_action_payperview)
    String gaHomeAction;
    @BindString(R.string.ga_screen_channel_opcional)
    String gaScreenChannelOpcional;
    @BindString(R.string.ga_action_channnels_optional)
    String gaActionChannelOptional;
    @BindString(R.string.ga_event_video)
    String gaEventVideo;
    @BindString(R.string.ga_event_single_event)
    String gaEventSingleEvent;
    @BindString(R.string.ga_category_optional_channels)
    String gaOptinalChannelsCategory;

    /**
     * Set only by showOfferMessage and passed to the chat screen by rentChat, so it is still null
     * if the button was revealed by showOfferGroup or the chat dialog was reached through
     * openOptionalDetail.
     */
    private String chatId;
    /**
     * Set by showOfferGroup and by showOfferDetail (when the program has an offer); read by
     * watchTrailer.
     */
    private String trailerUrl;
    /**
     * Set by the same two callbacks; read by the toolbar scroll handler, the trailer intent and
     * the detail intents, so it can be null if none of them has run.
     */
    private String optionalTitle;

    private TranslucidToolbarHelper toolbarHelper;

    /**
     * Builds the screen's component from the app component plus a module constructed with this
     * activity, then injects the presenter field.
     */
    @Override
    protected void injectDependencies(AppComponent appComponent) {
        PayperviewOptionalComponentImpl.newBuilder()
                .appComponent(appComponent)
                .payperviewOptionalModule(new PayperviewOptionalModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payperview_optional);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the setup is guarded; the title starts empty and
        // onScrollChanged later passes optionalTitle to the toolbar helper.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // The extra is optional; without it showAccount is skipped, but progress and reset still
        // run.
        if (getIntent().hasExtra("PAYPERVIEW_ARG")) {
            presenter.showAccount(getIntent().getSerializableExtra("PAYPERVIEW_ARG"));
        }

        // The helper must exist before the scroll listener is registered, because onScrollChanged
        // dereferences it on every scroll.
        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
        svPayperview.getViewTreeObserver().addOnScrollChangedListener(this);

        // Progress stays visible until a callback such as showOfferGroup, showOfferChoices,
        // hideOfferMessage, showOffer or showOfferFor calls hideProgress.
        showProgress();
        presenter.reset();

    }

    @Override
    public void onScrollChanged() {
        // Runs on every scroll change; optionalTitle may still be null before showOfferGroup or
        // showOfferDetail has run.
        toolbarHelper.handleScroll(svPayperview, optionalTitle);
    }

    @OnClick(R.id.iv_play)
    public void watchTrailer() {
        // The trailer screen opens only when this check passes, with payperviewNotInstalled given
        // to the check; the URL and title go as the "trailer" and "titulo" extras and are null if
        // no group was shown yet.
        if (AppInstallChecker.isYouTubeEnabled(this, payperviewNotInstalled)) {
            final Intent trailerIntent = new Intent(this, TrailerActivity.class);
            trailerIntent.putExtra("trailer", trailerUrl);
            trailerIntent.putExtra("titulo", optionalTitle);
            startActivity(trailerIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.refresh();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow enabled in onCreate acts as back; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {
        Intent detailIntent;
        // Relies on the clicked view carrying its ProductGroup as its tag; any other tag type
        // throws ClassCastException.
        ProductGroup productGroup = (ProductGroup) view.getTag();
        detailIntent = new Intent(this, PayperviewOptionalDetailActivity.class);
        detailIntent.putExtra("PAYPERVIEW_OPTIONAL_DETAIL_ARG", productGroup);
        startActivity(detailIntent);
    }

    @Override
    public void showOfferGroup(final ProductGroup productGroup) {
        // The background is center-cropped and the logo loaded unchanged; both cross-fade in.
        Glide.with(this).load(productGroup.getBackgroundImage()).apply(RequestOptions.centerCropTransform()).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(ivBackground);

        Glide.with(this).load(productGroup.getCover()).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(ivOptionalLogo);

        // Hides the gradient and sets the header to the home box height; showOfferDetail does the
        // same with the offer height, so whichever runs last decides the header size.
        gradientBottom.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams params = rlHeaderOptional.getLayoutParams();
        params.height = Math.round(getResources().getDimension(R.dimen.payperview_optional_detail_home_box_height));
        rlHeaderOptional.setLayoutParams(params);

        Glide.with(this).load(productGroup.getBackgroundImage()).
                apply(RequestOptions.centerCropTransform()).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(ivBackground);

        Glide.with(this).load(productGroup.getCover()).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(ivOptionalLogo);

        tvDescription.setText(productGroup.getDescription());

        // The play button is only ever made visible here, never hidden; it appears when the
        // YouTube value is non-null and non-empty.
        if (productGroup.getYoutube() != null && !productGroup.getYoutube().isEmpty() && productGroup.getYoutube().length() > 0)
            ivPlay.setVisibility(View.VISIBLE);

        hideProgress();

        optionalTitle = productGroup.getTitle();
        trailerUrl = productGroup.getYoutube();

        // The null check comes first, so equals is never called on a null type; only the category
        // constant reveals the subscribe button.
        if (productGroup.getOptionalType() != null && productGroup.getOptionalType().equals(ProductCategories.bbbCategory)) {
            btSubscribeBbb.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showOfferDetail(final Program program, final ProductGroup productGroup) {
        // With no offer nothing changes at all, so title, trailer and header keep whatever
        // showOfferGroup set.
        if (program.getOffer() != null) {
            gradientBottom.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams params = rlHeaderOptional.getLayoutParams();
            params.height = Math.round(getResources().getDimension(R.dimen.payperview_optional_detail_offer_height));
            rlHeaderOptional.setLayoutParams(params);

            Glide.with(this).load(program.getOffer().getBackgroundImage()).
                    apply(RequestOptions.centerCropTransform()).
                    transition(DrawableTransitionOptions.withCrossFade()).
                    into(ivBackground);

            optionalTitle = productGroup.getTitle();
            trailerUrl = productGroup.getYoutube();
            // Tints the play drawable with SRC_ATOP, which keeps the drawable's alpha and replaces
            // its colour.
            ContextCompat.getDrawable(this, R.drawable.player_play).setColorFilter(ContextCompat.getColor(this, R.color.vermelho_sky),
                    PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    public void showOfferWithChoices(final String title, final ProductGroup productGroup, final List<OptionalItem> itemList) {
        // Inflated with attachToRoot false so the layout params come from container, then added
        // explicitly at the end; each call appends a new section rather than replacing one.
        final View optionalListView = getLayoutInflater().inflate(R.layout.view_payperview_optional_list, container, false);
        final PayperviewOptionalViewHolder viewHolder = new PayperviewOptionalViewHolder(optionalListView);
        final OptionalListAdapter offerListAdapter = new OptionalListAdapter(this, itemList);
        viewHolder.tvSectionTitle.setText(title);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rvOptinals.setLayoutManager(layoutManager);
        viewHolder.rvOptinals.setAdapter(offerListAdapter);
        viewHolder.rvOptinals.addItemDecoration(new TopSpacingDecoration(space));
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        viewHolder.rvOptinals.setNestedScrollingEnabled(false);
        // The lambda captures productGroup, so a row click knows which group its item belongs to.
        offerListAdapter.setOnItemClickListener((adapterView, view, i, l) -> onOptionalItemClick(productGroup, adapterView, view, i, l));

        container.addView(optionalListView);
    }

    private void onOptionalItemClick(ProductGroup productGroup, AdapterView<?> adapterView, View view, int i, long l) {
        // Requires the row's tag to be an OptionalItem.
        OptionalItem item = (OptionalItem) view.getTag();
        openOptionalDetail(productGroup, item);
    }

    @Override
    public void showOffers(final List<Program> offers) {
        final View portraitView = getLayoutInflater().inflate(R.layout.view_optional_payperview_portrait, container, false);
        final PayperviewOptionalPortraitViewHolder viewHolder = new PayperviewOptionalPortraitViewHolder(portraitView);
        final PayperviewListPortraitAdapter offerListAdapter = new PayperviewListPortraitAdapter(this, offers, true);
        offerListAdapter.setOnItemClickListener((adapterView, view, i, l) -> onPortraitItemClick(offers, adapterView, view, i, l));

        // Title and subtitle come from the first program's type; with an empty list they stay as
        // inflated and the empty row is still added.
        if (offers.size() > 0) {
            final Program offer = offers.get(0);
            viewHolder.tvTitle.setText(offer.getType().getStrTitleResource());
            viewHolder.tvSubTitle.setText(offer.getType().getStrSubtitleResource());
        }

        viewHolder.rvPortrait.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.rvPortrait.setAdapter(offerListAdapter);
        viewHolder.rvPortrait.addItemDecoration(new MarginItemDecoration(space));
        viewHolder.rvPortrait.setNestedScrollingEnabled(false);

        container.addView(portraitView);
    }

    private void onPortraitItemClick(List<Program> offers, AdapterView<?> adapterView, View view, int i, long l) {
        // Uses the click position as an index into the list captured when the section was built,
        // so adapter positions must match list order; the detail screen is started for a result
        // with request code 12.
        final Program offer = offers.get(i);
        final Intent detailIntent = new Intent(this, PayperviewDetailActivity.class);
        detailIntent.putExtra("PAYPERVIEW_ARG", offer);
        detailIntent.putExtra("PAYPERVIEW_OPTIONAL_TITLE_ARG", optionalTitle);
        startActivityForResult(detailIntent, 12);
    }

    @Override
    public void appendOffers(final List<Program> offers) {
        // Same pattern as showOffers but with no title row, its own adapter and the horizontal
        // orientation set through setOrientation.
        final View soccerEventView = getLayoutInflater().inflate(R.layout.view_optional_payperview_soccer_event, container, false);
        final PayperviewOptionalSoccerEventViewHolder viewHolder = new PayperviewOptionalSoccerEventViewHolder(soccerEventView);
        final PayperviewOptionalSoccerEventAdapter offerListAdapter = new PayperviewOptionalSoccerEventAdapter(this, offers);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvSoccerEvent.setLayoutManager(layoutManager);
        viewHolder.rvSoccerEvent.setAdapter(offerListAdapter);
        viewHolder.rvSoccerEvent.addItemDecoration(new MarginItemDecoration(space));
        viewHolder.rvSoccerEvent.setNestedScrollingEnabled(false);
        offerListAdapter.setOnItemClickListener((adapterView, view, i, l) -> onSoccerEventItemClick(offers, adapterView, view, i, l));

        container.addView(soccerEventView);
    }

    private void onSoccerEventItemClick(List<Program> offers, AdapterView<?> adapterView, View view, int i, long l) {
        // Same navigation as onPortraitItemClick: position indexes the captured list, and the
        // program plus optionalTitle go to the detail screen.
        final Program offer = offers.get(i);
        final Intent detailIntent = new Intent(this, PayperviewDetailActivity.class);
        detailIntent.putExtra("PAYPERVIEW_ARG", offer);
        detailIntent.putExtra("PAYPERVIEW_OPTIONAL_TITLE_ARG", optionalTitle);
        startActivityForResult(detailIntent, 12);
    }

    @Override
    public void showOfferMessage(String chatId) {
        // Stores the chat id for rentChat and reveals the subscribe button.
        this.chatId = chatId;
        btSubscribeBbb.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOfferMessage(String chatId) {
        // Only ends the progress indicator; the subscribe button keeps its current visibility.
        hideProgress();
    }

    @OnClick(R.id.bt_subscribe_chat)
    public void rentChat() {

        // Asks before leaving for chat: Cancel only dismisses, while the positive button dismisses
        // and starts ChatWebActivity with chatId and the default chat URL built from this
        // activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(titleOpenChat);
        dialog.setMessage(titleOpenChatMessage);
        dialog.setNegativeButton(titleCancel, (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.setPositiveButton(titleButtonOpenChat, (dialog12, which) -> {
            dialog12.dismiss();
            ChatWebActivity.startChatWithUrl(
                    PayperviewOptionalActivity.this,
                    chatId,
                    ChatUrls.getDefaultChatUrl(PayperviewOptionalActivity.this));
        });
        dialog.show();
    }

    private void openOptionalDetail(ProductGroup productGroup, OptionalItem item){
        // A null internal link opens the detail screen with both the item and its group; any
        // non-null link, even an empty one, leads to the chat confirmation instead.
        if(productGroup.getInternalLink() == null) {
            final Intent detailIntent = new Intent(this, PayperviewOptionalDetailActivity.class);
            detailIntent.putExtra("PAYPERVIEW_OPTIONAL_DETAIL_ARG", item);
            detailIntent.putExtra("PAYPERVIEW_OPTIONAL_ARG", productGroup);
            startActivity(detailIntent);
        }else {
            rentChat();
        }
    }

    @Override
    public void showOfferChoices(ProductGroup optional, final List<OptionalItem> programs) {
        // Unlike the other sections, this list gets no item decoration and no click listener here;
        // progress is hidden before the section is added.
        final View offersView = getLayoutInflater().inflate(R.layout.view_payperview_offers_list, container, false);
        final PayperviewOfferViewHolder viewHolder = new PayperviewOfferViewHolder(offersView);
        final OffersAdapter offerListAdapter = new OffersAdapter(this, programs);

        hideProgress();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rcvOffers.setLayoutManager(layoutManager);
        viewHolder.rcvOffers.setAdapter(offerListAdapter);
        viewHolder.rcvOffers.setNestedScrollingEnabled(false);

        container.addView(offersView);

    }

    @Override
    public void showOfferFor(String error, final Program offerProgram) {
        hideProgress();
        // Progress ends first, then the dialog receives the error, the program's offer and its
        // title.
        new FailureTransactionDialog(this, error, offerProgram.getOffer(), offerProgram.getTitle()).show();
    }

    @Override
    public void showOffer(final Program offer) {
        hideProgress();
        new SuccessTransactionDialog(this, offer).show();
    }

    @Override
    public void onOfferSelected(final OptionalItem offer) {
        // Shows the offer description with Continue and Cancel, and Continue leads to
        // confirmPurchase; offer.getOffer() must be non-null.
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("");
        alert.setMessage(offer.getOffer().getDescription());
        alert.setPositiveButton(R.string.title_continue, (dialogInterface, i) -> confirmPurchase(offer, dialogInterface, i));
        alert.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dismissDialog(dialogInterface, i));
        alert.create().show();
    }

    private void confirmPurchase(OptionalItem offer, DialogInterface dialogInterface, int i) {
        // Starts the purchase through the presenter and shows progress, which showOffer and
        // showOfferFor hide when they open their result dialogs.
        presenter.bindAccount(offer);
        showProgress();
    }


    /**
     * Static because it needs no activity state; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
