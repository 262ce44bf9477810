/*
 * Builds a pay-per-view screen and turns calls on its CartView methods into views, screens and
 * dialogs. onCreateView inflates the layout, binds the annotated fields and resets the presenter.
 * After that, one method fills the highlight area with a trailer or an image, and others append
 * portrait rows, two-column grids or banners to a single container. Further methods open web
 * pages, detail screens or dialogs. Clicks recover a Program, usually from a view tag, and pass it
 * to presenter.showSelection. Purchase requests go through LoginManager, then branch on the
 * session's debit, signature and permission flags.
 */
package br.com.prisavex.selfcare.ui.fragment;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.PayperviewFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.HistoryModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.SelectionListView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.OptionalAction;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.ui.adapter.PayperviewListLandscapeAdapter;
import br.com.prisavex.selfcare.ui.adapter.PayperviewListPortraitAdapter;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.component.RatingView;
import br.com.prisavex.selfcare.ui.view.CartView;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayperviewFragment extends BaseFragment implements ViewTreeObserver.OnScrollChangedListener, CartView {

    /**
     * ButterKnife.bind in onCreateView fills the view fields below, and unbind in onDestroyView
     * clears them again. Outside that window they are null.
     */
    @BindView(R.id.fl_payperview_container) FrameLayout flContainer;
    @BindView(R.id.vv_payperview_trailer) ScalableVideoView vvPayperviewTrailer;
    @BindView(R.id.view_ppv_trailer) View payperviewTrailerContainer;
    @BindView(R.id.view_ppv_highlited) View payperviewHighlitedContainer;
    @BindView(R.id.iv_ppv_highlited) ImageView ivPayperviewHighlited;
    @BindView(R.id.sv_payperview) ScrollView svPayperview;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_destaque) TextView tvDestaque;
    @BindView(R.id.rating)
    RatingView rating;
    @BindView(R.id.tv_ppv_title) TextView tvPpvTitle;
    @BindView(R.id.btn_see_more) LinearLayout btSeeMore;
    /**
     * Every row, grid and banner added by the show methods is appended here in the order the calls
     * arrive. Nothing in this class removes them.
     */
    @BindView(R.id.ll_container) LinearLayout container;
    @BindView(R.id.view_highlight_container) View highlightContainer;
    @BindView(R.id.progress_container) View progressContainer;

    /**
     * Margin passed to MarginItemDecoration for both the portrait list and the landscape grid.
     */
    @BindDimen(R.dimen.space_normal) int space;
    @BindColor(R.color.transparent) int colorTransparent;
    @BindColor(R.color.minhasky_red) int colorMinhaSkyRed;
    /**
     * Compared with a program's description in showCartItemStatus to send that program down the
     * upgrade path.
     */
    @BindString(R.string.moreChannels) String moreChannels;
    @BindString(R.string.gaAction_payPerView) String gaActionPayperview;
    @BindString(R.string.gaCategory_optionalChannels) String gaOptinalChannelsCategory;
    @BindString(R.string.gaAction_channelOptional) String gaActionChannelOptional;
    @BindString(R.string.gaAction_buy) String gaActionBuy;
    @BindString(R.string.gaAction_home) String gaHomeAction;
    @BindString(R.string.compras) String compras;
    /**
     * Compared with a program's description to detect an additional-point purchase. The in-debit
     * dialog handlers compare against the same resource to choose their analytics hashes.
     */
    @BindString(R.string.additional_point) String additionalPoint;
    @BindString(R.string.messageDialogLateInvoice) String messageDialogLateInvoice;
    @BindString(R.string.titleDialogLateInvoice) String titleDialogLateInvoice;
    @BindString(R.string.buttonPayInvoiceDialog) String buttonPayInvoiceDialog;
    @BindString(R.string.buttonCancelDialog) String buttonCancelDialog;
    /**
     * Passed to the toolbar helper on every scroll change.
     */
    @BindString(R.string.title_home) String tvTitleHome;
    @BindString(R.string.canaisOpcionais) String canaisOpcionais;
    /**
     * Body of the confirmation dialog shown before a purchase goes on to login.
     */
    @BindString(R.string.chatMessage) String chatMessage;

    /**
     * featureFlags supplies the is_upgrade_active flag. Together with remoteConfig and analytics,
     * it is also handed to the context of the optional action in removeCartItem.
     */
    RemoteConfigManager featureFlags;
    RemoteConfigRepository remoteConfig;
    EventTracker analytics;

    /**
     * Static, and cleared when the fragment's view is destroyed. A view can have only one
     * parent, which is why onCreateView detaches it before returning it again.
     */
    static View cachedView;

    private TranslucidToolbarHelper toolbarHelper;

    private PayperviewListPortraitAdapter portraitAdapter;
    /**
     * Last list given to showCartDiff. onResume sorts it again into portraitAdapter, so returning
     * to the screen can reorder the row without new data.
     */
    private List<Program> payperviewList;
    private Unbinder unbinder;

    /**
     * Receives the reset, clear, sort and selection calls made by this fragment.
     */
    SelectionListView presenter;

    public static PayperviewFragment newInstance() {
        return new PayperviewFragment();
    }

    public enum HeaderStyle {
        RED,
        TRANSPARENT
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detach first: a view that still has a parent cannot be added to the new container, and
        // adding it would throw.
        if (cachedView != null) {
            ViewGroup parent = (ViewGroup) cachedView.getParent();
            if (parent != null) parent.removeView(cachedView);
        }
        try {
            // A fresh layout is inflated on every call and replaces the static reference. This
            // fragment's annotated fields are then bound to the new layout.
            cachedView = inflater.inflate(R.layout.fragment_payperview, container, false);
            unbinder = ButterKnife.bind(this, cachedView);
        } catch (InflateException e) {
            // keep the previously inflated view
        }

        // Presenter state is reset and cleared each time a view is created, so data shown in an
        // earlier view is not carried into the new one.
        presenter.reset();
        presenter.clear();
        return cachedView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The status bar colour can only be set from Lollipop onward. Older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both fields stay null until showCartDiff has run, so a resume before any data arrives
        // does nothing.
        if (portraitAdapter != null && payperviewList != null) {
            // Example: if the stored list holds three programs, the adapter receives
            // presenter.sort's ordering of those three. notifyDataSetChanged then redraws the
            // whole row.
            portraitAdapter.setItems(presenter.sort(payperviewList));
            portraitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null after unbinding means a second onDestroyView skips this step,
        // because a repeated unbind would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing the static reference stops the destroyed view hierarchy from being held after
        // the view is gone.
        cachedView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override protected void inject(AppComponent appComponent) {
        // Builds the injector from the app component plus a HistoryModule built around this
        // fragment, then injects into this fragment.
        PayperviewFragmentInjector.builder() //
                .appComponent(appComponent) //
                .historyModule(new HistoryModule(this)) //
                .build() //
                .inject(this); //
    }

    private void loadTrailer(String trailerUrl) {
        // Both views become visible at once (duration 0), so the trailer area shows while the
        // video is still preparing.
        UiUtils.fadeIn(vvPayperviewTrailer, 0);
        UiUtils.fadeIn(payperviewTrailerContainer, 0);

        try {
            Uri url = Uri.parse(trailerUrl);
            vvPayperviewTrailer.setDataSource(getContext(), url);
            vvPayperviewTrailer.setLooping(true);
            // Looping is set before prepare, so the trailer repeats once it starts. playTrailer is
            // the listener that runs when the player is ready.
            vvPayperviewTrailer.prepare(PayperviewFragment.this::playTrailer);
        } catch (IOException e) {
            // If the source cannot be set or prepared, the error is logged. The trailer views stay
            // visible, but no video plays.
            Log.e("Payperview", "Fragment", e);
        }
    }

    /**
     * The MediaPlayer argument is not used; playback starts through the view itself.
     */
    private void playTrailer(MediaPlayer mp) {
        try {
            vvPayperviewTrailer.start();
        } catch (Exception e) {
            // playback failures are ignored
        }
    }

    private void loadHighlightImage(String url) {
        // The image views are shown at once, then Glide loads the image asynchronously,
        // center-cropped to fill the view.
        UiUtils.fadeIn(ivPayperviewHighlited, 0);
        UiUtils.fadeIn(payperviewHighlitedContainer, 0);
        Glide.with(this).load(url).apply(RequestOptions.centerCropTransform()).into(ivPayperviewHighlited);
    }

    /**
     * Holds the three views of one banner inflated in showCartItem. Its binding happens in the
     * constructor, and this class never unbinds it.
     */
    class BannerViewHolder {
        @BindView(R.id.tv_banner_title) TextView tvTitle;
        @BindView(R.id.tv_banner_description) TextView tvDescription;
        @BindView(R.id.iv_banner) ImageView ivBackground;

        public BannerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void showCartItemGroup(Program highlight, List<Program> programs) {
        highlightContainer.setVisibility(View.VISIBLE);

        tvPpvTitle.setText(highlight.getTitle());
        tvDestaque.setText(highlight.getSubtitle());

        // The tag keeps the highlighted program on the button. The click itself uses the captured
        // highlight and programs.
        btSeeMore.setTag(highlight);
        btSeeMore.setOnClickListener(v -> onHighlightClicked(highlight, programs, v));

        // A program with no mini trailer URL falls back to its background image. Otherwise the
        // trailer plays and the image views are not touched.
        if (highlight.getMiniTrailerUrl() == null) {
            loadHighlightImage(highlight.getBackgroundUrl());
        } else {
            loadTrailer(highlight.getMiniTrailerUrl());
        }

        // A null rating leaves the RatingView unchanged.
        if (highlight.getRating() != null) rating.setRating(highlight.getRating());
    }

    /**
     * view is not used. Navigation passes the group's list together with the highlighted program.
     */
    private void onHighlightClicked(Program program, List<Program> programs, View view) {
        navigateToDetail(program, programs);
    }

    @Override
    public void showCartDiff(List<Program> ppvList, List<Program> diffList) {
        payperviewList = ppvList;
        // Inflated with attachToRoot false so the row gets layout params from container. It is
        // then added explicitly at the end of the method.
        View portrait = getActivity().getLayoutInflater().inflate(R.layout.view_payperview_portrait, container, false);
        PortraitViewHolder portraitViewHolder = new PortraitViewHolder(portrait);
        portraitAdapter = new PayperviewListPortraitAdapter(getActivity(), ppvList, true);
        // Item clicks navigate with diffList, while the header click opens ppvList. The two lists
        // therefore reach different screens.
        portraitAdapter.setOnItemClickListener((parent, view, position, id) -> onPortraitItemClick(diffList, parent, view, position, id));

        // Titles come from the first program's type. An empty list keeps the header texts from the
        // layout, but the empty row is still added.
        if (ppvList.size() > 0) {
            Program headerProgram = ppvList.get(0);
            portraitViewHolder.tvTitle.setText(headerProgram.getType().getStrTitleResource());
            portraitViewHolder.tvSubTitle.setText(headerProgram.getType().getStrSubtitleResource());
        }

        // A horizontal LinearLayoutManager puts all programs on one scrollable line.
        portraitViewHolder.rvPortrait.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        portraitViewHolder.rvPortrait.setAdapter(portraitAdapter);
        portraitViewHolder.rvPortrait.addItemDecoration(new MarginItemDecoration(space));
        portraitViewHolder.rlLandscapeHeader.setOnClickListener(view -> openPayperviewList(ppvList, view));
        container.addView(portrait);
    }

    private void onPortraitItemClick(List<Program> programs, AdapterView<?> parent, View view, int position, long id) {
        // The adapter must tag each item view with its Program. position and id are ignored.
        Program program = (Program) view.getTag();
        navigateToDetail(program, programs);
    }

    private void openPayperviewList(List<Program> movies, View view) {
        Intent intent = new Intent(getActivity(), PayperviewListActivtity.class);
        // The cast needs the list's runtime class to be Serializable, as ArrayList is; any other
        // class throws ClassCastException here.
        intent.putExtra("PAYPERVIEW_LIST_ARG", (Serializable) movies);
        startActivity(intent);
    }

    @Override public void showCartItems(List<Program> programs) {
        View landscape = getActivity().getLayoutInflater().inflate(R.layout.view_payperview_landscape, container, false);
        // Unlike the portrait row, this adapter is not kept in a field, so onResume never re-sorts
        // it.
        PayperviewListLandscapeAdapter landscapeAdapter = new PayperviewListLandscapeAdapter(getActivity(), programs, true);
        LandscapeViewHolder landscapeViewHolder = new LandscapeViewHolder(landscape);
        landscapeAdapter.setOnItemClickListener(this::onLandscapeItemClick);

        if (programs.size() > 0) {
            Program headerProgram = programs.get(0);
            landscapeViewHolder.tvTitle.setText(headerProgram.getType().getStrTitleResource());
            landscapeViewHolder.tvSubTitle.setText(headerProgram.getType().getStrSubtitleResource());
        }

        // Two columns: for example, five programs fill three rows, and the last row holds one
        // item.
        landscapeViewHolder.rvLandscape.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        landscapeViewHolder.rvLandscape.setAdapter(landscapeAdapter);
        landscapeViewHolder.rvLandscape.addItemDecoration(new MarginItemDecoration(space));
        container.addView(landscape);
    }

    private void onLandscapeItemClick(AdapterView<?> parent, View view, int position, long id) {
        Program program = (Program) view.getTag();
        // Landscape items navigate with no accompanying list.
        navigateToDetail(program, null);
    }

    @Override public void showCartItem(Program offer) {
        View banner = getActivity().getLayoutInflater().inflate(R.layout.view_payperview_banner, container, false);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(banner);
        // The program's background is the default. When getOffer() is not null, the offer's
        // background image replaces it.
        String bannerUrl = offer.getBackgroundUrl();

        if (offer.getOffer() != null) {
            bannerUrl = offer.getOffer().getBackgroundImage();
        }

        Glide.with(this).load(bannerUrl).transition(DrawableTransitionOptions.withCrossFade()).into(bannerViewHolder.ivBackground);

        // Other layout types show only the image. Their text views keep whatever the layout
        // defines.
        if (offer.getLayoutType() == LayoutType.BANNER_WITH_TITLE) {
            bannerViewHolder.tvDescription.setText(offer.getDescription());
            bannerViewHolder.tvTitle.setText(offer.getTitle());
        }

        // navigateToDetailFromView reads this tag back when the banner is clicked.
        banner.setTag(offer);
        banner.setOnClickListener(this::onBannerClick);
        container.addView(banner);
    }

    private void onBannerClick(View view) {
        navigateToDetailFromView(view, null);
    }

    @Override
    public void showCartMessage(String message, PayPerViewType type) {
        try {
            // message is passed as the URL for the internal web screen. type is not used.
            Intent intent = new Intent(getActivity(), InternalWebActivity.class);
            intent.putExtra("INTERNAL_URL", message);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UiUtils.showBrowserErrorDialog(getActivity());
        }
    }

    @Override
    public void hideCartMessage(String message, PayPerViewType type) {
        try {
            // message is parsed as a URI and handed to any app that handles ACTION_VIEW. If no app
            // handles it, the browser error dialog appears instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
        } catch (ActivityNotFoundException e) {
            UiUtils.showBrowserErrorDialog(getActivity());
        }
    }

    /**
     * Returns the host activity, so the result is null whenever the fragment is not attached.
     * showInDebitDialog checks for that.
     */
    @Override public Context getContext() {
        return getActivity();
    }

    @Override public void showProgress2() {
        // Fades progress in over 400 ms; dismissProgress fades it out over the same time.
        UiUtils.fadeInAnimated(progressContainer, 400);
    }

    @Override
    public void dismissProgress() {
        UiUtils.fadeOutAnimated(progressContainer, 400);
    }

    @Override
    public void showCartItemStatus(Program program, UserSession session) {
        // getDescription must be non-null because equals is called on it. The upgrade check runs
        // first, so a more-channels program with the flag on never reaches the debit check. If the
        // flag is off, that program falls through to the other branches.
        if (program.getDescription().equals(moreChannels) && featureFlags.getBoolean("is_upgrade_active")) {
            LoginManager.getInstance().login(getContext(), this::onUpgradeLogin);
        } else if (session != null && session.getSelectedSignature().isInDebit() && additionalPoint.equals(program.getDescription())) {
            analytics.setHashFromResource(R.string.gtm_store_additionalPoint_inDebit).send();
            showInDebitDialog(program.getDescription());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.title_just_one_more_step);
            // Confirm leads to login and purchase handling. Cancel closes the dialog and fades out
            // progress.
            builder.setMessage(chatMessage) //
                    .setPositiveButton(R.string.button_confirm, (d, i) -> onConfirmPurchase(program, d, i)) //
                    .setNegativeButton(R.string.cancel, (d, i) -> dismissDialog(d, i));
            builder.create().show();
        }
    }

    private void onUpgradeLogin(Context context, UserSession session) {
        // The description passed here is not the additional-point string. Every button in the
        // resulting dialog therefore sends its upgrade-package hash.
        if (session.getSelectedSignature().isInDebit()) {
            analytics.setHashFromResource(R.string.gtm_store_upgradePackage_inDebit).send();
            showInDebitDialog(getString(R.string.ga_action_more_channels_in_debit_dialog));
        } else {
            startActivity(new Intent(getActivity(), UpgradeHomeActivity.class));
        }
    }

    private void onConfirmPurchase(Program program, DialogInterface d, int i) {
        checkLoginForPurchase(program);
    }

    private void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
        dismissProgress();
    }

    /**
     * description only chooses which analytics hash each button sends: the additional-point string
     * selects those hashes, and any other value selects the upgrade-package ones.
     */
    public void showInDebitDialog(String description) {
        if (getContext() == null) return;
        new DefaultDialog.Builder(getContext()).setTitleRes(R.string.title_ops).setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, dialog -> negotiateInvoiceClick(description, dialog), true)
                .addButton(R.string.title_inform_payment, dialog -> informPaymentClick(description, dialog), false)
                .addButton(R.string.not_now, dialog -> notNowClick(description, dialog), false).build().show();
    }

    private void negotiateInvoiceClick(String description, DefaultDialog dialog) {
        if (getString(R.string.additional_point).equals(description)) {
            analytics.setHashFromResource(R.string.gtm_store_additionalPoint_inDebit_negotiateInvoice).send();
        } else {
            analytics.setHashFromResource(R.string.gtm_store_upgradePackage_inDebit_negotiateInvoice).send();
        }
        dialog.dismiss();
        ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.NEGOTIATOR);
    }

    private void informPaymentClick(String description, DefaultDialog dialog) {
        if (getString(R.string.additional_point).equals(description)) {
            analytics.setHashFromResource(R.string.gtm_store_additionalPoint_inDebit_informPayment).send();
        } else {
            analytics.setHashFromResource(R.string.gtm_store_upgradePackage_inDebit_informPayment).send();
        }
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), InvoiceDetailActivity.class);
        // Starts the invoice screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    private void notNowClick(String description, DefaultDialog dialog) {
        if (getString(R.string.additional_point).equals(description)) {
            analytics.setHashFromResource(R.string.gtm_store_additionalPoint_inDebit_notNow).send();
        } else {
            analytics.setHashFromResource(R.string.gtm_store_upgradePackage_inDebit_notNow).send();
        }
        dialog.dismiss();
    }

    @Override public void removeCartGroup(Program offer, List<Program> diffList) {
        Intent intent = new Intent(getActivity(), PayperviewDetailActivity.class);
        // offer goes into the extras as is. The ArrayList copy makes the list extra Serializable
        // whatever type diffList has.
        intent.putExtra("PAYPERVIEW_ARG", offer);
        intent.putExtra("PAYPERVIEW_LINEAR_LIST_ARG", new ArrayList<>(diffList));
        // Started for a result with request code 12.
        startActivityForResult(intent, 12);
    }

    @Override
    public void removeCartItem(Program offer) {
        // An OptionalAction is built from the program's optional type and a context of activity,
        // fragment manager, analytics, flags, action factory and remote config. It is then started
        // with the same program.
        new OptionalAction(offer.getOptionalType(),
                new ActionContextImpl(getActivity(), getFragmentManager(), null, null, analytics, featureFlags,
                        new ActionFactory(remoteConfig), remoteConfig)).startOptional(offer);
    }

    /**
     * Holds the views of one portrait row built in showCartDiff. It is bound in the constructor
     * and never unbound by this class.
     */
    class PortraitViewHolder {
        @BindView(R.id.tv_portrait_title) TextView tvTitle;
        @BindView(R.id.tv_portrait_subtitle) TextView tvSubTitle;
        @BindView(R.id.rv_portrait_movies) RecyclerView rvPortrait;
        @BindView(R.id.rl_portrait_header_container) RelativeLayout rlLandscapeHeader;

        PortraitViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one landscape grid built in showCartItems. llLandscapeHeader is bound
     * here but never given a listener.
     */
    class LandscapeViewHolder {
        @BindView(R.id.tv_landscape_title) TextView tvTitle;
        @BindView(R.id.tv_landscape_subtitle) TextView tvSubTitle;
        @BindView(R.id.rv_landscape_channels) RecyclerView rvLandscape;
        @BindView(R.id.ll_landscape_header_container) LinearLayout llLandscapeHeader;

        public LandscapeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void showCartEmpty() {
        // Shows the see-more button and highlight subtitle and fades progress out. hideCartEmpty
        // does the reverse.
        btSeeMore.setVisibility(View.VISIBLE);
        tvDestaque.setVisibility(View.VISIBLE);
        dismissProgress();
    }

    @Override
    public void hideCartEmpty() {
        btSeeMore.setVisibility(View.GONE);
        tvDestaque.setVisibility(View.GONE);
        showProgress2();
    }

    @Override
    public void onScrollChanged() {
        // Delegates each scroll change to the toolbar helper, together with the scroll view and
        // the home title.
        toolbarHelper.onScroll(svPayperview, tvTitleHome);
    }

    public void navigateToDetail(Program program, List<Program> programs) {
        presenter.showSelection(program, programs);
    }

    public void navigateToDetailFromView(View view, List<Program> programs) {
        // The view must carry a Program tag. Banners set this tag in showCartItem.
        Program program = (Program) view.getTag();
        presenter.showSelection(program, programs);
    }

    private void checkLoginForPurchase(Program program) {
        // Purchase handling continues only in the login callback, with the session that login
        // provides.
        LoginManager.getInstance().login(getContext(), (context, session) -> handlePurchaseLogin(program, context, session));
    }

    /**
     * Opening the home tab does not end this method; the purchase check below still runs. When
     * isPurchasePermission() is true, chat opens with the program's chat and the default chat URL.
     */
    private void handlePurchaseLogin(Program program, Context context, UserSession session) {
        if (session.isHasMoreSignatures()) startActivity(App.getTabIntent(getContext()));

        if (session.isPurchasePermission()) {
            ChatWebActivity.startChatWithUrl(getContext(), program.getChat(), ChatUrls.getDefaultChatUrl(getContext()));
        } else if (!session.isPurchasePermission()) {
            // Shown when the session lacks purchase permission. The final null argument is passed
            // straight to showAlertDialog.
            showAlertDialog("Ops!", "Seu usuário não tem permissão para efetuar compras", null);
        }
    }

}
