package common;

import java.util.List;

/** Questions about a signature's receivers. */
public final class EquipmentUtils {
    private EquipmentUtils() {
    }

    /** True when some receiver records (DVR). */
    public static boolean hasRecordable(List<? extends Equipment> equipments) {
        if (equipments == null) {
            return false;
        }
        for (Equipment equipment : equipments) {
            if (Boolean.TRUE.equals(equipment.isRecordable())) {
                return true;
            }
        }
        return false;
    }

    /** True when some receiver is HD. */
    public static boolean hasHd(List<? extends Equipment> equipments) {
        return hasTechnology(equipments, "HD");
    }

    /** True when some receiver is SD. */
    public static boolean hasSd(List<? extends Equipment> equipments) {
        return hasTechnology(equipments, "SD");
    }

    private static boolean hasTechnology(List<? extends Equipment> equipments, String technology) {
        if (equipments == null) {
            return false;
        }
        for (Equipment equipment : equipments) {
            if (technology.equalsIgnoreCase(equipment.getTechnology())) {
                return true;
            }
        }
        return false;
    }
}
