/*
 * Wraps the advertisement backend behind the SelectionStore contract. Banner lists come from the
 * deprecated endpoint and single banners from the segmentation endpoint, each mapped by the
 * ChannelMapper. The subscription id and access token are added to those calls only when the
 * stored session says the user is logged in. findMatch picks which banner to show from a fetched
 * list, using relevance, the date window and the session state. A boolean preference turns
 * advertising on or off, and searchSelections builds the query that requests a segmentation link.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiSegmentation;
import br.com.prisavex.selfcare.data.mapper.ChannelMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Action;
import br.com.prisavex.selfcare.model.Banner;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class AdvertisementInteractor implements SelectionStore {
    private final Api api;
    private final ChannelMapper cache;
    private final SessionSettings session;
    private final IApiSegmentation segmentationApi;
    /**
     * Holds the "ADVERTISEMENT_ENABLED" flag that clearSelections, reloadSelections and
     * isSelectionEnabled share.
     */
    private AppPreferences prefs;

    public AdvertisementInteractor(
            Api api,
            IApiSegmentation segmentationApi,
            ChannelMapper cache,
            AppPreferences prefs,
            SessionSettings session
    ) {
        this.api = api;
        this.segmentationApi = segmentationApi;
        this.cache = cache;
        this.prefs = prefs;
        this.session = session;
    }

    @Override
    public rx.Observable<List<Banner>> getAllSelections() {
        return api.getAdvertisementsDeprecated().map(cache::toChannels);
    }

    @Override
    public Banner findMatch(List<Banner> selectionsSegmentation, String id) {
        // A null or empty list falls through to return null.
        if (selectionsSegmentation != null && !selectionsSegmentation.isEmpty()) {
            // The requested banner gets the highest relevance so it is tried first
            for (Banner selection : selectionsSegmentation) {
                if (selection.getId().equalsIgnoreCase(id)) {
                    // This changes the caller's Banner object, so the raised relevance is still
                    // there after the method returns. Only the first id match, compared without
                    // regard to case, is raised.
                    selection.setRelevance(9999);
                    break;
                }
            }
            // Sorts the caller's list in place, highest relevance first. For example, relevances
            // 9999, 50 and 10 are tried in that order.
            Collections.sort(selectionsSegmentation, (p1, p2) -> p2.getRelevance() - p1.getRelevance());
            for (Banner selection : selectionsSegmentation) {
                Date startDate = DateUtils.parseIsoDateTime(selection.getStartDate());
                Date endDate = DateUtils.parseIsoDateTime(selection.getEndDate());
                Date now = Calendar.getInstance().getTime();
                // Both bounds are strict, so a banner is not valid at the exact instant of its
                // start or end date.
                boolean isValid = selection.getEnabled()
                        && now.after(startDate)
                        && now.before(endDate);

                // A valid banner is returned when no session is active, or when its action is one
                // of the listed interactive types, or when the profile's selected signature is not
                // verified. During an active session with a verified signature, only interactive
                // banners pass.
                if (isValid && (!session.isTrialActive() || isInteractiveType(selection.getAction()) || !session.getCurrentProfile().isSelectedSignatureVerified()))
                    return selection;
            }
            // When the list has one banner and it did not pass the checks, it is still returned.
            // With two or more banners and no match, the method returns null.
            if (selectionsSegmentation.size() == 1) {
                return selectionsSegmentation.get(0);
            }
        }
        return null;
    }

    @Override
    public rx.Observable<Banner> getCurrentSelection() {
        // With no active session, both values stay empty strings and the endpoint is called
        // without subscription data.
        String subscriptionId = "";
        String token = "";
        if (session.isTrialActive()) {
            subscriptionId = session.getCurrentProfile().getSelectedSignature().getId();
            token = session.getCurrentProfile().getAccessToken();
        }

        return api
                .getAdvertisementsBySegmentation(subscriptionId, token)
                .map(cache::toChannel);
    }

    @Override
    public rx.Observable<Banner> getSelectionById(String id) {
        UserSession user = session.getCurrentProfile();
        // The token is sent only when the profile has a selected signature with a non-null id. The
        // id parameter, not the signature id, goes in the subscription position of the call.
        boolean isSubscribed = user.getSelectedSignature() != null
                && user.getSelectedSignature().getId() != null;
        String token = isSubscribed ? user.getAccessToken() : "";

        return api
                .getAdvertisementsBySegmentation(id, token)
                .map(cache::toChannel);
    }

    private Boolean isInteractiveType(String action) {
        // Matches exact, case-sensitive action strings; any other value counts as non-interactive.
        switch (action) {
            case "Guia":
            case "PromocoesEventos":
            case "Recargas":
            case "ImagemESinal":
            case "InternalLink":
            case "InternalLinkLogado":
            case "ExternalLink":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void clearSelections() {
        setAdvertisementEnabled(false);
    }

    @Override
    public void reloadSelections() {
        setAdvertisementEnabled(true);
    }

    @Override
    public boolean isSelectionEnabled() {
        // Reads false until reloadSelections has stored true.
        return prefs.getBoolean("ADVERTISEMENT_ENABLED", false);
    }

    @Override
    public rx.Observable<Action> searchSelections(String page, String device, String signature, String technology, int code, String category) {
        // Without an active session, cards serializes as "[]", the profile, status and page values
        // stay empty, and the address slot carries the category argument.
        JSONArray cards = new JSONArray();
        String pageCard = "";
        String profile = "";
        String status = "";
        String addressCard = category;
        if (session.isTrialActive()) {
            List<String> equipmentsTech = new ArrayList<>();
            Subscription subscription = session.getCurrentProfile().getSelectedSignature();
            pageCard = subscription.getId();
            // Collects the technology of each equipment in list order, so the JSON array keeps one
            // entry per equipment, duplicates included.
            for (int i = 0; i < subscription.getEquipments().size(); i++) {
                equipmentsTech.add(subscription.getEquipments().get(i).getTechnology());
            }
            profile = subscription.getType();
            status = subscription.getInstallation().getState();
            // During a session the installation address replaces the category argument.
            addressCard = subscription.getInstallationAddress();
            cards = new JSONArray(equipmentsTech);
        }

        return segmentationApi.getSegmentationLink(cards.toString(), signature, code, profile, status, addressCard, technology, device, page, pageCard);
    }

    private void setAdvertisementEnabled(boolean enabled) {
        prefs.putBoolean("ADVERTISEMENT_ENABLED", enabled);
    }


}
