/*
 * Shows a Banner as a full-screen, untitled, fading dialog and sends the user from its call to
 * action to other screens. newInstance puts the banner and a segmentation flag in the fragment
 * arguments. onCreateDialog injects the tracker, the renderer and remote config; onCreateView then
 * reads the arguments, paints the background colour, cover image and button text, and sends a
 * screen event. Tapping the action button passes the banner to ItemRenderer.render and sends a
 * positive-interaction event. The dialog also implements ProfileView, whose open* methods mostly
 * start one destination (several only after a LoginManager login) and then dismiss, while
 * onDismiss tries to send a negative-interaction event on every dismissal.
 */
package br.com.prisavex.selfcare.ui.component;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.AdvertisementDialogSubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.ProfileModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity;
import br.com.prisavex.selfcare.features.quiz.QuizActivity;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesActivity;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsFragment;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.Banner;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.KAssistantAction;
import br.com.prisavex.selfcare.ui.activity.GuideActivity;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.activity.MyEquipmentActivity;
import br.com.prisavex.selfcare.ui.activity.PageActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity;
import br.com.prisavex.selfcare.ui.activity.TranslucideInternalWebActivity;
import br.com.prisavex.selfcare.ui.view.ProfileView;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements ProfileView and passes itself to ProfileModule in injectDependencies, so the open*
 * methods below serve as its navigation callbacks.
 */
public class AdvertisementDialog extends DialogFragment implements ProfileView {

    /**
     * AdvertisementDialog_ViewBinding wires this button to onClick; bindButtonText replaces its
     * layout text when the banner has an action title.
     */
    @BindView(R.id.button_advertisement_action)
    Button advertisementButton;

    /**
     * Glide fills this with the banner's cover image in loadBackground.
     */
    @BindView(R.id.image_advertisement)
    ImageView advertisementImage;

    /**
     * Gets the banner's colour as its background in loadBackground.
     */
    @BindView(R.id.view_advertisement)
    RelativeLayout relativeLayout;

    /**
     * Field-injected in onCreateDialog. onCreateView sends through it straight away, so injection
     * must happen first.
     */
    @Inject
    EventTracker analytics;

    /**
     * render(Banner) runs when the action button is tapped, and formatLabel(Banner) builds the URL
     * for logged internal links.
     */
    @Inject
    ItemRenderer advertisementManager;

    /**
     * Set only in onCreateView from the arguments and null before then; onDismiss wraps its use in
     * try/catch.
     */
    private Banner advertisement;
    /**
     * Reported to analytics as "sim" when true and "nao" when false.
     */
    private boolean analyticsEnabled;

    /**
     * Optional. Only openOffer reads it, and when it is null openOffer does nothing.
     */
    private ActionListener listener;

    /**
     * Holds the host activity while the in-debit DefaultDialog is open. This fragment is dismissed
     * right after that dialog is shown, so its button handlers use this field rather than
     * getActivity().
     */
    private Context debitHost;

    @BindString(R.string.ga_advertisement_action_my_data) String gaActionMyData;
    @BindString(R.string.ga_advertisement_action_my_equipment) String gaActionMyEquipment;
    @BindString(R.string.ga_advertisement_action_invoice) String gaActionFatura;
    @BindString(R.string.ga_advertisement_action_technical_issue) String gaActionTechnicalIssue;
    @BindString(R.string.ga_advertisement_action_payperview_optional) String gaActionOptional;
    @BindString(R.string.ga_advertisement_action_recharge) String gaActionRecharge;
    @BindString(R.string.ga_advertisement_action_payperview_list) String gaActionPayperviewList;
    @BindString(R.string.ga_advertisement_screen) String gaScreen;
    @BindString(R.string.ga_advertisement_category) String gaCategory;
    @BindString(R.string.ga_advertisement_action_cine_sky_lista) String gaActionCineSkyLista;
    @BindString(R.string.ga_advertisement_action_cine_sky_filme) String gaActionCineSkyFilme;
    @BindString(R.string.ga_advertisement_action_promocoes) String gaActionPromocoes;
    @BindString(R.string.ga_advertisement_action_visita_tecnica) String gaVisitaTecnica;
    @BindString(R.string.ga_advertisement_action_internal_link) String gaActionInternalLink;
    @BindString(R.string.ga_advertisement_action_internal_link_logged) String gaActionInternalLinkLogged;
    @BindString(R.string.ga_advertisement_action_external_link) String gaActionExternalLink;
    @BindString(R.string.ga_advertisement_action_guia_programacao) String gaActionGuiaProgramacao;
    @BindString(R.string.ga_advertisement_label_nao) String gaLabelNao;
    @BindString(R.string.ga_advertisement_label_sim) String gaLabelSim;
    /**
     * Read only in navigateToInternalWeb, where a boolean flag picks which web activity to open.
     */
    @Inject RemoteConfigManager featureFlags;

    /**
     * The values go in the arguments Bundle so they are restored if the framework recreates the
     * fragment, which is why the Banner must be Serializable.
     */
    public static AdvertisementDialog newInstance(Banner advertisement, boolean analyticsEnabled) {
        AdvertisementDialog dialog = new AdvertisementDialog();
        Bundle args = new Bundle();
        args.putSerializable("ADVERTISEMENT_ARG", advertisement);
        args.putBoolean("ADVERTISEMENT_ANALYTICS", analyticsEnabled);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment builds the dialog before it calls onCreateView, so doing the injection
        // here makes analytics available when the screen event is sent.
        injectDependencies(App.getAppComponent(getContext()));

        // A match-parent placeholder used as the dialog's content view.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before setContentView; requesting it after the
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black);
        // A match-parent window plus FLAG_FULLSCREEN lets the banner cover the whole screen,
        // status bar included.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any exception while the event is built or sent, such as an NPE when advertisement was
        // never read, is caught so that super.onDismiss still runs.
        try {
            analytics.putLowercaseString("hash", getString(R.string.gtm_advertisement_negative_interaction))
                    .putResourceLowercase(R.string.gtm_advertisement_param_nome_botao, getString(R.string.advertisement_dismiss_title).toLowerCase(Locale.ROOT), 4)
                    .putResourceLowercase(R.string.gtm_advertisement_param_id, advertisement.getId(), 18)
                    .putResourceLowercase(R.string.gtm_advertisement_param_nome, advertisement.getTitle(), 24)
                    .putResourceLowercase(R.string.gtm_advertisement_param_segmented, analyticsEnabled ? "sim" : "nao", 35)
                    .putStringParam(R.string.gtm_advertisement_param_action, advertisement.getAction())
                    .send();
        } catch (Exception e) {}
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_advertisement_dialog, container);
        // Binds the views, both click handlers and the ga* strings. This must come before
        // loadBackground and bindButtonText, which use the bound views.
        ButterKnife.bind(this, view);
        advertisement = (Banner) getArguments().getSerializable("ADVERTISEMENT_ARG");
        analyticsEnabled = getArguments().getBoolean("ADVERTISEMENT_ANALYTICS");
        // Both helpers dereference advertisement, so they run only after the arguments above are
        // read.
        loadBackground();
        bindButtonText();

        // A screen event is sent each time the view is created, so recreating the fragment sends
        // it again.
        analytics.putLowercaseString("hash", getString(R.string.gtm_advertisement_screen))
                .putResourceLowercase(R.string.gtm_advertisement_param_id, advertisement.getId(), 4)
                .putResourceLowercase(R.string.gtm_advertisement_param_nome, advertisement.getTitle(), 18)
                .putResourceLowercase(R.string.gtm_advertisement_param_segmented, analyticsEnabled ? "sim" : "nao", 24)
                .send();

        return view;
    }

    protected void injectDependencies(AppComponent appComponent) {
        AdvertisementDialogSubcomponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * The view binding attaches this to button_advertisement_action. It renders first and sends
     * the positive event afterwards, and it does not dismiss the dialog itself.
     */
    @OnClick
    public void onClick() {
        advertisementManager.render(advertisement);
        analytics.putLowercaseString("hash", getString(R.string.gtm_advertisement_positive_interaction))
                .putResourceLowercase(R.string.gtm_advertisement_param_nome_botao, advertisement.getActionTitle(), 4)
                .putResourceLowercase(R.string.gtm_advertisement_param_id, advertisement.getId(), 18)
                .putResourceLowercase(R.string.gtm_advertisement_param_nome, advertisement.getTitle(), 24)
                .putResourceLowercase(R.string.gtm_advertisement_param_segmented, analyticsEnabled ? "sim" : "nao", 35)
                .putStringParam(R.string.gtm_advertisement_param_action, advertisement.getAction())
                .send();
    }

    /**
     * Attached to button_advertisement_dismiss. dismissAllowingStateLoss does not throw when the
     * host has already saved its state, and onDismiss then sends the negative event.
     */
    @OnClick
    public void onClickButton() {
        dismissAllowingStateLoss();
    }

    @Override
    public void openQuiz(String quizSlug) {
        // If there is no context, nothing is launched and the dialog stays open.
        if (getContext() != null) {
            QuizActivity.launch(getContext(), quizSlug);
            dismiss();
        }
    }

    @Override
    public void openAssistant(String action) {
        // Only the activity, the fragment manager and the tracker are supplied; every other slot
        // is null.
        ActionContextImpl actionContext = new ActionContextImpl(
                getActivity(),
                getFragmentManager(),
                null,
                null,
                analytics,
                null,
                null,
                null);
        KAssistantAction kaction = new KAssistantAction(action, actionContext);
        kaction.execute();
        dismiss();
    }

    @Override
    public void openGuide(){
        startActivity(new Intent(getActivity(), GuideActivity.class));
        dismiss();
    }

    @Override
    public void openPayPerViewOptional(String catalogId) {
        Intent intent = new Intent(getActivity(), PayperviewOptionalActivity.class);
        intent.putExtra("PAYPERVIEW_ARG", catalogId);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void openPlayProgram(String assetId) {
        ProgramSheetActivity.start(getActivity(), assetId, "Program", "");
        dismiss();
    }

    @Override
    public void openPayPerViewList() {
        startActivity(new Intent(getActivity(), PayperviewListActivtity.class));
        dismiss();
    }

    @Override
    public void openRecharges() {
        startActivity(new Intent(getContext(), PrePaidRechargeStoreActivity.class));
        dismiss();
    }

    @Override
    public void openInvoices() {
        // Navigation runs inside the callback given to LoginManager, which receives a Context and
        // a UserSession.
        LoginManager.getInstance()
                .login(getContext(), this::navigateToInvoiceDetail);
    }

    private void navigateToInvoiceDetail(Context context, UserSession userSession) {
        // The callback may arrive after this fragment has been detached. In that case nothing
        // opens and the dialog is not dismissed. The same check guards the other login callbacks
        // below.
        if (getActivity() != null) {
            if (!userSession.isSelectedSignatureVerified()) {
                startActivity(new Intent(context, InvoiceDetailActivity.class));
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void openImageAndSignal() {
        LoginManager.getInstance()
                .login(getContext(), this::navigateToTechnicalIssues);
    }

    private void navigateToTechnicalIssues(Context context, UserSession userSession) {
        if (getActivity() != null) {
            // If the selected signature is in debit, a three-button DefaultDialog is shown in
            // place of the technical-issues screen, and an in-debit event is sent first.
            if (userSession.getSelectedSignature().isInDebit()) {
                analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit).send();

                // Captured before dismissAllowingStateLoss below detaches this fragment; the three
                // handlers use it later.
                debitHost = getActivity();
                new DefaultDialog.Builder(getActivity())
                        .setTitleRes(R.string.title_ops)
                        .setMessageRes(R.string.in_debit_dialog_message)
                        .addButton(R.string.negotiate_invoice, this::onNegotiateClicked, true)
                        .addButton(R.string.title_inform_payment, this::onInformPaymentClicked, false)
                        .addButton(R.string.not_now, this::onNotNowClicked, false)
                        .build()
                        .show();
            } else {
                startActivity(new Intent(context, TechnicalIssuesActivity.class));
            }
            // Runs in both branches, directly after the in-debit dialog has been shown.
            dismissAllowingStateLoss();
        }
    }

    private void onNegotiateClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_negotiateInvoice).send();

        dialog.dismiss();
        // Opens a negotiator chat from debitHost, because this fragment is already dismissed by
        // the time the button is tapped.
        ChatWebActivity.startChatWithType(debitHost, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPaymentClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_informPayment).send();

        dialog.dismiss();
        final Intent intent = new Intent(debitHost, InvoiceDetailActivity.class);
        // The activity is started from debitHost, not from this fragment, with
        // FLAG_ACTIVITY_NEW_TASK set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        debitHost.startActivity(intent);
    }

    private void onNotNowClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_notNow).send();

        // Only closes the in-debit dialog after its event is sent; no screen is opened.
        dialog.dismiss();
    }

    @Override
    public void openMyData() {
        LoginManager.getInstance()
                .login(getContext(), this::navigateToMyData);
    }

    private void navigateToMyData(Context context, UserSession userSession) {
        if (getActivity() != null) {
            startActivity(new Intent(context, MyDataHomeActivity.class));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void openMyEquipments() {
        LoginManager.getInstance()
                .login(getContext(), this::navigateToMyEquipment);
    }

    private void navigateToMyEquipment(Context context, UserSession userSession) {
        if (getActivity() != null) {
            startActivity(new Intent(context, MyEquipmentActivity.class));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void openCinema() {
        // When the host is TabActivity, it switches to the home tab in place. Otherwise it
        // launches TabActivity with actionValue "payperview".
        FragmentActivity activity = getActivity();
        if (activity instanceof TabActivity) {
            ((TabActivity) activity).selectTab(R.id.navigation_home);
        } else {
            Intent intent = new Intent(getContext(), TabActivity.class);
            intent.putExtra("actionValue", "payperview");
            // CLEAR_TOP removes any activities above an existing TabActivity in the task, so that
            // instance receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        dismiss();
    }

    @Override
    public void openCinemaContent(String catalogId) {
        Intent intent = new Intent(getActivity(), PayperviewDetailActivity.class);
        intent.putExtra("PAYPERVIEW_ID_ARG", catalogId);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void openPromotions() {
        Intent intent = new Intent(getActivity(), PageActivity.class);
        intent.putExtra("PAGE_ARG", "Promoções");
        intent.putExtra("PAGE_TITLE_ARG", "Promoções");
        startActivity(intent);
        dismiss();
    }

    @Override
    public void openLoggedInternalLink(final Banner banner) {
        LoginManager.getInstance()
                .login(getContext(), (context, userSession) -> navigateToInternalWeb(banner, context, userSession));
    }

    private void navigateToInternalWeb(Banner banner, Context context, UserSession userSession) {
        if (getActivity() != null) {
            // The URL comes from the renderer's formatLabel, not straight from the banner. When
            // the remote-config flag is true, the translucent web activity is chosen.
            String internalUrl = advertisementManager.formatLabel(banner);
            Intent intent;
            if (featureFlags.getBoolean("is_rock_in_rio_promotion_active")) {
                intent = new Intent(getActivity(), TranslucideInternalWebActivity.class);
            } else {
                intent = new Intent(getActivity(), InternalWebActivity.class);
            }
            intent.putExtra("INTERNAL_URL", internalUrl);
            intent.putExtra("TITLE", banner.getTitle());
            startActivity(intent);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void openInternalLink(String internalUrl) {
        Intent intent = new Intent(getActivity(), InternalWebActivity.class);
        intent.putExtra("INTERNAL_URL", internalUrl);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void openExternalLink(String externalUrl) {
        try {
            // Uri.parse is handed the raw string. If no installed app handles ACTION_VIEW for it,
            // an ActivityNotFoundException is thrown, caught, and a browser error dialog is shown;
            // the dialog is dismissed either way.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UiUtils.showBrowserErrorDialog(getActivity());
        }
        dismiss();
    }

    @Override
    public void openTechnicalVisit() {
        LoginManager.getInstance()
                .login(getContext(), this::navigateToTechnicalVisits);
    }

    private void navigateToTechnicalVisits(Context context, UserSession userSession) {
        if (getActivity() != null) {
            // getFragmentRouter returns null unless the host is TabActivity. In that case no
            // fragment is shown, but the dialog is still dismissed.
            com.d.a.FragmentController fragmentRouter = getFragmentRouter();
            if (fragmentRouter != null) {
                fragmentRouter.a(new TechnicalVisitsFragment());
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void openOffer(String analyticsKey) {
        // Only forwards the key; this method does not dismiss the dialog.
        if (listener != null) {
            listener.onAction(analyticsKey);
        }
    }

    @Override
    public void openSegmentationAction(String dismissMessage) {
        dismiss();
    }

    @Override
    public void openLogin() {
        // Logs in with a callback that does nothing and leaves the dialog open.
        LoginManager.getInstance().login(getContext(), (context, userSession) -> {});
    }

    private void loadBackground() {
        // A null or empty colour keeps the layout's own background. A string Color.parseColor
        // cannot read, for example "red-ish", makes it throw IllegalArgumentException, which is
        // caught and printed, leaving the background unchanged.
        if (!TextUtils.isEmpty(advertisement.getColor())) {
            try {
                relativeLayout.setBackgroundColor(Color.parseColor(advertisement.getColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An IllegalStateException from Glide is caught here, so view creation goes on without the
        // cover image.
        try {
            Glide.with(this)
                    .load(advertisement.getCoverImgUrl())
                    .apply(RequestOptions.centerCropTransform())
                    .into(advertisementImage);
        } catch (IllegalStateException ise) {
            f.a.AppLog.c("Erro ao tentar setar a imagem de fundo no dialog de propaganda", ise);
        }
    }

    private void bindButtonText() {
        // A null or empty action title keeps the button text from the layout.
        if (advertisement.getActionTitle() != null && !advertisement.getActionTitle().isEmpty()) {
            advertisementButton.setText(advertisement.getActionTitle());
        }
    }

    // Only available when hosted by TabActivity.
    private com.d.a.FragmentController getFragmentRouter() {
        // getActivity() is called again for the cast. A detached fragment fails the instanceof
        // test, so it also yields null.
        return getActivity() instanceof TabActivity
                ? ((TabActivity) getActivity()).getNavigator()
                : null;
    }

    /**
     * The listener is not kept in the arguments, so it is lost if the fragment is recreated and
     * has to be set again.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the analytics key that openOffer forwards.
     */
    public interface ActionListener {
        void onAction(String analyticsKey);
    }
}
