/*
 * Turns a banner's action into one navigation call on the profile view, and builds the link that
 * goes with a banner. render reads the action, its value and its play value, then picks the view
 * call by exact match on the action string. For CineSky, a remote-config flag chooses between the
 * play screen and the cinema screens. formatLabel returns the banner's action value unchanged,
 * except for one title, where CPF and e-mail query parameters from the current session are
 * appended.
 */
package br.com.prisavex.selfcare.presenter;

import android.net.Uri;
import android.util.Log;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Banner;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView;

public class AdvertisementPresenter implements ItemRenderer {

  private static final String TAG = "a";

  private final ProfileView view;
  private RemoteConfigRepository remoteConfig;
  private SessionSettings userInteractor;
  private RemoteConfigManager firebase;

  public AdvertisementPresenter(ProfileView view,
                                RemoteConfigRepository remoteConfig,
                                SessionSettings userInteractor,
                                RemoteConfigManager firebase) {
    this.view = view;
    this.remoteConfig = remoteConfig;
    this.userInteractor = userInteractor;
    this.firebase = firebase;
  }

  @Override
  public void render(Banner banner) {
    String action = banner.getAction();
    String actionValue = banner.getActionValue();
    String playActionValue = banner.getActionValueSkyPlay();

    // Switching on a null String throws NullPointerException, so a banner without an action opens
    // nothing.
    if(action == null) return;

    switch (action) {
      case "PayperviewOpcional":
        view.openPayPerViewOptional(actionValue);
        break;
      case "PayperviewList":
        view.openPayPerViewList();
        break;
      case "CineSky":
        // The first case that applies wins: play program when the flag is on and the play value is
        // non-empty, else cinema content for a non-empty action value, else the cinema home.
        // Example: flag off and actionValue "123" gives openCinemaContent("123").
        if (remoteConfig.getFlags().isSkyPlayActive() && !org.apache.commons.lang3.StringUtils.isEmpty(playActionValue)) {
          view.openPlayProgram(playActionValue);
        } else if (actionValue != null && !actionValue.isEmpty()) {
          view.openCinemaContent(actionValue);
        } else {
          view.openCinema();
        }
        break;
      case "PromocoesEventos":
        // The prefix may appear anywhere in the value, and the quiz test runs first. Example:
        // "quiz_42" splits on "_" into ["quiz", "42"], so openQuiz("42"). Only the second piece is
        // passed, so "quiz_4_2" opens "4".
        if(actionValue != null && actionValue.contains("quiz_")){
          String quiz_id = actionValue.split("_")[1];
          view.openQuiz(quiz_id);
        } else if(actionValue != null && actionValue.contains("KAssistant_")){
          String kassistant_id = actionValue.split("_")[1];
          view.openAssistant(kassistant_id);
        }else {
          view.openPromotions();
        }
        break;
      // Season and BroadBand fall through to the same offer screen with the raw action value.
      case "Season":
      case "BroadBand":
        view.openOffer(actionValue);
        break;
      case "SkyPlayProgram":
        view.openPlayProgram(actionValue);
        break;
      case "ImagemESinal":
        view.openImageAndSignal();
        break;
      case "MeusDados":
        view.openMyData();
        break;
      case "Faturas":
        view.openInvoices();
        break;
      case "Recargas":
        view.openRecharges();
        break;
      case "Login":
        view.openLogin();
        break;
      case "MyEquipments":
        view.openMyEquipments();
        break;
      case "Guia":
        view.openGuide();
        break;
      case "VisitaTecnica":
        view.openTechnicalVisit();
        break;
      case "InternalLink":
        view.openInternalLink(actionValue);
        break;
      case "InternalLinkLogado":
        view.openLoggedInternalLink(banner);
        break;
      case "ExternalLink":
        view.openExternalLink(actionValue);
        break;

      // RechargeHome opens the same recharges screen as Recargas.
      case "RechargeHome":
        view.openRecharges();
        break;

      case "SegmentationAction":
        view.openSegmentationAction(actionValue);
        break;

      // An unknown action only logs a warning; the view is not called.
      default:
        Log.w(TAG, "Unhandled advertisement action.");
    }

  }

  @Override
  public String formatLabel(Banner banner) {
    // The title is compared ignoring case, and only this exact title gets customer parameters.
    if ("Promoção Rock in Rio".equalsIgnoreCase(banner.getTitle())) {
      return appendCustomerParams(banner.getActionValue());
    }

    return banner.getActionValue();
  }

  private String appendCustomerParams(String advertisementLink) {
    UserSession userSession = userInteractor.getCurrentProfile();

    if (userSession != null) {
      String cpf = userSession.getCpf();
      String email = userSession.getCustomerEmail();

      if (!org.apache.commons.lang3.StringUtils.isEmpty(cpf) || !org.apache.commons.lang3.StringUtils.isEmpty(email)) {
        advertisementLink += "?";
        if (!org.apache.commons.lang3.StringUtils.isEmpty(cpf)) {
          advertisementLink += "cpf=" + Uri.encode(cpf);
        }

        // "&" is added only when both values are present, so CPF alone gives "?cpf=123" and e-mail
        // alone gives "?email=...".
        if (!org.apache.commons.lang3.StringUtils.isEmpty(email) && !org.apache.commons.lang3.StringUtils.isEmpty(cpf)) {
          advertisementLink += "&";
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty(email)) {
          advertisementLink += "email=" + Uri.encode(email);
        }
      }
    }

    return advertisementLink;
  }
}
