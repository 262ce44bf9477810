/*
 * Holds one optional package as a mutable, serializable record: identifiers, image fields, color,
 * duration, texts, old and new price, a relevance value, offer details, a confirmation message and
 * lists of channels, features and scheduled recharges. The main constructor and every string
 * setter run a null check before storing, so the string fields stay non-null through this class's
 * write paths. The mask constructor substitutes defaults before delegating to the main
 * constructor, which lets the no-argument constructor pass nulls yet end with empty strings. No
 * method here derives or combines values; each accessor reads or writes one field.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder. Every String field passes through Intrinsics.isCompatVectorFromResourcesEnabled
 * with an empty second argument whenever it is set, both in the constructor and in each setter.
 * Relevance, isOffer and the three lists are stored without that call and may be null. Being
 * Serializable, any list element that is not serializable makes Java serialization of the whole
 * object fail.
 */
public final class OptionalPackage implements Serializable {

    private String id;
    /**
     * Written by the constructor and setTransactionId only; no method in this class returns it.
     */
    private String transactionId;
    private String backgroundImage;
    private String coverImage;
    private String filterColor;
    private String durationInDays;
    private String title;
    private String description;
    /**
     * Prices, like durationInDays, are plain strings; this class neither parses nor compares them,
     * so oldPrice against price is not checked here.
     */
    private String oldPrice;
    private String price;
    /**
     * Boxed so it may hold null, which is what the mask constructor supplies when bit 1024 is set;
     * no method in this class returns it.
     */
    private Integer relevance;
    private String channelName;
    private String offerTitle;
    private String offerDescription;
    private String offerValidity;
    private String confirmationMsg;
    /**
     * Primitive flag, false unless set, read through isOffer() and written through setOffer().
     */
    private boolean isOffer;
    private String sectionChannelTitle;
    /**
     * The lists are kept by reference with no null check or copy, so the list a getter returns is
     * the same object the caller passed, and edits through either side are shared.
     */
    private List<OptionalChannel> channels;
    private List<OptionalFeature> features;
    /**
     * Typed as ArrayList, not List, so the constructor and setScheduleRecharges take only an
     * ArrayList or a subclass.
     */
    private ArrayList<ScheduleRecharge> scheduleRecharges;

    /**
     * All 16 string checks run before the first assignment, so a null string throws without any
     * field being written.
     */
    public OptionalPackage(String id, String transactionId, String backgroundImage, String coverImage, String filterColor, String durationInDays, String title, String description, String oldPrice, String price, Integer relevance, String channelName, String offerTitle, String offerDescription, String offerValidity, String confirmationMsg, boolean isOffer, String sectionChannelTitle, List<OptionalChannel> channels, List<OptionalFeature> features, ArrayList<ScheduleRecharge> scheduleRecharges) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(transactionId, "");
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        Intrinsics.checkNotNullParameter(coverImage, "");
        Intrinsics.checkNotNullParameter(filterColor, "");
        Intrinsics.checkNotNullParameter(durationInDays, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(oldPrice, "");
        Intrinsics.checkNotNullParameter(price, "");
        Intrinsics.checkNotNullParameter(channelName, "");
        Intrinsics.checkNotNullParameter(offerTitle, "");
        Intrinsics.checkNotNullParameter(offerDescription, "");
        Intrinsics.checkNotNullParameter(offerValidity, "");
        Intrinsics.checkNotNullParameter(confirmationMsg, "");
        Intrinsics.checkNotNullParameter(sectionChannelTitle, "");
        this.id = id;
        this.transactionId = transactionId;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.filterColor = filterColor;
        this.durationInDays = durationInDays;
        this.title = title;
        this.description = description;
        this.oldPrice = oldPrice;
        this.price = price;
        this.relevance = relevance;
        this.channelName = channelName;
        this.offerTitle = offerTitle;
        this.offerDescription = offerDescription;
        this.offerValidity = offerValidity;
        this.confirmationMsg = confirmationMsg;
        this.isOffer = isOffer;
        this.sectionChannelTitle = sectionChannelTitle;
        this.channels = channels;
        this.features = features;
        this.scheduleRecharges = scheduleRecharges;
    }

    /**
     * Every write path in this class checks id for null before storing it.
     */
    public final String getId() {
        return id;
    }

    /**
     * Every string setter has this shape: the check precedes the assignment, so passing null
     * throws and the old value stays.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
    }

    public final void setTransactionId(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "");
        this.transactionId = transactionId;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final void setBackgroundImage(String backgroundImage) {
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        this.backgroundImage = backgroundImage;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter(coverImage, "");
        this.coverImage = coverImage;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getFilterColor() {
        return this.filterColor;
    }

    public final void setFilterColor(String filterColor) {
        Intrinsics.checkNotNullParameter(filterColor, "");
        this.filterColor = filterColor;
    }

    public final void setDurationInDays(String durationInDays) {
        Intrinsics.checkNotNullParameter(durationInDays, "");
        this.durationInDays = durationInDays;
    }

    public final String getDurationInDays() {
        return this.durationInDays;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "");
        this.description = description;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final void setOldPrice(String oldPrice) {
        Intrinsics.checkNotNullParameter(oldPrice, "");
        this.oldPrice = oldPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "");
        this.price = price;
    }

    /**
     * Accepts null, unlike the string setters, since relevance is a boxed Integer.
     */
    public final void setRelevance(Integer relevance) {
        this.relevance = relevance;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "");
        this.channelName = channelName;
    }

    public final String getOfferTitle() {
        return this.offerTitle;
    }

    public final void setOfferTitle(String offerTitle) {
        Intrinsics.checkNotNullParameter(offerTitle, "");
        this.offerTitle = offerTitle;
    }

    public final void setOfferDescription(String offerDescription) {
        Intrinsics.checkNotNullParameter(offerDescription, "");
        this.offerDescription = offerDescription;
    }

    public final String getOfferDescription() {
        return this.offerDescription;
    }

    public final String getOfferValidity() {
        return this.offerValidity;
    }

    public final void setOfferValidity(String offerValidity) {
        Intrinsics.checkNotNullParameter(offerValidity, "");
        this.offerValidity = offerValidity;
    }

    public final void setConfirmationMsg(String confirmationMsg) {
        Intrinsics.checkNotNullParameter(confirmationMsg, "");
        this.confirmationMsg = confirmationMsg;
    }

    public final String getConfirmationMsg() {
        return this.confirmationMsg;
    }

    public final void setOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    /**
     * Returns false on an instance made by the no-argument constructor.
     */
    public final boolean isOffer() {
        return this.isOffer;
    }

    public final void setSectionChannelTitle(String sectionChannelTitle) {
        Intrinsics.checkNotNullParameter(sectionChannelTitle, "");
        this.sectionChannelTitle = sectionChannelTitle;
    }

    public final String getSectionChannelTitle() {
        return this.sectionChannelTitle;
    }

    /**
     * Stores the caller's list as is; passing null is allowed and simply clears the field.
     */
    public final void setChannels(List<OptionalChannel> channels) {
        this.channels = channels;
    }

    /**
     * Returns the stored reference itself, which may be null if none was set or the defaults were
     * applied.
     */
    public final List<OptionalChannel> getChannels() {
        return this.channels;
    }

    public final List<OptionalFeature> getFeatures() {
        return this.features;
    }

    public final void setFeatures(List<OptionalFeature> features) {
        this.features = features;
    }

    /**
     * Stores the given ArrayList by reference; null is accepted.
     */
    public final void setScheduleRecharges(ArrayList<ScheduleRecharge> scheduleRecharges) {
        this.scheduleRecharges = scheduleRecharges;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public OptionalPackage(String id, String transactionId, String backgroundImage, String coverImage, String filterColor, String durationInDays, String title, String description, String oldPrice, String price, Integer relevance, String channelName, String offerTitle, String offerDescription, String offerValidity, String confirmationMsg, boolean isOffer, String sectionChannelTitle, List channels, List features, ArrayList scheduleRecharges, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, bit 0 (value 1) for id through bit 20 (value 1048576) for
        // scheduleRecharges; strings fall back to the empty string, relevance and the lists to
        // null and isOffer to false. Because substitution happens before delegating, a null string
        // whose bit is set passes the checks, while a null whose bit is clear still throws. For
        // example, mask 513 (1 + 512) resets id and price only. The marker is never read.
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? "" : transactionId, (defaultsMask & 4) != 0 ? "" : backgroundImage, (defaultsMask & 8) != 0 ? "" : coverImage, (defaultsMask & 16) != 0 ? "" : filterColor, (defaultsMask & 32) != 0 ? "" : durationInDays, (defaultsMask & 64) != 0 ? "" : title, (defaultsMask & 128) != 0 ? "" : description, (defaultsMask & 256) != 0 ? "" : oldPrice, (defaultsMask & 512) != 0 ? "" : price, (defaultsMask & 1024) != 0 ? null : relevance, (defaultsMask & 2048) != 0 ? "" : channelName, (defaultsMask & 4096) != 0 ? "" : offerTitle, (defaultsMask & 8192) != 0 ? "" : offerDescription, (defaultsMask & 16384) != 0 ? "" : offerValidity, (defaultsMask & 32768) != 0 ? "" : confirmationMsg, (defaultsMask & 65536) != 0 ? false : isOffer, (defaultsMask & 131072) != 0 ? "" : sectionChannelTitle, (defaultsMask & 262144) != 0 ? null : channels, (defaultsMask & 524288) != 0 ? null : features, (defaultsMask & 1048576) != 0 ? null : scheduleRecharges);
    }

    public OptionalPackage() {
        // 2097151 equals 2^21 − 1, so all 21 low bits are set and every argument is replaced: the
        // 16 strings become empty, relevance and the three lists null, isOffer false.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (String) null, (List) null, (List) null, (ArrayList) null, 2097151, (DefaultConstructorMarker) null);
    }
}
