/*
 * Groups a named list of Channel objects that Gson reads from the lowercase keys "name" and
 * "channels". Equality and hashing cover both fields.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Serializable{
    @SerializedName("name")
    private String name;
    @SerializedName("channels")
    private List<Channel> channels;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		 if (!(o instanceof Category)) {
			return false;
		}

		Category category = (Category) o;

		if (!Intrinsics.areEqual(name, category.name)) {
			return false;
		}

		// List equality compares elements in order, calling Channel.equals on each pair. The same
		// channels in a different order are not equal.
		if (!Intrinsics.areEqual(channels, category.channels)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (channels != null ? channels.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		return "Category(name=" + name +", channels=" + channels +")";
	}
}
