/*
 * Gson model of one piece of customer equipment. The nested enum matches a model string to a known
 * equipment entry. Each entry carries a display model name and an R.drawable value.
 * getEquipmentType normalises the string and checks it with contains before calling valueOf, and
 * returns null for anything it does not recognise.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import br.com.prisavex.selfcare.R;

public class MyDataEquipment implements Serializable {

    @Expose
    @SerializedName("technology")
    private String technology;

    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;

    @Expose
    @SerializedName("subcategory")
    private String subcategory;

    @Expose
    @SerializedName("serialCode")
    private String serialCode;

    @Expose
    @SerializedName("smartcard")
    private String smartcard;

    @Expose
    @SerializedName("isRecordable")
    private boolean isRecordable;

    /**
     * Several constants can share the same model text or drawable, for example DSR3421, DSR3421_78
     * and S12L.
     */
    public enum Equipment {
        DSR3421("SKY Digital", R.drawable.equip_new_digital_s12),
        DSR3421_78("SKY Digital", R.drawable.equip_new_digital_s12),
        S12L("SKY Digital", R.drawable.equip_new_digital_s12),
        SHR26("SKY HDTV Plus", R.drawable.hdtv_new_plus),
        SHR22("SKY HDTV Plus", R.drawable.equip_new_hdtv_plus),
        SHR23("SKY HDTV Plus", R.drawable.equip_new_hdtv_plus),
        SH26("SKY HDTV Slim", R.drawable.equip_new_hdtv_slim_sh25),
        SH25("SKY HDTV Slim", R.drawable.equip_new_hdtv_slim_sh25),
        SH20("SKY HDTV Zapper", R.drawable.new_zapper2),
        SH10("SKY HDTV Zapper", R.drawable.equip_new_hdtv_zapper),
        S14("SKY Digital", R.drawable.equip_new_digital_s14),
        SC51("SMC MINI", R.drawable.new_mini),
        SHR44("SKY MEDIA CENTER", R.drawable.mediacenter_new_frente);

        public final String model;

        public final int drawable;

        Equipment(final String model, final int drawable) {
            this.model = model;
            this.drawable = drawable;
        }

        /**
         * Turns '-' and '/' into '_' because a Java constant name cannot hold them. "DSR3421-78"
         * becomes "DSR3421_78" and resolves. An unknown or null model gives null.
         */
        public static Equipment getEquipmentType(String model) {
            if (model == null) {
                return null;
            }
            final String formatted = model.replace("-", "_").replace("/", "_");

            // The contains check keeps valueOf from throwing IllegalArgumentException for unknown
            // names, and the catch covers anything left over.
            if (contains(formatted)) {
                try {
                    return Equipment.valueOf(formatted);
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }

        /**
         * Matches the exact, case-sensitive constant name after mapping '-' only, by a linear scan
         * over all constants. "sh20" or "S12L/x" return false.
         */
        public static boolean contains(String s) {
            final String formatted = s.replace("-", "_");

            for (Equipment eq : Equipment.values()) {
                if (eq.name().equals(formatted)) {
                    return true;
                }
            }

            return false;
        }
    }
}
