/*
 * Contract for a customer's signature, covering its type, status, billing and installation
 * addresses, charge status and equipment, plus yes/no queries derived from these. SignatureUtils
 * holds static helpers that answer some of those queries from getType, getStatus, getEquipments
 * and getEquipmentType alone. Type and Status each pair a display or numeric value with a gtm
 * value. Their companions find a constant by that value and return null when nothing matches.
 */
package br.com.prisavex.models.auth;

import java.util.Date;
import java.util.List;

import common.Address;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.Equipment;
import common.EquipmentUtils;
import common.SignaturePermissions;

public interface SignatureInterface {

    Type getType();

    String getId();

    String getProductName();

    Date getActivation();

    Status getStatus();

    boolean hasLessThenFourDaysOld();

    boolean isCanceled();

    String getChatUrl();

    boolean isPrePaid();

    boolean isPostPaid();

    boolean isBroadband();

    boolean isWinback();

    boolean isWinbackCharge();

    boolean isWinbackTelesales();

    void changeAddressBilling(String address, String number, String complement, String neighborhood, String city, String state, String zipCode, String neighborhoodType);

    void changeChargeStatus(int value, int minimumStepOne);

    boolean isChargeStatusStepOne();

    Integer getChargeStatus();

    boolean isInDebit();

    Address getAddressBilling();

    Address getAddressInstallation();

    List<? extends Equipment> getEquipments();

    boolean hasEquipmentSd();

    boolean hasEquipmentHd();

    boolean hasEquipmentRecordable();

    boolean hasEquipmentPlus();

    boolean isEligibleRemoteControl();

    boolean isSd();

    String getEquipmentType();

    Integer getOrganizationType();

    SignaturePermissions getPermissions();

    public static final class SignatureUtils {
        // Label of the best equipment: DVR before HD before SD
        public static String getEquipmentLabel(SignatureInterface signature) {
            if (EquipmentUtils.hasRecordable(signature.getEquipments())) {
                return "DVR";
            }
            if (EquipmentUtils.hasHd(signature.getEquipments())) {
                return "HD";
            }
            // With no recordable, HD or SD equipment, the result is an empty string rather than
            // null.
            return EquipmentUtils.hasSd(signature.getEquipments()) ? "SD" : "";
        }

        public static boolean isPrePaid(SignatureInterface signature) {
            // Both prepaid variants count as prepaid, so a PrePaidFree signature is prepaid and
            // not postpaid.
            return Type.PrePaid == signature.getType() || Type.PrePaidFree == signature.getType();
        }

        public static boolean isBroadband(SignatureInterface signature) {
            return Type.Broadband == signature.getType();
        }

        public static boolean isPostPaid(SignatureInterface signature) {
            // Enum identity comparison, so a null type makes this check, isPrePaid and isBroadband
            // all return false.
            return Type.PostPaid == signature.getType();
        }

        public static boolean isWinbackStatus(SignatureInterface signatureInterface) {
            // A null status gives false rather than an exception.
            return signatureInterface.getStatus() == Status.Winback;
        }

        public static boolean isSdEquipment(SignatureInterface signature) {
            // Intrinsics.areEqual is a null-safe equals, so a null equipment type gives false, and
            // the match is case-sensitive, so "sd" does not count.
            return Intrinsics.areEqual((Object) signature.getEquipmentType(), (Object) "SD");
        }
    }

    /**
     * Each constructor takes the display value first and the gtm value second, so PrePaid has
     * value "Pré-Pago" and gtm value "pre".
     */
    public enum Type {
        PrePaid("Pré-Pago", "pre"),
        PostPaid("Pós-Pago Antecipado", "pos"),
        Broadband("Banda Larga", "bl"),
        PrePaidFree("Pré-Pago Livre", "pre-livre");


        private final String gtmValue;
        private final String value;

        private Type(String value, String gtmValue) {
            this.value = value;
            this.gtmValue = gtmValue;
        }

        /**
         * The single companion instance is built through the marker constructor, which only
         * delegates to the private no-argument one.
         */
        public static final TypeCompanion Companion = new TypeCompanion(null);

        public final String getGtmValue() {
            return gtmValue;
        }

        public final String getValue() {
            return value;
        }

        public static final class TypeCompanion {
            /**
             * Looks up by display value, not by gtm value: fromValue("Pré-Pago") returns PrePaid,
             * while fromValue("pre") returns null. A null argument fails the not-null check and
             * throws.
             */
            public final Type fromValue(String value) {
                Intrinsics.checkNotNullParameter(value, "");
                for (Type type : Type.values()) {
                    // The comparison is exact and case-sensitive, so "pré-pago" finds nothing.
                    if (Intrinsics.areEqual((Object) type.getValue(), (Object) value)){
                        return type;
                    }
                }
                return null;
            }

            private TypeCompanion() {
            }

            public TypeCompanion(DefaultConstructorMarker id) {
                this();
            }
        }
    }

    /**
     * Numeric values 0 to 4 follow declaration order, but lookup goes by the stored value, not by
     * ordinal.
     */
    public enum Status {
        Inactive(0, "inativo"),
        Active(1, "ativo"),
        Winback(2, "cancelado"),
        Prospect(3, "nao-habilitado"),
        Unknown(4, "nao-logado");


        private final String gtmValue;
        private final int value;

        private Status(int value, String gtmValue) {
            this.value = value;
            this.gtmValue = gtmValue;
        }

        public static final StatusCompanion Companion = new StatusCompanion(null);

        public final String getGtmValue() {
            return gtmValue;
        }

        public final int getValue() {
            return value;
        }

        public static final class StatusCompanion {
            /**
             * Unlike Type's lookup, a null argument returns null instead of throwing, and a number
             * outside 0 to 4, such as 7, also returns null.
             */
            public final Status fromValue(Integer num) {
                for (Status status : Status.values()) {
                    if (num != null && status.getValue() == num.intValue()) {
                        return status;
                    }
                }
                return null;
            }

            private StatusCompanion() {
            }

            public StatusCompanion(DefaultConstructorMarker id) {
                this();
            }
        }
    }
}
