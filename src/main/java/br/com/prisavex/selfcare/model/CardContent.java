package br.com.prisavex.selfcare.model;

/**
 * One content block of a home card (header, image, video, text, invoice...), with the action it
 * runs when tapped.
 */
public class CardContent {

    private String id;
    private int type;
    private String title;
    private String titleColor;
    private String subtitle;
    private String subtitleColor;
    private String description;
    private String image;
    private String urlVideo;
    private String positionText;
    private int blackout;
    private Rating rating;
    private String serviceLink;
    private String action;
    private String value;
    private String contentPageId;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getPositionText() {
        return positionText;
    }

    public int getBlackout() {
        return blackout;
    }

    public Rating getRating() {
        return rating;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public String getContentPageId() {
        return contentPageId;
    }
}
