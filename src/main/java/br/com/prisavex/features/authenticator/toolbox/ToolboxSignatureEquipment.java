/*
 * Adapts a core Equipment into a SignatureEquipment. The constructor copies the smartcard and the
 * descriptive strings once, while the source object stays referenced so isDVR can read it live.
 * The smartcard value can be replaced later through its setter; the image and smartcard-text
 * accessors always yield null.
 */
package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.core.data.model.Equipment;

import x.SignatureEquipment;
import kotlin.jvm.internal.Intrinsics;

public final class ToolboxSignatureEquipment implements SignatureEquipment {
    private final Equipment equipment;
    /**
     * Void has no instances, so smartCardText and imageEquip can only ever hold null. Transient:
     * the stored session (Gson) leaves them out, as it cannot build java.lang.Void on a JVM host.
     */
    private transient Void smartCardText;
    private final boolean isRecordable;
    private transient Void imageEquip;
    private String smartcard;
    private final String subcategory;
    private final String serialCode;
    private final String serialNumber;
    private final String technology;
    private final String packageName;

    public ToolboxSignatureEquipment(Equipment equipment) {
        Intrinsics.checkNotNullParameter(equipment, "");
        this.equipment = equipment;
        this.smartcard = equipment.getSmartCard();
        // Copied once for isRecordable, while isDVR asks the stored equipment on each call.
        this.isRecordable = equipment.isRecordable();
        this.subcategory = equipment.getSubcategory();
        this.serialCode = equipment.getSerialCode();
        this.serialNumber = equipment.getSerialNumber();
        this.technology = equipment.getTechnology();
        this.packageName = equipment.getSerialCode();
    }

    public String getImageEquip() {
        // imageEquip can only be null, so the cast through Object succeeds and this always returns
        // null.
        return (String)(Object)this.getImageEquip_2();
    }

    @Override  // x.SignatureEquipment
    public String getSmartcard() {
        return this.smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    @Override  // x.SignatureEquipment
    public Boolean isRecordable() {
        return this.isRecordable;
    }

    @Override  // x.SignatureEquipment
    public String getSubcategory() {
        return this.subcategory;
    }

    @Override  // x.SignatureEquipment
    public String getSerialCode() {
        return this.serialCode;
    }

    @Override  // x.SignatureEquipment
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Override  // x.SignatureEquipment
    public String getTechnology() {
        return this.technology;
    }

    @Override  // x.SignatureEquipment
    public boolean isDVR() {
        return this.equipment.isRecordable();
    }

    public String getPackageName() {
        return this.packageName;
    }

    @Override  // x.SignatureEquipment
    public Void getSmartCardText() {
        return this.smartCardText;
    }

    public Void getImageEquip_2() {
        return this.imageEquip;
    }
}
