/*
 * Describes equipment for a slot as Gson-mapped fields: an id, a title, a boxed Boolean main flag,
 * a list of EquipmentModel entries and an asset number. Equality, hashing and the text form all
 * put title before id, which differs from the order the fields are declared in, and all of them
 * treat every field as nullable. Because model is compared as a List, EquipmentModel's equals and
 * hashCode decide whether two instances match on that field.
 */
package br.com.prisavex.models.upgrade.packageFinalizeCapex.model;

import br.com.prisavex.models.upgrade.upgradePackageCapex.model.EquipmentModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SlotEquipment implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Because the type is a boxed Boolean, an absent "main" key leaves null, which is distinct
     * from false in equals. In hashing, null adds 0, while Boolean.hashCode gives 1231 for true
     * and 1237 for false.
     */
    @SerializedName("main")
    private Boolean main;

    @SerializedName("model")
    private List<EquipmentModel> model;

    @SerializedName("equipmentAssetNum")
    private String equipmentAssetNum;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlotEquipment)) {
            return false;
        } else {
            SlotEquipment equipment = (SlotEquipment)other;
            if (!Intrinsics.areEqual((Object)this.title, (Object)equipment.title)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.id, (Object)equipment.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, equipment.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.main, equipment.main)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.equipmentAssetNum, (Object)equipment.equipmentAssetNum)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // title comes first in both equals and hashCode, ahead of id, so both methods follow the
        // same order. A missing "id" key leaves id null, which adds 0 like the other null fields.
        String text = this.title;
        int result = text == null ? 0 : text.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        List<EquipmentModel> models = this.model;
        result = result * 31 + (models == null ? 0 : models.hashCode());
        Boolean isMain = this.main;
        result = result * 31 + (isMain == null ? 0 : isMain.hashCode());
        text = this.equipmentAssetNum;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        return result;
    }

    public String toString() {
        // The text form also starts with title, matching the order used in equals and hashCode.
        return "SlotEquipment(title=" + this.title + ", id=" + this.id + ", model=" + this.model + ", main=" + this.main + ", equipmentAssetNum=" + this.equipmentAssetNum + ')';
    }
}
