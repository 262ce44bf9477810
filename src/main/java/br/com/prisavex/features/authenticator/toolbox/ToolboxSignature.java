/*
 * Adapts a core Signature into a SignatureInterface. The constructor copies scalar fields once and
 * maps permissions, both addresses and the equipment list through
 * AuthenticatorToolboxSessionBuilderKt.mapper. After construction, only id, charge status and
 * status can change: id through setId, the other two through their setters or changeChargeStatus.
 * Plan-type answers such as isPostPaid, isBroadband and isCanceled hand this object to
 * SignatureInterface.SignatureUtils, so they see the current getter values. The winback flags and
 * the hasEquipment checks instead read the kept source Signature on every call.
 */
package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.core.data.model.Address;
import br.com.prisavex.core.data.model.Equipment;
import br.com.prisavex.core.data.model.PermissionsSignature;
import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.models.auth.SignatureInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import x.ToolboxSignaturePermissions;
import x.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import x.ListFunctions;

public final class ToolboxSignature implements SignatureInterface {
    private final ToolboxSignatureAddress addressBilling;
    private final ToolboxSignatureAddress addressInstallation;
    private final Date activation;
    private final String chatUrl;
    private int chargeStatus;
    private SignatureInterface.Status status;
    private String id;
    private final boolean isChargeStatusStepOne;
    private final boolean isInDebit;
    private final List<ToolboxSignatureEquipment> equipments;
    private final ToolboxSignaturePermissions permissions;
    private final String productName;
    private final int organizationType;
    /**
     * Kept after construction because the winback and hasEquipment methods query it on each call
     * rather than using the copied fields.
     */
    private final Signature signature;
    private final SignatureInterface.Type type;
    private boolean isEligibleRemoteControl;

    public ToolboxSignature(Signature signature) {
        Intrinsics.checkNotNullParameter(signature, "");
        this.signature = signature;
        this.id = signature.getId();
        String typeName = signature.getType();
        // A null type name gives a null type; any other name goes through Type.fromValue.
        this.type = typeName == null ? null : SignatureInterface.Type.Companion.fromValue(typeName);
        this.status = SignatureInterface.Status.Companion.fromValue(signature.getStatus());
        // Charge status arrives as text; anything missing or unparsable counts as 0
        String chargeStatusText = signature.getChargeStatus();
        Integer parsedChargeStatus = chargeStatusText == null ? null : StringHelpers.ComponentDiscovery$1(chargeStatusText);
        this.chargeStatus = parsedChargeStatus == null ? 0 : parsedChargeStatus.intValue();
        this.isChargeStatusStepOne = signature.isChargeStatusStepOne();
        this.isInDebit = signature.isInDebit();
        PermissionsSignature permissionsSignature = signature.getPermissions();
        // Permissions and both addresses stay null when the source has none, unlike equipments,
        // which gets a replacement value.
        this.permissions = permissionsSignature == null ? null : AuthenticatorToolboxSessionBuilderKt.mapper(permissionsSignature);
        this.productName = signature.getProductName();
        this.chatUrl = signature.getChatUrl();
        this.organizationType = signature.getOrganizationType();
        Address installationAddress = signature.getAddressInstallation();
        this.addressInstallation = installationAddress == null ? null : AuthenticatorToolboxSessionBuilderKt.mapper(installationAddress);
        Address billingAddress = signature.getAddressBilling();
        this.addressBilling = billingAddress == null ? null : AuthenticatorToolboxSessionBuilderKt.mapper(billingAddress);
        List<Equipment> equipmentList = signature.getEquipments();
        List<ToolboxSignatureEquipment> mappedEquipments = equipmentList == null ? null : AuthenticatorToolboxSessionBuilderKt.mapper(equipmentList);
        // A missing equipment list is swapped for the value of ListFunctions.isValidPerfMetric(), so
        // getEquipments does not pass the source's null through.
        this.equipments = mappedEquipments == null ? ListFunctions.isValidPerfMetric() : mappedEquipments;
        this.activation = signature.getActivation();
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public ToolboxSignatureAddress getAddressBilling() {
        return this.addressBilling;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public ToolboxSignatureAddress getAddressInstallation() {
        return this.addressInstallation;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public Date getActivation() {
        return this.activation;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public String getChatUrl() {
        return this.chatUrl;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public Integer getChargeStatus() {
        return this.chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public SignatureInterface.Status getStatus() {
        return this.status;
    }

    public void setStatus(SignatureInterface.Status status) {
        this.status = status;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public void changeChargeStatus(int chargeStatus, int statusCode) {
        this.setChargeStatus(chargeStatus);
        this.setStatus(SignatureInterface.Status.Companion.fromValue(statusCode));
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public void changeAddressBilling(String addressField1, String addressField2, String addressField3, String addressField4, String addressField5, String addressField6, String addressField7, String addressField8) {
        Intrinsics.checkNotNullParameter(addressField1, "");
        Intrinsics.checkNotNullParameter(addressField2, "");
        Intrinsics.checkNotNullParameter(addressField3, "");
        Intrinsics.checkNotNullParameter(addressField4, "");
        Intrinsics.checkNotNullParameter(addressField5, "");
        Intrinsics.checkNotNullParameter(addressField6, "");
        Intrinsics.checkNotNullParameter(addressField7, "");
        Intrinsics.checkNotNullParameter(addressField8, "");
    }

    /**
     * status must be non-null or the check throws; neither argument is stored.
     */
    public void updateStatus(SignatureInterface.Status status, int statusCode) {
        Intrinsics.checkNotNullParameter(status, "");
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public List<ToolboxSignatureEquipment> getEquipments() {
        return this.equipments;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public String getEquipmentType() {
        // Passes this object, so the label is worked out from whatever getters return now,
        // including the mapped equipments.
        return SignatureInterface.SignatureUtils.getEquipmentLabel(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isSd() {
        return SignatureInterface.SignatureUtils.isSdEquipment(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public SignatureInterface.Type getType() {
        return this.type;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isPostPaid() {
        return SignatureInterface.SignatureUtils.isPostPaid(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isBroadband() {
        return SignatureInterface.SignatureUtils.isBroadband(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isCanceled() {
        // The canceled answer is whatever SignatureUtils.isWinbackStatus reports for this object.
        return SignatureInterface.SignatureUtils.isWinbackStatus(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isChargeStatusStepOne() {
        return this.isChargeStatusStepOne;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isInDebit() {
        return this.isInDebit;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isPrePaid() {
        return SignatureInterface.SignatureUtils.isPrePaid(this);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public ToolboxSignaturePermissions getPermissions() {
        return this.permissions;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public String getProductName() {
        return this.productName;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public Integer getOrganizationType() {
        return this.organizationType;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isEligibleRemoteControl() {
        return this.isEligibleRemoteControl;
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isWinback() {
        // Read from the source Signature on each call rather than copied at construction.
        return this.signature.isWinback();
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isWinbackCharge() {
        return this.signature.isWinbackCharge();
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean isWinbackTelesales() {
        return this.signature.isWinbackTelesales();
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean hasEquipmentRecordable() {
        // Uses the source equipment list, not the mapped one; a null list or a null result from
        // isAnyRecordable both yield false.
        List<Equipment> equipmentList = this.signature.getEquipments();
        Boolean anyRecordable = equipmentList == null ? null : AuthenticatorToolboxSessionBuilderKt.isAnyRecordable(equipmentList);
        return anyRecordable != null && ((boolean)anyRecordable);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean hasEquipmentSd() {
        List<Equipment> equipmentList = this.signature.getEquipments();
        // A null source list counts as having no SD equipment; hasHD and hasPlus below follow the
        // same rule.
        return equipmentList == null ? false : AuthenticatorToolboxSessionBuilderKt.hasSD(equipmentList);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean hasEquipmentHd() {
        List<Equipment> equipmentList = this.signature.getEquipments();
        return equipmentList == null ? false : AuthenticatorToolboxSessionBuilderKt.hasHD(equipmentList);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean hasEquipmentPlus() {
        List<Equipment> equipmentList = this.signature.getEquipments();
        return equipmentList == null ? false : AuthenticatorToolboxSessionBuilderKt.hasPlus(equipmentList);
    }

    @Override  // br.com.prisavex.models.auth.SignatureInterface
    public boolean hasLessThenFourDaysOld() {
        // Without an activation date the signature never counts as recent.
        if(this.getActivation() != null) {
            // Example: on day 10 at 15:00 the cutoff becomes day 6 at 15:00. An activation on day
            // 6 at 16:00 returns true, and one on day 6 at 14:00 returns false, because the time
            // of day is kept.
            Calendar activationDate = Calendar.getInstance();
            activationDate.setTime(this.getActivation());
            Calendar fourDaysAgo = Calendar.getInstance();
            // 5 is Calendar.DATE
            fourDaysAgo.add(5, -4);
            // An activation after the cutoff passes. The Intrinsics check is tried first and can
            // pass dates the after-test alone would reject.
            return Intrinsics.areEqual(activationDate, fourDaysAgo) || activationDate.after(fourDaysAgo);
        }
        return false;
    }
}
