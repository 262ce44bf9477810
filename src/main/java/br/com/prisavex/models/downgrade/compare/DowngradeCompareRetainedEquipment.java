/*
 * Wraps a single equipment name as an immutable value whose field is mapped to a JSON key for
 * Gson, and passes it in an Android Parcel as one string. DowngradeCompare writes and reads a list
 * of these after a count, directly through CREATOR.
 */
package br.com.prisavex.models.downgrade.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DowngradeCompareRetainedEquipment
implements Parcelable {
  public static final Parcelable.Creator<DowngradeCompareRetainedEquipment> CREATOR = (Parcelable.Creator) new Creator();
  @SerializedName(value="equipmentName")
  private final String equipmentName;

  /**
   * A null name fails with an exception, so equals, hashCode and writeToParcel can use the field
   * without null checks.
   */
  public DowngradeCompareRetainedEquipment(String equipmentName) {
    Intrinsics.checkNotNullParameter(equipmentName, "");
    this.equipmentName = equipmentName;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DowngradeCompareRetainedEquipment)) return false;
    DowngradeCompareRetainedEquipment equipment = (DowngradeCompareRetainedEquipment)object;
    if (!Intrinsics.areEqual((Object)this.equipmentName, (Object)equipment.equipmentName)) return false;
    return true;
  }

  public int hashCode() {
    // Matches equals, which compares only equipmentName, so equal objects always hash alike.
    return this.equipmentName.hashCode();
  }

  public String toString() {
    return "DowngradeCompareRetainedEquipment(equipmentName=" + this.equipmentName + ')';
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter((Object)parcel, "");
    // One string per entry; any field added here must also be read in readFromParcel at the same
    // position.
    parcel.writeString(this.equipmentName);
  }

  public static final class Creator
  implements Parcelable.Creator {
    public final DowngradeCompareRetainedEquipment readFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter((Object)parcel, "");
      return new DowngradeCompareRetainedEquipment(parcel.readString());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
    }

    /**
     * Parcel calls newArray, which delegates here, to get an array typed as
     * DowngradeCompareRetainedEquipment.
     */
    public final DowngradeCompareRetainedEquipment[] newTypedArray(int size) {
      return new DowngradeCompareRetainedEquipment[size];
    }

    @Override
    public Object[] newArray(int size) {
      return this.newTypedArray(size);
    }
  }

}
