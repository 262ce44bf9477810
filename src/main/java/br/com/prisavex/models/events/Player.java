/*
 * Holds a player's name and image strings, both required to be non-null, which Gson fills from the
 * keys "name" and "image" and which pass through Android Parcels. writeToParcel writes the name
 * and then the image, and Creator.fromParcel reads them back in that same order. EventModel embeds
 * two players in its own parcel by calling these methods directly.
 */
package br.com.prisavex.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Player implements Parcelable {
    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }


    @SerializedName("name")
    private final String name;

    @SerializedName("image")
    private final String image;

    public Player(String name, String image) {
        // Both checks throw on null, so hashCode can call hashCode on both fields without guards.
        Intrinsics.checkNotNullParameter((Object)name, "");
        Intrinsics.checkNotNullParameter((Object)image, "");
        this.name = name;
        this.image = image;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, "");
        parcel.writeString(name);
        parcel.writeString(image);
    }


    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Player> CREATOR = (Parcelable.Creator) new Player.Creator();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Player)) {
            return false;
        } else {
            Player fighter = (Player) other;
            if (!Intrinsics.areEqual((Object)this.name, (Object) fighter.name)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object)this.image, (Object) fighter.image);
            }
        }
    }

    public int hashCode() {
        // Example: name "a" (hash 97) and image "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (name.hashCode() * 31 + image.hashCode());
    }

    public String toString() {
        return "Player(name=" + this.name + ", image=" + this.image + ")";
    }


    public static final class Creator implements Parcelable.Creator {

        public final Player fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "");
            // Java evaluates arguments left to right, so the first string read becomes the name
            // and the second the image, matching writeToParcel. A null string read back fails the
            // constructor checks.
            return new Player(parcel.readString(), parcel.readString());
        }

        public Object createFromParcel(Parcel parcel) {
            return this.fromParcel(parcel);
        }

        public final Player[] createArray(int size) {
            return new Player[size];
        }

        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    }
}
