/*
 * Carries a downgrade comparison: one package, the lists of retained channels and retained
 * equipment, and a total price string. The fields are mapped to JSON keys for Gson, and the class
 * can also be passed in an Android Parcel. writeToParcel writes the package inline through its own
 * writeToParcel, then each list as a count followed by its elements, then the price.
 * Creator.readFromParcel reads them back in exactly that order through each nested type's CREATOR,
 * so a change in order on one side must be mirrored on the other, or later fields are read from
 * the wrong bytes.
 */
package br.com.prisavex.models.downgrade.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DowngradeCompare implements Parcelable {
  /**
   * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<DowngradeCompare> CREATOR = (Parcelable.Creator) new Creator();
  @SerializedName("downgradePackage")
  private final DowngradeComparePackage downgradePackage;
  @SerializedName("retainedChannels")
  private final List<DowngradeCompareRetainedChannel> retainedChannels;
  @SerializedName("retainedEquipments")
  private final List<DowngradeCompareRetainedEquipment> retainedEquipments;
  @SerializedName("totalPrice")
  private final String totalPrice;

  /**
   * Every argument must be non-null, otherwise construction fails with an exception.
   */
  public DowngradeCompare(DowngradeComparePackage downgradePackage, List<DowngradeCompareRetainedChannel> retainedChannels, List<DowngradeCompareRetainedEquipment> retainedEquipments, String totalPrice) {
    Intrinsics.checkNotNullParameter(downgradePackage, "");
    Intrinsics.checkNotNullParameter(retainedChannels, "");
    Intrinsics.checkNotNullParameter(retainedEquipments, "");
    Intrinsics.checkNotNullParameter(totalPrice, "");
    this.downgradePackage = downgradePackage;
    this.retainedChannels = retainedChannels;
    this.retainedEquipments = retainedEquipments;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns 0 because no file descriptors are written to the parcel.
   */
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DowngradeCompare)) {
      return false;
    }
    DowngradeCompare downgradeCompare = (DowngradeCompare)obj;
    if (!Intrinsics.areEqual(this.downgradePackage, downgradeCompare.downgradePackage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.retainedChannels, downgradeCompare.retainedChannels)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.retainedEquipments, downgradeCompare.retainedEquipments)) {
      return false;
    }
    return Intrinsics.areEqual(this.totalPrice, downgradeCompare.totalPrice);
  }

  /**
   * Calls hashCode on every field directly, relying on the constructor's non-null checks; the
   * lists hash by their elements in order.
   */
  public int hashCode() {
    int result = this.downgradePackage.hashCode();
    return ((result * 31 + this.retainedChannels.hashCode()) * 31 + this.retainedEquipments.hashCode()) * 31 + this.totalPrice.hashCode();
  }

  public String toString() {
    return "DowngradeCompare(downgradePackage=" + this.downgradePackage + ", retainedChannels=" + this.retainedChannels + ", retainedEquipments=" + this.retainedEquipments + ", totalPrice=" + this.totalPrice + ')';
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "");
    // The package is written inline without a class name, so the reader must know its type and
    // call DowngradeComparePackage.CREATOR directly.
    this.downgradePackage.writeToParcel(parcel, flags);
    List<DowngradeCompareRetainedChannel> channels = this.retainedChannels;
    // The size precedes the elements so the reader knows how many to read; for example, two
    // channels and no equipment write 2, the two channel names, then 0.
    parcel.writeInt(channels.size());
    for (DowngradeCompareRetainedChannel channel : channels) {
      channel.writeToParcel(parcel, flags);
    }
    List<DowngradeCompareRetainedEquipment> equipments = this.retainedEquipments;
    parcel.writeInt(equipments.size());
    for (DowngradeCompareRetainedEquipment equipment : equipments) {
      equipment.writeToParcel(parcel, flags);
    }
    parcel.writeString(this.totalPrice);
  }

  public static final class Creator
  implements Parcelable.Creator {
    public final DowngradeCompare readFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "");
      DowngradeComparePackage downgradePackage = DowngradeComparePackage.CREATOR.createFromParcel(parcel);
      // A zero count yields an empty list; a negative count makes the ArrayList constructor throw
      // before the loop runs.
      int channelCount = parcel.readInt();
      ArrayList<DowngradeCompareRetainedChannel> channels = new ArrayList<>(channelCount);
      for (int i = 0; i != channelCount; ++i) {
        channels.add(DowngradeCompareRetainedChannel.CREATOR.createFromParcel(parcel));
      }
      int equipmentCount = parcel.readInt();
      ArrayList<DowngradeCompareRetainedEquipment> equipments = new ArrayList<>(equipmentCount);
      for (int i = 0; i != equipmentCount; ++i) {
        equipments.add(DowngradeCompareRetainedEquipment.CREATOR.createFromParcel(parcel));
      }
      // readString runs last here, matching totalPrice being written after both lists.
      return new DowngradeCompare(downgradePackage, channels, equipments, parcel.readString());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
    }

    public final DowngradeCompare[] newTypedArray(int size) {
      return new DowngradeCompare[size];
    }

    @Override
    public Object[] newArray(int size) {
      return this.newTypedArray(size);
    }
  }
}
