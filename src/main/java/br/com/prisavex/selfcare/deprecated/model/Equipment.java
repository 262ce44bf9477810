/*
 * Describes customer equipment read from JSON, including its smartcard number. EquipmentType maps
 * model codes to a display name and a drawable. getFormattedSmartcard groups the smartcard
 * characters for display, and getEquipmentType turns a model string into an enum constant or null.
 */
package br.com.prisavex.selfcare.deprecated.model;

import br.com.prisavex.selfcare.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Equipment implements Serializable {
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("technology")
    private String technology;
    @Expose
    @SerializedName("subcategory")
    private String subcategory;
    @Expose
    @SerializedName("isRecordable")
    private boolean isRecordable;
    @Expose
    @SerializedName("serialCode")
    private String serialCode;
    @Expose
    @SerializedName("smartcard")
    private String smartcard;

    public String getSmartcard() {
        return smartcard;
    }

    // Splits the smartcard number into groups of three characters separated by spaces.
    public String getFormattedSmartcard() {
        if (smartcard != null) {
            // Adds a space after each run of three characters that is not at the end; for example
            // "123456789" gives "123 456 789" and "12345678" gives "123 456 78".
            return smartcard.replaceAll("(.{3})(?!$)", "$1 ");
        }
        // This line is only reached when smartcard is null, so it returns null.
        return getSmartcard();
    }

    public String getSerialCode() {
        return serialCode;
    }

    public enum EquipmentType {
        DSR3421("Nimbus Digital", R.drawable.equip_new_digital_s12), DSR3421_78("Nimbus Digital", R.drawable.equip_new_digital_s12), S12L("Nimbus Digital", R.drawable.equip_new_digital_s12),
        SHR26("Nimbus HDTV Plus", R.drawable.hdtv_new_plus), SHR22("Nimbus HDTV Plus", R.drawable.equip_new_hdtv_plus), SHR23("Nimbus HDTV Plus", R.drawable.equip_new_hdtv_plus),
        SH26("Nimbus HDTV Slim", R.drawable.equip_new_hdtv_slim_sh25), SH25("Nimbus HDTV Slim", R.drawable.equip_new_hdtv_slim_sh25), SH20("Nimbus HDTV Zapper", R.drawable.new_zapper2),
        SH10("Nimbus HDTV Zapper", R.drawable.equip_new_hdtv_zapper), S14("Nimbus Digital", R.drawable.equip_new_digital_s14), SC51("SMC MINI", R.drawable.new_mini),
        SHR44("Nimbus MEDIA CENTER", R.drawable.mediacenter_new_frente);

        /**
         * model is a display name that several codes share; drawable is an Android resource id for
         * the equipment image.
         */
        public final String model;
        public final int drawable;

        EquipmentType(String model, int drawable) {
            this.model = model;
            this.drawable = drawable;
        }

        public static EquipmentType getEquipmentType(String equipmentType) {
            if (equipmentType == null) {
                return null;
            } else {
                // Dashes and slashes become underscores, so "DSR3421-78" and "DSR3421/78" both map
                // to DSR3421_78. Matching stays case-sensitive, so a lowercase code gives null.
                equipmentType = equipmentType.replace("-", "_").replace("/", "_");
                // Checking the name first avoids the IllegalArgumentException that valueOf throws
                // for unknown names.
                if (EquipmentType.contains(equipmentType)) {
                    try {
                        return EquipmentType.valueOf(equipmentType);
                    } catch (Exception ex) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        }

        public static boolean contains(String param) {
            EquipmentType equipmentTypes[] = EquipmentType.values();
            // Only dashes are replaced here, so a string with a slash is found only if the caller
            // already converted it, as getEquipmentType does.
            param = param.replace("-", "_");
            for (EquipmentType equipmentType : equipmentTypes) {
                if (equipmentType.name().equals(param))
                    return true;
            }
            return false;
        }
    }
}
