package br.com.prisavex.selfcare.model;

import java.util.List;

import br.com.prisavex.selfcare.features.feedback.CardTag;

/**
 * A home card: its contents and buttons, the analytics labels that describe it, its positions and
 * the user's engagement with it (like/dislike and pin). loaded is set by the screen once the card
 * has been shown.
 */
public class Card {

    private int type;
    private String title;
    private String articleId;
    private String folderId;
    private String goal;
    private String subcategory;
    private int positionDefault;
    private int positionSegmentation;
    private boolean feedbackDisabled;
    private CardTag engagement;
    private List<CardContent> cardContents;
    private List<CardAction> cardActions;
    private transient boolean loaded;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getGoal() {
        return goal;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public int getPositionDefault() {
        return positionDefault;
    }

    public int getPositionSegmentation() {
        return positionSegmentation;
    }

    public boolean isFeedbackDisabled() {
        return feedbackDisabled;
    }

    public CardTag getEngagement() {
        return engagement;
    }

    /**
     * The same engagement (like label and pin state) that getEngagement returns.
     */
    public CardTag getTag() {
        return engagement;
    }

    public List<CardContent> getCardContents() {
        return cardContents;
    }

    public List<CardAction> getCardActions() {
        return cardActions;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
