/*
 * Builds two kinds of object from card data: view holders for home cards, chosen by an integer
 * view type, and BaseAction objects, chosen by an action tag string. createActionFromItem unpacks
 * a CardAction and hands its tag, content page id and value to createAction, which switches on the
 * tag. A few tags also check feature flags from the RemoteConfigRepository or a boolean from the
 * ActionContext. createViewHolder is static and does not use the repository. Unknown tags fall
 * back to an empty action, while unknown view types yield null.
 */
package br.com.prisavex.selfcare.ui.util;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Card;
import br.com.prisavex.selfcare.model.CardAction;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.action.ActionPlayVideoDelegate;
import br.com.prisavex.selfcare.ui.action.ActionPlayVideoRedirect;
import br.com.prisavex.selfcare.ui.action.ActionOpenProgram;
import br.com.prisavex.selfcare.ui.action.ActionOptionalItemPurchase;
import br.com.prisavex.selfcare.ui.action.ActionTechnicalVisits;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.action.BroadbandAction;
import br.com.prisavex.selfcare.ui.action.ChangePaymentDateAction;
import br.com.prisavex.selfcare.ui.action.ChannelAction;
import br.com.prisavex.selfcare.ui.action.ChatAction;
import br.com.prisavex.selfcare.ui.action.CompanyAction;
import br.com.prisavex.selfcare.ui.action.ContentPageAction;
import br.com.prisavex.selfcare.ui.action.EmptyAction;
import br.com.prisavex.selfcare.ui.action.EmptyAction2;
import br.com.prisavex.selfcare.ui.action.ExternalLinkAction;
import br.com.prisavex.selfcare.ui.action.FeedbackAppAction;
import br.com.prisavex.selfcare.ui.action.FeedbackSkyAction;
import br.com.prisavex.selfcare.ui.action.FullScreenVideoAction;
import br.com.prisavex.selfcare.ui.action.GuideSearchAction;
import br.com.prisavex.selfcare.ui.action.InternalWebAction;
import br.com.prisavex.selfcare.ui.action.InternalWebAction2;
import br.com.prisavex.selfcare.ui.action.InvoiceAction;
import br.com.prisavex.selfcare.ui.action.InvoiceAction2;
import br.com.prisavex.selfcare.ui.action.InvoiceChangeMopAction;
import br.com.prisavex.selfcare.ui.action.InvoiceDetailAction;
import br.com.prisavex.selfcare.ui.action.KAssistantAction;
import br.com.prisavex.selfcare.ui.action.LoginAction;
import br.com.prisavex.selfcare.ui.action.MusicMenuAction;
import br.com.prisavex.selfcare.ui.action.MyDataAction;
import br.com.prisavex.selfcare.ui.action.MyRechargesAction;
import br.com.prisavex.selfcare.ui.action.NegotiatorAction;
import br.com.prisavex.selfcare.ui.action.OptionalAction;
import br.com.prisavex.selfcare.ui.action.PayperviewDetailAction;
import br.com.prisavex.selfcare.ui.action.PayperviewListAction;
import br.com.prisavex.selfcare.ui.action.PayperviewOptionalAction;
import br.com.prisavex.selfcare.ui.action.PayperviewSheetAction;
import br.com.prisavex.selfcare.ui.action.PlanSignatureAction;
import br.com.prisavex.selfcare.ui.action.PlayVideoAction;
import br.com.prisavex.selfcare.ui.action.ProgramSheetAction;
import br.com.prisavex.selfcare.ui.action.PurchasesAction;
import br.com.prisavex.selfcare.ui.action.QuizAction;
import br.com.prisavex.selfcare.ui.action.QuizOrPromoAction;
import br.com.prisavex.selfcare.ui.action.ReceiptsAction;
import br.com.prisavex.selfcare.ui.action.RechargeAction;
import br.com.prisavex.selfcare.ui.action.RemoteControlAction;
import br.com.prisavex.selfcare.ui.action.RemoteControlHomeAction;
import br.com.prisavex.selfcare.ui.action.SettingsAction;
import br.com.prisavex.selfcare.ui.action.TabAction;
import br.com.prisavex.selfcare.ui.action.TechnicalIssuesAction;
import br.com.prisavex.selfcare.ui.action.TechnicalSolutionsAction;
import br.com.prisavex.selfcare.ui.action.TermsOfUseAction;
import br.com.prisavex.selfcare.ui.action.TermsOfUseDirectAction;
import br.com.prisavex.selfcare.ui.action.UpgradeAction;
import br.com.prisavex.selfcare.ui.action.WifiOnlyAction;
import br.com.prisavex.selfcare.ui.holder.BannerImageViewHolder;
import br.com.prisavex.selfcare.ui.holder.BaseCardViewHolder;
import br.com.prisavex.selfcare.ui.holder.CarouselViewHolder;
import br.com.prisavex.selfcare.ui.holder.HeaderViewHolder;
import br.com.prisavex.selfcare.ui.holder.HighlightViewHolder;
import br.com.prisavex.selfcare.ui.holder.ImageViewHolder;
import br.com.prisavex.selfcare.ui.holder.InvoiceViewHolder;
import br.com.prisavex.selfcare.ui.holder.ParagraphViewHolder;
import br.com.prisavex.selfcare.ui.holder.PosterImageViewHolder;
import br.com.prisavex.selfcare.ui.holder.TechnicalVisitViewHolder;
import br.com.prisavex.selfcare.ui.holder.TitleViewHolder;
import br.com.prisavex.selfcare.ui.holder.VideoViewHolder;

public class ActionFactory {

    /**
     * Only createAction reads this, for the content page and program sheet flags. It is set at
     * construction and never replaced.
     */
    private RemoteConfigRepository config;

    /**
     * The repository must be non-null for the InternalUrl, PayperviewDetail and
     * PayperviewSerieDetail tags, because those branches call config.getFlags().
     */
    public ActionFactory(RemoteConfigRepository config) {
        this.config = config;
    }

    /**
     * The CardAction's getAction becomes the tag, so a CardAction with a null action makes
     * createAction throw NullPointerException from its string switch.
     */
    public BaseAction createActionFromItem(CardAction action, EventTracker eventTracker,
                                           ActionContext context) {
        return createAction(action.getAction(), action.getContentPageId(), action.getValue(),
                eventTracker,
                context);
    }

    /**
     * Each view type picks one layout and one holder class, and each holder is inflated against
     * viewGroup without being attached. View types outside 1 to 11 leave the holder null, so
     * callers must handle a null result.
     */
    public static BaseCardViewHolder createViewHolder(ViewGroup viewGroup, EventTracker eventTracker,
                                                      int viewType, ActionContext actionContext,
                                                      Card card) {
        BaseCardViewHolder holder = null;
        try     {
            // The checks are not in numeric order (1, 3, 2, 5, 4 and so on), but each value
            // matches exactly one branch, so the order does not change the result.
            if (viewType == 1) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_header, viewGroup, false);
                holder = new HeaderViewHolder(view, actionContext);
            } else if (viewType == 3) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_image, viewGroup, false);
                holder = new ImageViewHolder(view, actionContext);
            } else if (viewType == 2) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_video, viewGroup, false);
                holder = new VideoViewHolder(view, actionContext);
            } else if (viewType == 5) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_paragraph, viewGroup, false);
                holder = new ParagraphViewHolder(view, actionContext);
            } else if (viewType == 4) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_title, viewGroup, false);
                holder = new TitleViewHolder(view, actionContext);
            } else if (viewType == 6) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_highlight, viewGroup, false);
                // This is the only holder built with the card; the other branches ignore the card
                // parameter.
                holder = new HighlightViewHolder(view, actionContext, card);
            } else if (viewType == 7) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_invoice, viewGroup, false);
                holder = new InvoiceViewHolder(view, actionContext);
            } else if (viewType == 8) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_technical_visit, viewGroup, false);
                holder = new TechnicalVisitViewHolder(view, actionContext);
            } else if (viewType == 9) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_carousel, viewGroup, false);
                holder = new CarouselViewHolder(view, actionContext);
            } else if (viewType == 10) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_image_recommendation_background, viewGroup, false);
                holder = new BannerImageViewHolder(view, actionContext);
            } else if (viewType == 11) {
                View view = LayoutInflater.from(actionContext.getContext()).inflate(R.layout.view_home_card_image_recommendation_cover, viewGroup, false);
                holder = new PosterImageViewHolder(view, actionContext);
            }

        } catch (Exception e){
            // The failure is only printed. Each assignment is the last step of its branch, so
            // holder is still null here, and null is returned.
            e.printStackTrace();
        }
        return holder;
    }

    /**
     * Maps a tag to a new action built from value and the context; only the InternalUrl branch
     * uses contentPageId. Matching is exact and case-sensitive. A null tag throws
     * NullPointerException, and any tag that matches no case, like "None", gives an EmptyAction2.
     */
    public BaseAction createAction(String tag, String contentPageId, String value, EventTracker eventTracker, ActionContext context) {

        BaseAction result = null;
        switch(tag) {
                case "ExternalUrl":
                    result = new ExternalLinkAction(value, context);
                    break;
                case "InternalUrl":
                    // Both conditions must hold. If the content page flag is off, or contentPageId
                    // is null or empty (TextUtils.isEmpty covers both), the value opens in
                    // InternalWebAction2 instead. Example: flag on and contentPageId null take the
                    // else branch.
                    if (config.getFlags().isContentPageActive() && !TextUtils.isEmpty(contentPageId)) {
                        result = new ContentPageAction(value, contentPageId, context);
                    } else {
                        result = new InternalWebAction2(value, context);
                    }
                    break;
                case "PayperviewDetail":
                    // With the program sheet flag on, the detail opens as a program sheet of kind
                    // "Program"; with it off, it opens as a PayperviewDetailAction.
                    if (config.getFlags().isProgramSheetActive()) {
                        result = new ProgramSheetAction(value, context, "Program");
                    } else {
                        result = new PayperviewDetailAction(value, context);
                    }
                    break;
                case "PayperviewTrailler":
                    // The tag must be spelled exactly "PayperviewTrailler" to reach this case; any
                    // other spelling falls to the default.
                    result = new ActionPlayVideoDelegate(value, context);
                    break;
                case "OptionalItemPurchase":
                    result = new ActionOptionalItemPurchase(value, context);
                    break;
                case "OptionalDetail":
                    result = new OptionalAction(value, context);
                    break;
                case "OptionalItemDetail":
                    result = new PayperviewOptionalAction(value, context);
                    break;
                case "PreviousTechnicalVisit":
                    result = new ActionTechnicalVisits(value, context);
                    break;
                case "Quiz":
                    result = new QuizAction(value, context);
                    break;
                // Tag names and class names do not line up one to one. Invoice builds
                // InvoiceAction, InvoicePrevious and InvoiceDetail build InvoiceAction2, and
                // InvoicePayment builds InvoiceDetailAction.
                case "Invoice":
                    result = new InvoiceAction(value, context);
                    break;
                case "InvoicePrevious":
                case "InvoiceDetail":
                    // InvoicePrevious falls through into the InvoiceDetail case, so both tags
                    // build the same action.
                    result = new InvoiceAction2(value, context);
                    break;
                case "InvoiceChange":
                    result = new ChangePaymentDateAction(value , context);
                    break;
                case "InvoicePayment":
                    result = new InvoiceDetailAction(value, context);
                    break;
                case "ProgramDetail":
                    result = new ActionOpenProgram(value, context);
                    break;
                case "ActionProgramTrailer":
                    result = new ActionPlayVideoRedirect(value, context);
                    break;
                case "Guide":
                    // The tab name is fixed here and value is not used. BranchIoTab, by contrast,
                    // takes the tab name from value.
                    result = new TabAction("guide", context);
                    break;
                case "BroadBand":
                    result = new BroadbandAction(value, context);
                    break;
                case "PayperviewList":
                    result = new PayperviewListAction(value, context);
                    break;
                case "MyRecharge":
                    // MyRechargesAction is also what ScheduledRechargeWeb falls back to when its
                    // flag is off.
                    result = new MyRechargesAction(value, context);
                    break;
                case "MyData":
                    result = new MyDataAction(value, context);
                    break;
                case "Upgrade":
                    result = new UpgradeAction(value, context);
                    break;
                case "Negociator":
                    // The tag must be spelled exactly "Negociator" to match this case.
                    result = new NegotiatorAction(value, context);
                    break;
                case "Promotion":
                    result = new QuizOrPromoAction(value, context);
                    break;
                case "SpyMe":
                    result = new FullScreenVideoAction(value, context);
                    break;
                case "RemoteControl":
                    result = new RemoteControlAction(value, context);
                    break;
                case "SkyCompany":
                    result = new CompanyAction(value, context);
                    break;
                case "RechargeHome":
                    result = new RechargeAction(value, context);
                    break;
                case "ChatSky":
                    result = new ChatAction(value, context);
                    break;
                case "RatingSky":
                    result = new FeedbackSkyAction(value, context);
                    break;
                case "TermOfUse":
                    result = new TermsOfUseAction(value, context);
                    break;
                case "RatingApp":
                    result = new FeedbackAppAction(value, context);
                    break;
                case "Payperview":
                    // A null or empty value opens the pay-per-view tab. Any other value goes to
                    // OptionalAction, the same action OptionalDetail builds.
                    if (value == null || value.isEmpty()) {
                        result = new TabAction("payperview", context);
                    } else {
                        result = new OptionalAction(value, context);
                    }
                    break;
                case "PayperviewFragment":
                    result = new PurchasesAction(value, context);
                    break;
                case "PayperviewSheetActivity":
                    result = new PayperviewSheetAction(value, context);
                    break;
                case "TechnicalIssues":
                    result = new TechnicalIssuesAction(value, context);
                    break;
                case "MinhaSky":
                    result = new TabAction("minhaSky", context);
                    break;
                case "UserAgreements":
                    result = new TermsOfUseDirectAction(value, context);
                    break;
                case "Settings":
                    result = new SettingsAction(value, context);
                    break;
                case "TechnicalSolution":
                    result = new TechnicalSolutionsAction(value, context);
                    break;
                case "None":
                    // Builds the same action as the default branch, so an explicit None behaves
                    // like an unknown tag.
                    result = new EmptyAction2(value, context);
                    break;
                case "RemoteControlHome":
                    result = new RemoteControlHomeAction(value, context);
                    break;
                case "RechargeWeb":
                    // RechargeWeb and RechargePurchase both build PlanSignatureAction.
                    result = new PlanSignatureAction(value, context);
                    break;
                case "GuideSearch":
                    result = new GuideSearchAction(value, context);
                    break;
                case "Trailer":
                    // Trailer and Video both build PlayVideoAction, while PayperviewTrailler and
                    // ActionProgramTrailer use different actions.
                    result = new PlayVideoAction(value, context);
                    break;
                case "Video":
                    result = new PlayVideoAction(value, context);
                    break;
                case "RechargePurchase":
                    result = new PlanSignatureAction(value, context);
                    break;
                case "KAssistant":
                    result = new KAssistantAction(value, context);
                    break;
                case "RemoteConfigViewer":
                    // Builds EmptyAction, not the EmptyAction2 that None and the default branch
                    // build.
                    result = new EmptyAction(value, context);
                    break;
                case "ScheduledRechargeWeb":
                    // Unlike the other flag checks, this boolean is read through the context's
                    // getFirebase() rather than from config. When it is true the value opens in
                    // InternalWebAction; otherwise it opens the same MyRechargesAction that
                    // MyRecharge builds.
                    if (context.getFirebase().getBoolean("is_recharg_web_active")) {
                        result = new InternalWebAction(value, context);
                    } else {
                        result = new MyRechargesAction(value, context);
                    }
                    break;
                case "RemoteControlChannel":
                    result = new WifiOnlyAction(value, context);
                    break;
                case "SkyPlayDetail":
                    // Always builds a program sheet of kind "Program", without checking the
                    // program sheet flag that PayperviewDetail checks.
                    result = new ProgramSheetAction(value, context, "Program");
                    break;
                case "PayperviewSerieDetail":
                    // Follows the same flag rule as PayperviewDetail, but the sheet kind is
                    // "Serie".
                    if (config.getFlags().isProgramSheetActive()) {
                        result = new ProgramSheetAction(value, context, "Serie");
                    } else {
                        result = new PayperviewDetailAction(value, context);
                    }
                    break;
                case "Music":
                    result = new MusicMenuAction(value, context);
                    break;

            case "ContentPage":
                // Uses the two-argument ContentPageAction without contentPageId, and ignores the
                // content page flag that InternalUrl checks.
                result = new ContentPageAction(value, context);
                break;

                case "BranchIoTab":
                    // Here value itself is passed as the tab name, whereas Guide, MinhaSky and
                    // Payperview pass fixed names.
                    result = new TabAction(value, context);
                    break;
                case "SkyPlayChannels":
                    result = new ChannelAction(value, context);
                    break;
                case "Login":
                    result = new LoginAction(value, context);
                    break;
                case "ChangeMop":
                    result = new InvoiceChangeMopAction(value, context);
                    break;
                case "ReceiptList":
                    result = new ReceiptsAction(value, context);
                    break;
                default:
                    // Any tag not listed above, including a misspelled one, builds EmptyAction2
                    // rather than failing.
                    result = new EmptyAction2(value, context);
                    break;
        }

        // The result is never null here, because every case and the default assign it before
        // breaking.
        return result;
    }

}
