/*
 * Holds one advantage entry that Gson fills from JSON, with five nullable text fields mapped to
 * capitalized keys such as "Name" and "ImageUrl". Two instances are equal only when all five
 * fields match, and hashCode mixes the same five fields, so equal objects hash alike.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Advantage implements Serializable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Title")
    private String title;
    @SerializedName("DisplayOrder")
    private String displayOrder;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImageUrl")
    private String imageUrl;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		 if (!(o instanceof Advantage)) {
			return false;
		}

		Advantage advantage = (Advantage) o;

		// Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so a
		// null field never throws here.
		if (!Intrinsics.areEqual(name, advantage.name)) {
			return false;
		}

		if (!Intrinsics.areEqual(title, advantage.title)) {
			return false;
		}

		if (!Intrinsics.areEqual(displayOrder, advantage.displayOrder)) {
			return false;
		}

		if (!Intrinsics.areEqual(description, advantage.description)) {
			return false;
		}

		if (!Intrinsics.areEqual(imageUrl, advantage.imageUrl)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// A null field adds 0. With only name set to "a", the result is 97 times 31 to the fourth,
		// which is 89581537, because four more steps follow.
		int result = name == null ? 0 : name.hashCode();
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (displayOrder == null ? 0 : displayOrder.hashCode());
		result = 31 * result + (description == null ? 0 : description.hashCode());
		result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "Advantage(name=" + name +", title=" + title +", displayOrder=" + displayOrder +", description=" + description +", imageUrl=" + imageUrl +")";
	}
}
