/*
 * Pairs a channel logo string with a channel name as an immutable value whose fields are mapped to
 * JSON keys for Gson. It can also be passed in an Android Parcel, where both strings are written
 * and read in the same order, logo first.
 */
package br.com.prisavex.models.downgrade.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DowngradeCompareChannel
implements Parcelable {
  public static final Parcelable.Creator<DowngradeCompareChannel> CREATOR = (Parcelable.Creator) new Creator();
  @SerializedName(value="channelLogo")
  private final String channelLogo;
  @SerializedName(value="channelName")
  private final String channelName;

  /**
   * Both strings must be non-null; a null fails with an exception.
   */
  public DowngradeCompareChannel(String channelLogo, String channelName) {
    Intrinsics.checkNotNullParameter((Object)channelLogo, "");
    Intrinsics.checkNotNullParameter((Object)channelName, "");
    this.channelLogo = channelLogo;
    this.channelName = channelName;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DowngradeCompareChannel)) return false;
    DowngradeCompareChannel channel = (DowngradeCompareChannel)object;
    if (!Intrinsics.areEqual((Object)this.channelLogo, (Object)channel.channelLogo)) return false;
    if (!Intrinsics.areEqual((Object)this.channelName, (Object)channel.channelName)) return false;
    return true;
  }

  public int hashCode() {
    // Combines as logo hash * 31 + name hash, relying on the constructor's non-null check.
    return this.channelLogo.hashCode() * 31 + this.channelName.hashCode();
  }

  public String toString() {
    return "DowngradeCompareChannel(channelLogo=" + this.channelLogo + ", channelName=" + this.channelName + ')';
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter((Object)parcel, "");
    // Logo precedes name, and readFromParcel depends on this order.
    parcel.writeString(this.channelLogo);
    parcel.writeString(this.channelName);
  }

  public static final class Creator
  implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
    }

    public final DowngradeCompareChannel readFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter((Object)parcel, "");
      // Java evaluates arguments left to right, so the first readString becomes channelLogo and
      // the second channelName, matching the write order; swapping them would swap the fields.
      return new DowngradeCompareChannel(parcel.readString(), parcel.readString());
    }

    /**
     * Lets Parcel build a correctly typed array; newArray delegates here.
     */
    public final DowngradeCompareChannel[] newTypedArray(int size) {
      return new DowngradeCompareChannel[size];
    }

    @Override
    public Object[] newArray(int size) {
      return this.newTypedArray(size);
    }
  }

}
