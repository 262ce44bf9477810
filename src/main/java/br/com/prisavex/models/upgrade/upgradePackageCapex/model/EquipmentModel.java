/*
 * Describes an equipment model with an id, a name, a title and a nullable price, read by Gson from
 * lowercase keys. It is compared field by field and sits nested inside Equipment.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EquipmentModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private Double price;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof EquipmentModel)) {
			return false;
		}

		EquipmentModel equipmentModel = (EquipmentModel) o;

		if (!Intrinsics.areEqual(id, equipmentModel.id)) {
			return false;
		}

		if (!Intrinsics.areEqual(name, equipmentModel.name)) {
			return false;
		}

		if (!Intrinsics.areEqual(title, equipmentModel.title)) {
			return false;
		}

		// Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, unlike
		// the == operator.
		if (!Intrinsics.areEqual(price, equipmentModel.price)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = id == null ? 0 : id.hashCode();
		result = 31 * result + (name == null ? 0 : name.hashCode());
		result = 31 * result + (title == null ? 0 : title.hashCode());
		// Double.hashCode mixes the high and low halves of the value's bits, which keeps it
		// consistent with the equality check above.
		result = 31 * result + (price == null ? 0 : price.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "EquipmentModel(id=" + id +", name=" + name +", title=" + title +", price=" + price +")";
	}
}
