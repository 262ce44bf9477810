/*
 * Holds the detail view of one item as read by Gson: descriptive text, several image URLs, trailer
 * links, price, channel and air time, purchase state, and header titles with their colors. It
 * nests optional detail groups (each a list of OptionalDetailItem), a ProductInfo transaction and
 * a ProductBanner offer. OptionalItemGroup lists these objects, which places them under
 * CatalogItem. All fields are private with getters only, so values come from deserialization
 * alone.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class DetailItem {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("shortDescription")
    private String shortDescription;
    @SerializedName("longDescription")
    private String longDescription;
    @SerializedName("cover")
    private String cover;
    @SerializedName("detailCover")
    private String detailCover;
    @SerializedName("detailBanner")
    private String detailBanner;
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @SerializedName("miniTrailer")
    private String miniTrailer;
    @SerializedName("youtube")
    private String youtube;
    /**
     * Null when the key is absent; each group carries its own title, subtitle and item list.
     */
    @SerializedName("optionalItemInnerDetailGroups")
    private List<OptionalDetailGroup> optionalItemInnerDetailGroups;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("internalLink")
    private String internalLink;
    @SerializedName("price")
    private String price;
    /**
     * Primitive, so an absent "duration" reads as 0 and cannot be told apart from a real zero.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("channelNumber")
    private String channelNumber;
    @SerializedName("channelName")
    private String channelName;
    /**
     * Parsed into a Date by the date handling of the Gson instance in use; an absent key leaves
     * null.
     */
    @SerializedName("startAirTime")
    private Date startAirTime;
    /**
     * An absent key reads as false, so missing data looks the same as not purchased.
     */
    @SerializedName("alreadyPurchased")
    private boolean alreadyPurchased;
    /**
     * Purchase details as a ProductInfo, whose equals and hashCode compare all of its fields.
     */
    @SerializedName("transaction")
    private ProductInfo transaction;

    /**
     * A link string kept separate from externalLink and internalLink; nothing here chooses between
     * them.
     */
    @SerializedName("detailBannerLinkAndroid")
    private String detailBannerLinkAndroid;

    @SerializedName("purchaseSuccessMessage")
    private String purchaseSuccessMessage;

    /**
     * Primitive boolean, so an absent key reads as false, meaning not HD.
     */
    @SerializedName("isHD")
    private boolean isHD;

    @SerializedName("offer")
    private ProductBanner offer;

    /**
     * The two header titles each have their own color string; colors arrive as text and are not
     * parsed here.
     */
    @SerializedName("headerTitle")
    private String headerTitle;

    @SerializedName("headerTitle2")
    private String headerTitle2;

    @SerializedName("headerTitleColor")
    private String headerTitleColor;

    @SerializedName("headerTitleColor2")
    private String headerTitleColor2;

    @SerializedName("headerSubTitle")
    private String headerSubTitle;

    public String getPurchaseSuccessMessage() {
        return purchaseSuccessMessage;
    }

    public String getDetailBannerLinkAndroid() {
        return detailBannerLinkAndroid;
    }

    public String getId() {
        return id;
    }

    public List<OptionalDetailGroup> getOptionalItemInnerDetailGroups() {
        return optionalItemInnerDetailGroups;
    }

    public ProductBanner getOffer() {
        return offer;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailCover() {
        return detailCover;
    }

    public String getDetailBanner() {
        return detailBanner;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMiniTrailer() {
        return miniTrailer;
    }

    public String getYoutube() {
        return youtube;
    }


    public String getPrice() {
        return price;
    }

    public int getDuration() {
        return duration;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public Date getStartAirTime() {
        return startAirTime;
    }

    public boolean getAlreadyPurchased() {
        return alreadyPurchased;
    }

    public boolean getIsHD() {
        return isHD;
    }

    public ProductInfo getTransaction() {
        return transaction;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderTitle2() {
        return headerTitle2;
    }

    public String getHeaderTitleColor() {
        return headerTitleColor;
    }

    public String getHeaderTitleColor2() {
        return headerTitleColor2;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }
}
