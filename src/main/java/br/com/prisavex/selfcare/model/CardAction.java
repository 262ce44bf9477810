package br.com.prisavex.selfcare.model;

/**
 * A button of a home card: its slot (type), label, colours and the action tag it runs with its
 * value.
 */
public class CardAction {

    private int type;
    private String title;
    private String image;
    private String textColor;
    private String action;
    private String actionTagName;
    private String value;
    private String contentPageId;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getAction() {
        return action;
    }

    public String getActionTagName() {
        return actionTagName;
    }

    public String getValue() {
        return value;
    }

    public String getContentPageId() {
        return contentPageId;
    }
}
