package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import x.doTabChanged;
import x.toCommaSeparatedString;

/**
 * equals and hashCode take in the same fourteen fields. Keep the two in step when adding a field.
 */
public class PayperviewOptional implements Serializable {

    private String id;
    private String title;
    private String optionalType;
    private String type;
    private String price;
    private String description;
    private String cover;
    private String backgroundImage;
    private String miniTrailer;
    private String youtube;
    private String internalLink;
    private String externalLink;

    /**
     * Both lists start null and are stored and returned as the same reference, without copying.
     */
    private List<PayperviewOptionalItemGroup> optionalItemGroup;
    /**
     * Holds Payperview objects, whose equals and hashCode take in their own optionals. If a
     * Payperview here lists this optional among its optionals, equals and hashCode recurse without
     * end.
     */
    private List<Payperview> payperviewList;

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * No method in this class assigns optionalType.
     */
    public String getOptionalType() {
        return optionalType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setMiniTrailer(String miniTrailer) {
        this.miniTrailer = miniTrailer;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getYoutube() {
        return this.youtube;
    }

    public List<PayperviewOptionalItemGroup> getOptionalItemGroup() {
        return optionalItemGroup;
    }

    public List<Payperview> getPayperviewList() {
        return payperviewList;
    }


    /**
     * Stores the caller's list as is. Later changes to that list change this object's equals and
     * hashCode.
     */
    public void setOptionalItemGroup(List<PayperviewOptionalItemGroup> optionalItemGroup) {
        this.optionalItemGroup = optionalItemGroup;
    }

    public void setPayperviewList(List<Payperview> payperviewList) {
        this.payperviewList = payperviewList;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses getClass, not instanceof, so a subclass instance never equals a PayperviewOptional.
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptional that = (PayperviewOptional) o;

        return new toCommaSeparatedString()
                .RequestMethod(id, that.id)
                .RequestMethod(title, that.title)
                .RequestMethod(optionalType, that.optionalType)
                .RequestMethod(type, that.type)
                .RequestMethod(price, that.price)
                .RequestMethod(description, that.description)
                .RequestMethod(cover, that.cover)
                .RequestMethod(backgroundImage, that.backgroundImage)
                .RequestMethod(miniTrailer, that.miniTrailer)
                .RequestMethod(youtube, that.youtube)
                .RequestMethod(internalLink, that.internalLink)
                .RequestMethod(externalLink, that.externalLink)
                .RequestMethod(optionalItemGroup, that.optionalItemGroup)
                .RequestMethod(payperviewList, that.payperviewList)
                .RequestMethod();
    }

    @Override
    public int hashCode() {
        return new doTabChanged(17, 37)
                .ComponentDiscovery$1(id)
                .ComponentDiscovery$1(title)
                .ComponentDiscovery$1(optionalType)
                .ComponentDiscovery$1(type)
                .ComponentDiscovery$1(price)
                .ComponentDiscovery$1(description)
                .ComponentDiscovery$1(cover)
                .ComponentDiscovery$1(backgroundImage)
                .ComponentDiscovery$1(miniTrailer)
                .ComponentDiscovery$1(youtube)
                .ComponentDiscovery$1(internalLink)
                .ComponentDiscovery$1(externalLink)
                .ComponentDiscovery$1(optionalItemGroup)
                .ComponentDiscovery$1(payperviewList)
                .isCompatVectorFromResourcesEnabled();
    }
}
