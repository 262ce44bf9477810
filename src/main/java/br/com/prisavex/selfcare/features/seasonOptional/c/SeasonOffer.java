/*
 * Serializable model of one season offer: display texts, success-screen texts, an action, price
 * options, highlights and image URLs. The price and highlight lists start empty, so a fresh offer
 * never returns null from their getters until a setter passes null. The getters return the stored
 * lists themselves, so changes a caller makes to them change the offer. Type, hash key and
 * horizontal cover are write-only here.
 */
package br.com.prisavex.selfcare.features.seasonOptional.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeasonOffer implements Serializable {

    private String title;
    private String hashKey;
    private String description;
    private String subDescription;
    private String successTitle;
    private String successDescription;
    private String successSubdescription;
    private String siebelID;
    private String type;
    private ActionType action;
    /**
     * Serializing the offer serializes these lists, which works because PriceItem and
     * HighlightItem are Serializable and the default list is an ArrayList.
     */
    private List<PriceItem> priceList = new ArrayList<>();
    private String installmentSelectionTitle;
    private String highlightTitle;
    private List<HighlightItem> highlights = new ArrayList<>();
    private String coverHorizontal;
    private String coverVertical;
    private String backgroundUrl;

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getInstallmentSelectionTitle() {
        return installmentSelectionTitle;
    }

    public void setInstallmentSelectionTitle(String installmentSelectionTitle) {
        this.installmentSelectionTitle = installmentSelectionTitle;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    public String getSuccessDescription() {
        return successDescription;
    }

    public void setSuccessDescription(String successDescription) {
        this.successDescription = successDescription;
    }

    public String getSuccessSubdescription() {
        return successSubdescription;
    }

    public void setSuccessSubdescription(String successSubdescription) {
        this.successSubdescription = successSubdescription;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSiebelID() {
        return siebelID;
    }

    public void setSiebelID(String siebelID) {
        this.siebelID = siebelID;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PriceItem> getPriceList() {
        return priceList;
    }


    /**
     * Replaces the list reference. Passing null removes the empty-list default that getPriceList
     * otherwise guarantees.
     */
    public void setPriceList(List<PriceItem> priceList) {
        this.priceList = priceList;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public List<HighlightItem> getHighlights() {
        return highlights;
    }

    /**
     * Same rule as setPriceList: a null here makes getHighlights return null.
     */
    public void setHighlights(List<HighlightItem> highlights) {
        this.highlights = highlights;
    }

    public ActionType getAction() {
        return action;
    }

    public void setAction(ActionType action) {
        this.action = action;
    }

    public String getCoverVertical() {
        return coverVertical;
    }

    public void setCoverVertical(String coverVertical) {
        this.coverVertical = coverVertical;
    }

    public void setCoverHorizontal(String coverHorizontal) {
        this.coverHorizontal = coverHorizontal;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public enum ActionType {
        SUBSCRIBE,
        NONE;

        /**
         * Compares text with each constant's name ignoring case, so "subscribe" gives SUBSCRIBE
         * and "None" gives NONE.
         */
        public static ActionType fromString(String text) {
            for (ActionType b : ActionType.values()) {
                if (b.toString().equalsIgnoreCase(text)) {
                    return b;
                }
            }
            // Reached for any unmatched text and for null, since equalsIgnoreCase(null) is false.
            // Callers must expect null rather than NONE.
            return null;
        }
    }

}
