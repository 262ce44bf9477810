/*
 * Navigation contract for banner actions, with one method per destination. Some take a catalog,
 * asset, quiz, action or URL string; openLoggedInternalLink takes the whole Banner instead. How
 * each destination opens is left to the implementer.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Banner;

/**
 * The advertisement dialog as AdvertisementPresenter drives it: one call per banner action.
 */
public interface ProfileView {

    void openPayPerViewOptional(String catalogId);

    void openPayPerViewList();

    void openPlayProgram(String assetId);

    void openCinemaContent(String catalogId);

    void openCinema();

    void openQuiz(String quizSlug);

    void openAssistant(String action);

    void openPromotions();

    void openOffer(String actionValue);

    void openImageAndSignal();

    void openMyData();

    void openInvoices();

    void openRecharges();

    void openLogin();

    void openMyEquipments();

    void openGuide();

    void openTechnicalVisit();

    void openInternalLink(String internalUrl);

    void openLoggedInternalLink(Banner banner);

    void openExternalLink(String externalUrl);

    void openSegmentationAction(String actionValue);
}
