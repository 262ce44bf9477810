/*
 * Holds one filled slot as a value object: the id and title of the slot option it fills, its
 * position, the chosen equipment, a free-slot flag and an ActionType. equals, hashCode and
 * toString all cover the same six fields. actionType is the only field with a setter.
 */
package br.com.prisavex.models.upgrade.v2.resume.model.equipments.model;

import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageEquipment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedSlot implements Serializable {
    private final String id;
    private final String title;
    private Integer position;
    private UpgradePackageEquipment equipment;
    private final Boolean isFreeSlot;
    private ActionType actionType;

    public SelectedSlot(String id, String title, Integer position, UpgradePackageEquipment equipment, Boolean isFreeSlot, ActionType actionType) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.equipment = equipment;
        this.isFreeSlot = isFreeSlot;
        this.actionType = actionType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final UpgradePackageEquipment getEquipment() {
        return this.equipment;
    }

    public final Boolean isFreeSlot() {
        return this.isFreeSlot;
    }

    public final ActionType getActionType() {
        return this.actionType;
    }

    /**
     * Changing actionType also changes equals and hashCode, so a slot held in a hash-based
     * collection has to be taken out before this is called.
     */
    public final void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * Two slots are equal only when all six fields match. Intrinsics.areEqual treats two nulls as
     * equal, and actionType is compared by identity, which is enough for enum constants.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedSlot)) {
            return false;
        }
        SelectedSlot selectedSlot = (SelectedSlot) obj;
        return Intrinsics.areEqual((Object) this.id, (Object) selectedSlot.id) && Intrinsics.areEqual((Object) this.title, (Object) selectedSlot.title) && Intrinsics.areEqual(this.position, selectedSlot.position) && Intrinsics.areEqual(this.equipment, selectedSlot.equipment) && Intrinsics.areEqual(this.isFreeSlot, selectedSlot.isFreeSlot) && this.actionType == selectedSlot.actionType;
    }

    /**
     * Folds the same six fields as equals, in declaration order, as h = h * 31 + fieldHash, with 0
     * for a null field. For example, id "a" with every other field null gives 97 * 31^5, wrapping
     * on int overflow.
     */
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        Integer position = this.position;
        int hashCode3 = (hashCode2 + (position == null ? 0 : position.hashCode())) * 31;
        UpgradePackageEquipment equipment = this.equipment;
        int hashCode4 = (hashCode3 + (equipment == null ? 0 : equipment.hashCode())) * 31;
        Boolean freeSlot = this.isFreeSlot;
        int hashCode5 = (hashCode4 + (freeSlot == null ? 0 : freeSlot.hashCode())) * 31;
        ActionType actionType = this.actionType;
        if (actionType != null) {
            i = actionType.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * A null field is rendered as the text null.
     */
    public final String toString() {
        String id = this.id;
        String title = this.title;
        Integer position = this.position;
        UpgradePackageEquipment equipment = this.equipment;
        Boolean freeSlot = this.isFreeSlot;
        ActionType actionType = this.actionType;
        StringBuilder sb = new StringBuilder();
        sb.append("SelectedSlot(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", position=");
        sb.append(position);
        sb.append(", equipment=");
        sb.append(equipment);
        sb.append(", isFreeSlot=");
        sb.append(freeSlot);
        sb.append(", actionType=");
        sb.append(actionType);
        sb.append(")");
        return sb.toString();
    }
}
