/*
 * Represents one piece of equipment that Gson reads from JSON. It pairs a title, an id, an asset
 * number and a main flag with a nested EquipmentModel under the "Model" key. Equality and hashCode
 * both walk the same five fields, so a change to the field list must be made in both methods.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Equipment implements Serializable {
    @SerializedName("Title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * The nested model takes part in equals and hashCode through EquipmentModel's own methods. Two
     * equipments whose models hold equal contents therefore match, even when they hold separate
     * model objects.
     */
    @SerializedName("Model")
    private EquipmentModel model;
    @SerializedName("Main")
    private Boolean main;
    @SerializedName("equipmentAssetNum")
    private String equipmentAssetNum;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof Equipment)) {
			return false;
		}

		Equipment equipment = (Equipment) o;

		if (!Intrinsics.areEqual(title, equipment.title)) {
			return false;
		}

		if (!Intrinsics.areEqual(id, equipment.id)) {
			return false;
		}

		if (!Intrinsics.areEqual(model, equipment.model)) {
			return false;
		}

		if (!Intrinsics.areEqual(main, equipment.main)) {
			return false;
		}

		if (!Intrinsics.areEqual(equipmentAssetNum, equipment.equipmentAssetNum)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = title == null ? 0 : title.hashCode();
		result = 31 * result + (id == null ? 0 : id.hashCode());
		result = 31 * result + (model == null ? 0 : model.hashCode());
		result = 31 * result + (main == null ? 0 : main.hashCode());
		result = 31 * result + (equipmentAssetNum == null ? 0 : equipmentAssetNum.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "Equipment(title=" + title +", id=" + id +", model=" + model +", main=" + main +", equipmentAssetNum=" + equipmentAssetNum +")";
	}
}
