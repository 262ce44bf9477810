/*
 * Wraps a single channel name as an immutable value whose field is mapped to a JSON key for Gson,
 * and passes it in an Android Parcel as one string. DowngradeCompare writes and reads a list of
 * these inline after a count.
 */
package br.com.prisavex.models.downgrade.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DowngradeCompareRetainedChannel
implements Parcelable {
  public static final Parcelable.Creator<DowngradeCompareRetainedChannel> CREATOR = (Parcelable.Creator) new Creator();
  @SerializedName(value="channelName")
  private final String channelName;

  /**
   * A null name fails with an exception, which keeps hashCode from dereferencing null.
   */
  public DowngradeCompareRetainedChannel(String channelName) {
    Intrinsics.checkNotNullParameter(channelName, "");
    this.channelName = channelName;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DowngradeCompareRetainedChannel)) return false;
    DowngradeCompareRetainedChannel channel = (DowngradeCompareRetainedChannel)object;
    if (!Intrinsics.areEqual((Object)this.channelName, (Object)channel.channelName)) return false;
    return true;
  }

  public int hashCode() {
    // Equal to the name's own hash, consistent with equals comparing only the name.
    return this.channelName.hashCode();
  }

  public String toString() {
    return "DowngradeCompareRetainedChannel(channelName=" + this.channelName + ')';
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "");
    // The parcel holds only this one string, so readFromParcel reads exactly one readString.
    parcel.writeString(this.channelName);
  }

  public static final class Creator
  implements Parcelable.Creator {
    public final DowngradeCompareRetainedChannel[] newTypedArray(int size) {
      return new DowngradeCompareRetainedChannel[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
    }

    public final DowngradeCompareRetainedChannel readFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "");
      // The string read here goes straight into the constructor, which rejects null.
      return new DowngradeCompareRetainedChannel(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return this.newTypedArray(size);
    }
  }

}
