/*
 * Describes one package in a downgrade comparison: its title, counts of channels, HD channels and
 * equipment, its price and its channel list. It is an immutable value whose fields are mapped to
 * JSON keys for Gson, and it can be passed in an Android Parcel. writeToParcel writes the scalar
 * fields in a fixed order, then the channel list as a count followed by each channel inline, and
 * Creator.readFromParcel reads them back in the same order. DowngradeCompare embeds this layout at
 * the start of its own parcel, so its order affects every field read after it.
 */
package br.com.prisavex.models.downgrade.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DowngradeComparePackage
implements Parcelable {
  public static final Parcelable.Creator<DowngradeComparePackage> CREATOR = (Parcelable.Creator) new Creator();
  @SerializedName(value="channels")
  private final ArrayList<DowngradeCompareChannel> channels;
  @SerializedName(value="price")
  private final String price;
  @SerializedName(value="qtyChannels")
  private final int qtyChannels;
  @SerializedName(value="qtyEquipments")
  private final int qtyEquipments;
  @SerializedName(value="qtyHdChannels")
  private final int qtyHdChannels;
  @SerializedName(value="title")
  private final String title;

  /**
   * Title, price and channels must be non-null; the three counts are taken as given, with no range
   * check.
   */
  public DowngradeComparePackage(String title, int qtyChannels, int qtyHdChannels, int qtyEquipments, String price, ArrayList<DowngradeCompareChannel> channels) {
    Intrinsics.checkNotNullParameter((Object)title, "");
    Intrinsics.checkNotNullParameter((Object)price, "");
    Intrinsics.checkNotNullParameter(channels, "");
    this.title = title;
    this.qtyChannels = qtyChannels;
    this.qtyHdChannels = qtyHdChannels;
    this.qtyEquipments = qtyEquipments;
    this.price = price;
    this.channels = channels;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Checks the fields in constructor order, using areEqual for the strings and for the list, which
   * compares elements in order.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DowngradeComparePackage)) return false;
    DowngradeComparePackage other = (DowngradeComparePackage)object;
    if (!Intrinsics.areEqual((Object)this.title, (Object)other.title)) return false;
    if (this.qtyChannels != other.qtyChannels) return false;
    if (this.qtyHdChannels != other.qtyHdChannels) return false;
    if (this.qtyEquipments != other.qtyEquipments) return false;
    if (!Intrinsics.areEqual((Object)this.price, (Object)other.price)) return false;
    if (!Intrinsics.areEqual(this.channels, other.channels)) return false;
    return true;
  }

  public int hashCode() {
    // Integer.hashCode returns the int itself, so the result is a plain 31-multiplier chain; for
    // example, title and price hashes of 0, qtyChannels 2, the other counts 0 and an empty channel
    // list (hash 1) give 2*31^4 + 1 = 1847043.
    return ((((this.title.hashCode() * 31 + Integer.hashCode(this.qtyChannels)) * 31 + Integer.hashCode(this.qtyHdChannels)) * 31 + Integer.hashCode(this.qtyEquipments)) * 31 + this.price.hashCode()) * 31 + this.channels.hashCode();
  }

  public String toString() {
    return "DowngradeComparePackage(title=" + this.title + ", qtyChannels=" + this.qtyChannels + ", qtyHdChannels=" + this.qtyHdChannels + ", qtyEquipments=" + this.qtyEquipments + ", price=" + this.price + ", channels=" + this.channels + ')';
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter((Object)parcel, "");
    parcel.writeString(this.title);
    // The counts go in the order qtyChannels, qtyHdChannels, qtyEquipments, matching the reads in
    // readFromParcel.
    parcel.writeInt(this.qtyChannels);
    parcel.writeInt(this.qtyHdChannels);
    parcel.writeInt(this.qtyEquipments);
    parcel.writeString(this.price);
    ArrayList<DowngradeCompareChannel> channels = this.channels;
    // The size is written before the channels so readFromParcel knows how many
    // DowngradeCompareChannel entries follow.
    parcel.writeInt(channels.size());
    for (DowngradeCompareChannel channel : channels) {
      channel.writeToParcel(parcel, flags);
    }
  }

  public static final class Creator
  implements Parcelable.Creator {
    public final DowngradeComparePackage readFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter((Object)parcel, "");
      String title = parcel.readString();
      int qtyChannels = parcel.readInt();
      int qtyHdChannels = parcel.readInt();
      int qtyEquipments = parcel.readInt();
      String price = parcel.readString();
      // A zero count gives an empty list; a negative count makes the ArrayList constructor throw.
      int channelCount = parcel.readInt();
      ArrayList<DowngradeCompareChannel> channels = new ArrayList<>(channelCount);
      for (int i = 0; i != channelCount; ++i) {
        channels.add(DowngradeCompareChannel.CREATOR.createFromParcel(parcel));
      }
      return new DowngradeComparePackage(title, qtyChannels, qtyHdChannels, qtyEquipments, price, channels);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
    }

    public final DowngradeComparePackage[] newTypedArray(int size) {
      return new DowngradeComparePackage[size];
    }

    @Override
    public Object[] newArray(int size) {
      return this.newTypedArray(size);
    }
  }

}
