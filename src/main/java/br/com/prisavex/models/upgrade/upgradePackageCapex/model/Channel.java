/*
 * Describes one channel that Gson reads from JSON: title, number and image text, a list of service
 * ids, and three nullable flags. Equality compares all seven fields in order, with null equal only
 * to null, and hashCode folds in the same seven fields.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Channel implements Serializable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Number")
    private String number;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("ServiceIdList")
    private ArrayList<String> serviceIdList;
    /**
     * The flags are Boolean objects, so a JSON key that is missing leaves null, and equals treats
     * null as different from false.
     */
    @SerializedName("isAdult")
    private Boolean isAdult;
    @SerializedName("isHd")
    private Boolean isHd;
    @SerializedName("isPayTv")
    private Boolean isPayTv;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		 if (!(o instanceof Channel)) {
			return false;
		}

		Channel channel = (Channel) o;

		if (!Intrinsics.areEqual(title, channel.title)) {
			return false;
		}

		if (!Intrinsics.areEqual(number, channel.number)) {
			return false;
		}

		if (!Intrinsics.areEqual(imageUrl, channel.imageUrl)) {
			return false;
		}

		// ArrayList equality needs the same ids in the same order. The same ids in another order
		// make the two channels unequal.
		if (!Intrinsics.areEqual(serviceIdList, channel.serviceIdList)) {
			return false;
		}

		if (!Intrinsics.areEqual(isAdult, channel.isAdult)) {
			return false;
		}

		if (!Intrinsics.areEqual(isHd, channel.isHd)) {
			return false;
		}

		if (!Intrinsics.areEqual(isPayTv, channel.isPayTv)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = title == null ? 0 : title.hashCode();
		result = 31 * result + (number == null ? 0 : number.hashCode());
		result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
		result = 31 * result + (serviceIdList == null ? 0 : serviceIdList.hashCode());
		// Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0.
		result = 31 * result + (isAdult == null ? 0 : isAdult.hashCode());
		result = 31 * result + (isHd == null ? 0 : isHd.hashCode());
		result = 31 * result + (isPayTv == null ? 0 : isPayTv.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "Channel(title=" + title +", number=" + number +", imageUrl=" + imageUrl +", serviceIdList=" + serviceIdList +", isAdult=" + isAdult +", isHd=" + isHd +", isPayTv=" + isPayTv +")";
	}
}
