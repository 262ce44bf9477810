/*
 * Serializable holder for one optional offer: text fields for its id, descriptions and images, a
 * list of packages, an event type with its event list, three flags and a flow string. Each String
 * is checked by Kotlin's checkNotNullParameter in the primary constructor and in its setter, so it
 * stays non-null when set through this class. The two lists and the flags take any value. The mask
 * constructor fills in defaults and then delegates to the primary one, and the no-arg constructor
 * uses it to build an instance of empty strings, null lists and false flags.
 */
package br.com.prisavex.models.optional.mapper;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Optional implements Serializable {

    private String id;
    private String title;
    private String shortDescription;
    private String longDescription;
    private String backgroundImage;
    private String optionalCover;
    /**
     * May be null: the no-arg constructor leaves it null, and neither the constructor nor
     * setOptionals checks it, so callers must test it before iterating.
     */
    private List<OptionalPackage> optionals;
    private String eventType;
    /**
     * Like optionals, this list is never null-checked and starts as null after the no-arg
     * constructor.
     */
    private List<OptionalEvent> events;
    private boolean isHd;
    private boolean hasOffer;
    private boolean isPurchasePrePaid;
    private String flow;

    public Optional(String id, String title, String shortDescription, String longDescription, String backgroundImage, String optionalCover, List<OptionalPackage> optionals, String eventType, List<OptionalEvent> events, boolean isHd, boolean hasOffer, boolean isPurchasePrePaid, String flow) {
        // Every String argument goes through Intrinsics.isCompatVectorFromResourcesEnabled before
        // any field is assigned. The two lists and the three booleans skip that call.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(shortDescription, "");
        Intrinsics.checkNotNullParameter(longDescription, "");
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        Intrinsics.checkNotNullParameter(optionalCover, "");
        Intrinsics.checkNotNullParameter(eventType, "");
        Intrinsics.checkNotNullParameter(flow, "");
        // Assignment starts only after all eight checks pass; the lists and booleans are stored
        // exactly as given, null lists included.
        this.id = id;
        this.title = title;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.backgroundImage = backgroundImage;
        this.optionalCover = optionalCover;
        this.optionals = optionals;
        this.eventType = eventType;
        this.events = events;
        this.isHd = isHd;
        this.hasOffer = hasOffer;
        this.isPurchasePrePaid = isPurchasePrePaid;
        this.flow = flow;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setShortDescription(String shortDescription) {
        Intrinsics.checkNotNullParameter(shortDescription, "");
        this.shortDescription = shortDescription;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getLongDescription() {
        return this.longDescription;
    }

    public final void setLongDescription(String longDescription) {
        Intrinsics.checkNotNullParameter(longDescription, "");
        this.longDescription = longDescription;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final void setBackgroundImage(String backgroundImage) {
        Intrinsics.checkNotNullParameter(backgroundImage, "");
        this.backgroundImage = backgroundImage;
    }

    public final String getOptionalCover() {
        return this.optionalCover;
    }

    public final void setOptionalCover(String optionalCover) {
        Intrinsics.checkNotNullParameter(optionalCover, "");
        this.optionalCover = optionalCover;
    }

    /**
     * Accepts null, unlike the String setters; getOptionals then returns null.
     */
    public final void setOptionals(List<OptionalPackage> optionals) {
        this.optionals = optionals;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final List<OptionalPackage> getOptionals() {
        return this.optionals;
    }

    public final void setEventType(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "");
        this.eventType = eventType;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final void setEvents(List<OptionalEvent> events) {
        this.events = events;
    }

    public final List<OptionalEvent> getEvents() {
        return this.events;
    }

    public final boolean isHd() {
        return this.isHd;
    }

    public final void setHd(boolean isHd) {
        this.isHd = isHd;
    }

    public final void setHasOffer(boolean hasOffer) {
        this.hasOffer = hasOffer;
    }

    /**
     * Reads the hasOffer flag; unlike isHd, its name has no is prefix.
     */
    public final boolean hasOffer() {
        return this.hasOffer;
    }

    public final void setPurchasePrePaid(boolean isPurchasePrePaid) {
        this.isPurchasePrePaid = isPurchasePrePaid;
    }

    public final String getFlow() {
        return this.flow;
    }

    public final void setFlow(String flow) {
        Intrinsics.checkNotNullParameter(flow, "");
        this.flow = flow;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public Optional(String id, String title, String shortDescription, String longDescription, String backgroundImage, String optionalCover, List optionals, String eventType, List events, boolean isHd, boolean hasOffer, boolean isPurchasePrePaid, String flow, int mask, DefaultConstructorMarker marker) {
        // Defaults are picked before the primary constructor runs, so a null String whose bit is
        // set becomes "" and passes its check, while a null String whose bit is clear throws
        // there. For mask 5 (bits 1 and 4), id and shortDescription become "" and the other eleven
        // arguments pass through unchanged. The marker argument is never read.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : shortDescription,
                (mask & 8) != 0 ? "" : longDescription,
                (mask & 16) != 0 ? "" : backgroundImage,
                (mask & 32) != 0 ? "" : optionalCover,
                (mask & 64) != 0 ? null : optionals,
                (mask & 128) != 0 ? "" : eventType,
                (mask & 256) != 0 ? null : events,
                (mask & 512) != 0 ? false : isHd,
                (mask & 1024) != 0 ? false : hasOffer,
                (mask & 2048) != 0 ? false : isPurchasePrePaid,
                (mask & 4096) != 0 ? "" : flow);
    }

    /**
     * 8191 is 2^13 − 1, so the thirteen low bits (1 up to 4096) are all set, one per parameter.
     * Every null passed here is therefore replaced: Strings become "", the lists stay null and the
     * flags become false.
     */
    public Optional() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, (String)null, (List)null, false, false, false, (String)null, 8191, (DefaultConstructorMarker)null);
    }
}
