/*
 * Describes one event as an immutable value: title, date-time text, location, two Player entries,
 * channel and pricing strings, an exhibition start Date, an EventsType view type and an optional
 * EligibilityModel. The main constructor rejects null for every field except eligibility. A second
 * constructor takes a bit mask that swaps chosen arguments for empty strings, blank players, the
 * current time or null before delegating to the main one. writeToParcel and Creator.fromParcel
 * must list the fields in exactly the same order, and the players and eligibility are serialized
 * by their own classes inside the same parcel. Equality, hashing and toString cover all fourteen
 * fields.
 */
package br.com.prisavex.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Params
 *
 * title -> title do evento
 *
 * dateTime -> Data hora do evento
 *
 * location -> Localização
 *
 * playerOne -> informação do jogador com (nome e imagem)
 *
 * playerTwo -> informação do jogador com (nome e imagem)
 */

public final class EventModel implements Parcelable {

    /**
     * This is the only field allowed to be null; parceling, equals and hashCode each handle the
     * null case explicitly.
     */
    private final EligibilityModel eligibility;

    private final String channel;
    private final String channelDescription;
    private final String eventId;
    private final String eventPrice;
    /**
     * This field has no getter, yet it is still parceled, compared and hashed like the other
     * fields.
     */
    private final String optionalGroupId;
    private final String optionalPrice;

    private final String title;
    private final String dateTime;
    private final String location;
    private final Player playerOne;
    private final Player playerTwo;
    /**
     * The getter hands out this same mutable Date, so a caller that changes it also changes this
     * model's equality and hashCode.
     */
    private final Date exhibitionStart;
    private final EventsType viewType;

    public final String getTitle() {
        return this.title;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getLocation() {
        return this.location;
    }



    public final Player getPlayerOne() {
        return this.playerOne;
    }


    public final Player getPlayerTwo() {
        return this.playerTwo;
    }


    public final String getChannel() {
        return this.channel;
    }


    public final String getChannelDescription() {
        return this.channelDescription;
    }


    public final String getEventId() {
        return this.eventId;
    }


    public final String getEventPrice() {
        return this.eventPrice;
    }


    public final String getOptionalPrice() {
        return this.optionalPrice;
    }


    public final Date getExhibitionStart() {
        return this.exhibitionStart;
    }


    public final EventsType getViewType() {
        return this.viewType;
    }


    public final EligibilityModel getEligibility() {
        return this.eligibility;
    }


    public EventModel(
            String title,
            String dateTime,
            String location,
            Player playerOne,
            Player playerTwo,
            String channel,
            String channelDescription,
            String eventId,
            String eventPrice,
            String optionalGroupId,
            String optionalPrice,
            Date exhibitionStart,
            EventsType viewType,
            EligibilityModel eligibility
    ) {
        // Every parameter except eligibility is checked, and a null throws before any field is
        // assigned. A constructed instance therefore never holds null in these thirteen fields.
        Intrinsics.checkNotNullParameter((Object)title, "");
        Intrinsics.checkNotNullParameter((Object)dateTime, "");
        Intrinsics.checkNotNullParameter((Object)location, "");
        Intrinsics.checkNotNullParameter(playerOne, "");
        Intrinsics.checkNotNullParameter(playerTwo, "");
        Intrinsics.checkNotNullParameter((Object)channel, "");
        Intrinsics.checkNotNullParameter((Object)channelDescription, "");
        Intrinsics.checkNotNullParameter((Object)eventId, "");
        Intrinsics.checkNotNullParameter((Object)eventPrice, "");
        Intrinsics.checkNotNullParameter((Object)optionalGroupId, "");
        Intrinsics.checkNotNullParameter((Object)optionalPrice, "");
        Intrinsics.checkNotNullParameter(exhibitionStart, "");
        Intrinsics.checkNotNullParameter(viewType, "");
        this.title = title;
        this.dateTime = dateTime;
        this.location = location;

        this.playerOne = playerOne;
        this.playerTwo = playerTwo;

        this.channel = channel;
        this.channelDescription = channelDescription;
        this.eventId = eventId;
        this.eventPrice = eventPrice;
        this.optionalGroupId = optionalGroupId;
        this.optionalPrice = optionalPrice;

        this.exhibitionStart = exhibitionStart;
        this.viewType = viewType;

        this.eligibility = eligibility;
    }


    // Usa o valor padrão de cada parâmetro cujo bit está marcado em defaultsMask
    public EventModel(
            String title,
            String dateTime,
            String location,
            Player playerOne,
            Player playerTwo,
            String channel,
            String channelDescription,
            String eventId,
            String eventPrice,
            String optionalGroupId,
            String optionalPrice,
            Date exhibitionStart,
            EventsType viewType,
            EligibilityModel eligibility,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Each bit selects the default for one parameter in declaration order: 1 for title up to
        // 0x800 for exhibitionStart, and 0x2000 for eligibility, while viewType is passed as
        // given. Example: mask 0x808 replaces playerOne with Player("", "") and exhibitionStart
        // with a new Date holding the current time, and keeps every other argument. The delegated
        // call then applies the usual null checks to the result.
        this(
                (defaultsMask & 1) != 0 ? "" : title,
                (defaultsMask & 2) != 0 ? "" : dateTime,
                (defaultsMask & 4) != 0 ? "" : location,
                (defaultsMask & 8) != 0 ? new Player("", "") : playerOne,
                (defaultsMask & 0x10) != 0 ? new Player("", "") : playerTwo,
                (defaultsMask & 0x20) != 0 ? "" : channel,
                (defaultsMask & 0x40) != 0 ? "" : channelDescription,
                (defaultsMask & 0x80) != 0 ? "" : eventId,
                (defaultsMask & 0x100) != 0 ? "" : eventPrice,
                (defaultsMask & 0x200) != 0 ? "" : optionalGroupId,
                (defaultsMask & 0x400) != 0 ? "" : optionalPrice,
                (defaultsMask & 0x800) != 0 ? new Date() : exhibitionStart,
                viewType,
                (defaultsMask & 0x2000) != 0 ? null : eligibility
        );
    }


    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, "");
        parcel.writeString(title);
        parcel.writeString(dateTime);
        parcel.writeString(location);
        // Players are written inline through their own writeToParcel rather than as nested
        // Parcelables, so fromParcel reads them back with Player.CREATOR at the same position.
        playerOne.writeToParcel(parcel, flags);
        playerTwo.writeToParcel(parcel, flags);
        parcel.writeString(channel);
        parcel.writeString(channelDescription);
        parcel.writeString(eventId);
        parcel.writeString(eventPrice);
        parcel.writeString(optionalGroupId);
        parcel.writeString(optionalPrice);


        // The Date goes through Java serialization, and the view type goes as its constant name,
        // which EventsType.valueOf resolves on read.
        parcel.writeSerializable((Serializable) this.exhibitionStart);
        parcel.writeString(viewType.name());
        // A 0 or 1 flag marks whether eligibility fields follow, which lets a null value
        // round-trip.
        if (eligibility == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            eligibility.writeToParcel(parcel, flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild instances, and it
     * delegates to the nested Creator.
     */
    public static final Parcelable.Creator<EventModel> CREATOR = (Parcelable.Creator) new EventModel.Creator();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventModel)) {
            return false;
        } else {
            EventModel eventListModel = (EventModel) other;
            // Intrinsics.areEqual compares with equals after a null check. Fields are checked in
            // constructor parameter order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.title, eventListModel.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTime, eventListModel.dateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, eventListModel.location)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(playerOne, eventListModel.playerOne)) {
                    return false;
                }
                if (!Intrinsics.areEqual(playerTwo, eventListModel.playerTwo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(channel, eventListModel.channel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(channelDescription, eventListModel.channelDescription)) {
                    return false;
                }

                if (!Intrinsics.areEqual(eventId, eventListModel.eventId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(eventPrice, eventListModel.eventPrice)) {
                    return false;
                }

                if (!Intrinsics.areEqual(optionalGroupId, eventListModel.optionalGroupId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(optionalPrice, eventListModel.optionalPrice)) {
                    return false;
                }
                if (!Intrinsics.areEqual(exhibitionStart, eventListModel.exhibitionStart)) {
                    return false;
                } else if (viewType != eventListModel.viewType) {
                    return false;
                } else {
                    return Intrinsics.areEqual(
                            this.eligibility, eventListModel.eligibility
                    );
                }
            }
        }
    }

    public String toString() {
        return "EventModel(title=" + this.title + ", dateTime=" + this.dateTime + ", location=" + this.location + ", playerOne=" + playerOne + ", playerTwo=" + playerTwo + ", channel=" + this.channel + ", channelDescription=" + this.channelDescription + ", eventId=" + this.eventId + ", eventPrice=" + this.eventPrice + ", optionalGroupId=" + this.optionalGroupId + ", optionalPrice=" + this.optionalPrice + ", exhibitionStart=" + this.exhibitionStart + ", viewType=" + viewType + ", eligibility=" + eligibility + ")";
    }

    public int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31. Only the eligibility slot
        // needs a null guard, contributing 0 when null, since the constructor guarantees the
        // others are non-null; for example, a running hash h with a null eligibility ends as h *
        // 31.
        int result = title.hashCode();
        result = result * 31 + dateTime.hashCode();
        result = result * 31 + location.hashCode();
        result = result * 31 + playerOne.hashCode();
        result = result * 31 + playerTwo.hashCode();
        result = result * 31 + channel.hashCode();
        result = result * 31 + channelDescription.hashCode();
        result = result * 31 + eventId.hashCode();
        result = result * 31 + eventPrice.hashCode();
        result = result * 31 + optionalGroupId.hashCode();
        result = result * 31 + optionalPrice.hashCode();
        result = result * 31 + exhibitionStart.hashCode();
        result = result * 31 + viewType.hashCode();
        EligibilityModel currentEligibility = eligibility;
        return result * 31 + (currentEligibility == null ? 0 : currentEligibility.hashCode());
    }


    public static final class Creator implements Parcelable.Creator {

        /**
         * createFromParcel and newArray are the raw-typed Parcelable.Creator entry points, and
         * each forwards to its typed counterpart.
         */
        public Object createFromParcel(Parcel parcel) {
            return this.fromParcel(parcel);
        }

        public final EventModel fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "");
            // Reads must mirror writeToParcel's order exactly, because a shift by one value would
            // misassign every later field. Any null string read here makes the constructor's
            // checks throw.
            String title = parcel.readString();
            String dateTime = parcel.readString();
            String location = parcel.readString();
            Player playerOne = Player.CREATOR.createFromParcel(parcel);
            Player playerTwo = Player.CREATOR.createFromParcel(parcel);

            String channel = parcel.readString();
            String channelDescription = parcel.readString();
            String eventId = parcel.readString();
            String eventPrice = parcel.readString();
            String optionalGroupId = parcel.readString();
            String optionalPrice = parcel.readString();

            // readSerializable returns Object, so the cast recovers the Date; valueOf throws if
            // the stored name matches no EventsType constant.
            Date exhibitionStart = (Date) parcel.readSerializable();
            EventsType viewType = EventsType.valueOf(parcel.readString());
            // Only when the flag is nonzero does EligibilityModel's own Creator consume its fields
            // from the parcel.
            EligibilityModel eligibility = (EligibilityModel) (parcel.readInt() == 0 ? null : EligibilityModel.CREATOR.createFromParcel(parcel));

            return new EventModel(
                    title,
                    dateTime,
                    location,
                    playerOne,
                    playerTwo,
                    channel,
                    channelDescription,
                    eventId,
                    eventPrice,
                    optionalGroupId,
                    optionalPrice,
                    exhibitionStart,
                    viewType,
                    eligibility
            );
        }

        /**
         * Used by newArray, and the new array starts filled with nulls.
         */
        public final EventModel[] createArray(int size) {
            return new EventModel[size];
        }

        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    }
}
