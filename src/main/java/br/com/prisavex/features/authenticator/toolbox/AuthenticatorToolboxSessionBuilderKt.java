/*
 * Converts between the core data model and the toolbox sign-in types. The mapper overloads pass a
 * Signature, Customer, Address or equipment list to toolbox constructors, or copy
 * PermissionsSignature flags into an anonymous ToolboxSignaturePermissions. The to* methods go the
 * other way: toSignatures calls toAddress, toEquipments and toPermission for each
 * SignatureInterface. isAnyRecordable, hasSD, hasPlus and hasHD answer questions about an
 * equipment list, and hasHD is derived from hasSD and hasPlus. Every method is static and keeps no
 * state between calls.
 */
package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.core.data.model.Address;
import br.com.prisavex.core.data.model.Equipment;
import br.com.prisavex.core.data.model.PermissionsSignature;
import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.models.authentication.responses.login.Customer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import x.ToolboxSignaturePermissions;
import x.StringHelpers;
import x.NullDefaults;
import x.SignatureEquipment;
import kotlin.jvm.internal.Intrinsics;
import x.ListFunctions;

public final class AuthenticatorToolboxSessionBuilderKt {
    /**
     * Rejects a null signature through checkNotNullParameter before handing it to the
     * ToolboxSignature constructor.
     */
    public static final ToolboxSignature mapper(Signature signature) {
        Intrinsics.checkNotNullParameter(signature, "");
        return new ToolboxSignature(signature);
    }

    /**
     * customer and list are rejected when null, but value is passed on unchecked, so a null value
     * reaches ToolboxUser as is.
     */
    public static final ToolboxUser mapper(Customer customer, String value, List<? extends SignatureInterface> list) {
        Intrinsics.checkNotNullParameter(customer, "");
        Intrinsics.checkNotNullParameter(list, "");
        return new ToolboxUser(customer, value, list);
    }

    /**
     * Builds a ToolboxSignaturePermissions whose five flags are read from permissionsSignature once, at construction. Later
     * changes to permissionsSignature do not reach it, and the setters change only this copy.
     */
    public static final ToolboxSignaturePermissions mapper(final PermissionsSignature permissionsSignature) {
        Intrinsics.checkNotNullParameter(permissionsSignature, "");
        return new ToolboxSignaturePermissions() {
            private final PermissionsSignature signaturePermission;
            private Boolean modalWinbackGatinho;
            private Boolean modalWinbackCobranca;
            private Boolean chatWinbackReativacao;
            private Boolean chatWinbackCobranca;
            private Boolean chatWinbackTelevendas;
            {
                // Each Boolean is copied as it is, so a flag that is null in permissionsSignature
                // is also null here and comes back null from its getter.
                this.signaturePermission = permissionsSignature;
                this.modalWinbackGatinho = permissionsSignature.getModalWinbackGatinho();
                this.modalWinbackCobranca = permissionsSignature.getModalWinbackCobranca();
                this.chatWinbackReativacao = permissionsSignature.getChatWinbackReativacao();
                this.chatWinbackCobranca = permissionsSignature.getChatWinbackCobranca();
                this.chatWinbackTelevendas = permissionsSignature.getChatWinbackTelevendas();
            }

            // The boolean accessors pass this instance to a helper on ToolboxSignaturePermissions instead of reading the
            // nullable fields directly.
            @Override
            public boolean isChatWinbackCobranca() {
                return ToolboxSignaturePermissions.isCompatVectorFromResourcesEnabled.getPercentDownloaded(this);
            }

            @Override
            public boolean isChatWinbackReativacao() {
                return ToolboxSignaturePermissions.isCompatVectorFromResourcesEnabled.isValidPerfMetric(this);
            }

            @Override
            public boolean isChatWinbackTelevendas() {
                return ToolboxSignaturePermissions.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled(this);
            }

            @Override
            public boolean isModalWinbackCobranca() {
                return ToolboxSignaturePermissions.isCompatVectorFromResourcesEnabled.ComponentDiscovery$1(this);
            }

            @Override
            public boolean isModalWinbackGatinho() {
                return ToolboxSignaturePermissions.isCompatVectorFromResourcesEnabled.RequestMethod(this);
            }

            // The getters return the raw nullable copies, and toPermission reads these when it
            // copies the flags back into a PermissionsSignature.
            @Override
            public Boolean getModalWinbackGatinho() {
                return this.modalWinbackGatinho;
            }

            @Override
            public void setModalWinbackGatinho(Boolean modalWinbackGatinho) {
                this.modalWinbackGatinho = modalWinbackGatinho;
            }

            @Override
            public Boolean getModalWinbackCobranca() {
                return this.modalWinbackCobranca;
            }

            @Override
            public void setModalWinbackCobranca(Boolean modalWinbackCobranca) {
                this.modalWinbackCobranca = modalWinbackCobranca;
            }

            @Override
            public Boolean getChatWinbackReativacao() {
                return this.chatWinbackReativacao;
            }

            @Override
            public void setChatWinbackReativacao(Boolean chatWinbackReativacao) {
                this.chatWinbackReativacao = chatWinbackReativacao;
            }

            @Override
            public Boolean getChatWinbackCobranca() {
                return this.chatWinbackCobranca;
            }

            @Override
            public void setChatWinbackCobranca(Boolean chatWinbackCobranca) {
                this.chatWinbackCobranca = chatWinbackCobranca;
            }

            @Override
            public Boolean getChatWinbackTelevendas() {
                return this.chatWinbackTelevendas;
            }

            @Override
            public void setChatWinbackTelevendas(Boolean chatWinbackTelevendas) {
                this.chatWinbackTelevendas = chatWinbackTelevendas;
            }
        };
    }

    /**
     * Rejects a null address, then wraps it in a ToolboxSignatureAddress.
     */
    public static final ToolboxSignatureAddress mapper(Address address) {
        Intrinsics.checkNotNullParameter(address, "");
        return new ToolboxSignatureAddress(address);
    }

    /**
     * A null list gives null rather than an empty list, and an empty list gives an empty
     * ArrayList. Otherwise the result holds one ToolboxSignatureEquipment per Equipment, in the
     * list's order.
     */
    public static final List<ToolboxSignatureEquipment> mapper(List<Equipment> list) {
        List result;
        if (list != null) {
            Iterable iterable = list;
            // The helper's result goes to the ArrayList constructor, so it only sets the starting
            // capacity; the loop below decides the contents.
            Collection equipments = new ArrayList(ListFunctions.isCompatVectorFromResourcesEnabled(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                equipments.add(new ToolboxSignatureEquipment((Equipment) iterator.next()));
            }
            result = (List) equipments;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Has three outcomes: null for a null list, FALSE for an empty list or one with no recordable
     * item, and TRUE as soon as one is found. Example: items with recordable false, true, false
     * give TRUE after the second item, and the third is never read.
     */
    public static final Boolean isAnyRecordable(List<Equipment> list) {
        if (list != null) {
            Iterable iterable = list;
            boolean isCollection = iterable instanceof Collection;
            boolean anyRecordable = false;
            // For an empty collection the loop is skipped, so anyRecordable stays false and FALSE
            // is returned.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (((Equipment) iterator.next()).isRecordable()) {
                        anyRecordable = true;
                        break;
                    }
                }
            }
            return Boolean.valueOf(anyRecordable);
        }
        return null;
    }

    // True when no equipment value contains "SH", including a null list
    public static final boolean hasSD(List<Equipment> list) {
        // found turns true at the first equipment for which NullDefaults.getPercentDownloaded
        // returns true, and the loop stops there. A null or empty list leaves found false.
        boolean found = false;
        if (list != null) {
            Iterable iterable = list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String technology = ((Equipment) iterator.next()).getTechnology();
                    // A null technology leaves contains null; that null, not false, is what gets
                    // passed to NullDefaults.
                    Boolean contains = null;
                    if (technology != null) {
                        contains = StringHelpers.getPercentDownloaded((CharSequence) technology, (CharSequence) "SH", false, 2, null);
                    }
                    if (NullDefaults.getPercentDownloaded(contains)) {
                        found = true;
                        break;
                    }
                }
            }
        }
        // The result is inverted, so any equipment that sets found makes hasSD return false. hasHD
        // builds on this value.
        return !found;
    }

    /**
     * Walks the list the same way as hasSD, but searches for "SHR", tests through
     * NullDefaults.RequestMethod and returns found without inversion. A null or empty list
     * therefore gives false.
     */
    public static final boolean hasPlus(List<Equipment> list) {
        boolean found = false;
        if (list != null) {
            Iterable iterable = list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String technology = ((Equipment) iterator.next()).getTechnology();
                    Boolean contains = null;
                    if (technology != null) {
                        contains = StringHelpers.getPercentDownloaded((CharSequence) technology, (CharSequence) "SHR", false, 2, null);
                    }
                    if (NullDefaults.RequestMethod(contains)) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    public static final boolean hasHD(List<Equipment> list) {
        // True only when hasSD and hasPlus both return false. Example: for a null list hasSD
        // returns true, so hasHD returns false and hasPlus is never called, because || stops at
        // the first true.
        return (hasSD(list) || hasPlus(list)) ? false : true;
    }

    /**
     * Builds one Signature per SignatureInterface, in input order. Every result carries the same
     * customer id value, and both arguments are rejected when null.
     */
    public static final List<Signature> toSignatures(List<? extends SignatureInterface> list, String value) {
        PermissionsSignature permissionsSignature;
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(value, "");
        List source = list;
        Collection signatures = new ArrayList(ListFunctions.isCompatVectorFromResourcesEnabled(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            SignatureInterface signatureInterface = (SignatureInterface) iterator.next();
            Signature signature = new Signature();
            signature.setId(signatureInterface.getId());
            SignatureInterface.Type type = signatureInterface.getType();
            // An absent type, address, charge status or permissions object becomes null. An absent
            // status or organizationType falls back to 0, and an absent productName to the empty
            // string.
            signature.setType(type != null ? type.getValue() : null);
            common.Address addressInstallation = signatureInterface.getAddressInstallation();
            signature.setAddressInstallation(addressInstallation != null ? toAddress(addressInstallation) : null);
            common.Address addressBilling = signatureInterface.getAddressBilling();
            signature.setAddressBilling(addressBilling != null ? toAddress(addressBilling) : null);
            // toEquipments rejects a null list, so each signatureInterface must return a non-null
            // equipment list or the whole conversion stops with an exception.
            signature.setEquipments(toEquipments((List<? extends SignatureEquipment>) signatureInterface.getEquipments()));
            Integer chargeStatus = signatureInterface.getChargeStatus();
            // The charge status is stored as text, so an Integer 3 becomes "3".
            signature.setChargeStatus(chargeStatus != null ? chargeStatus.toString() : null);
            SignatureInterface.Status status = signatureInterface.getStatus();
            signature.setStatus(status != null ? status.getValue() : 0);
            Integer organizationType = signatureInterface.getOrganizationType();
            signature.setOrganizationType(organizationType != null ? organizationType.intValue() : 0);
            signature.setCustomerId(value);
            signature.setChatUrl(signatureInterface.getChatUrl());
            signature.setActivation(signatureInterface.getActivation());
            String productName = signatureInterface.getProductName();
            if (productName == null) {
                productName = "";
            }
            signature.setProductName(productName);
            // The cast requires the permissions object to be a ToolboxSignaturePermissions, such
            // as the one built by mapper(PermissionsSignature). Any other non-null type throws
            // ClassCastException here.
            ToolboxSignaturePermissions permissions = (ToolboxSignaturePermissions) signatureInterface.getPermissions();
            if (permissions != null) {
                permissionsSignature = toPermission(permissions);
            } else {
                permissionsSignature = null;
            }
            signature.setPermissions(permissionsSignature);
            signatures.add(signature);
        }
        return (List) signatures;
    }

    /**
     * Copies seven fields; two change name on the way, with street going to line1 and neighborhood
     * to linePublic. item must be non-null.
     */
    public static final Address toAddress(common.Address item) {
        Intrinsics.checkNotNullParameter(item, "");
        Address address = new Address();
        address.setLine1(item.getStreet());
        address.setLine2(item.getLine2());
        address.setLinePublic(item.getNeighborhood());
        address.setCity(item.getCity());
        address.setState(item.getState());
        address.setPostalCode(item.getPostalCode());
        address.setNumber(item.getNumber());
        return address;
    }

    /**
     * One Equipment per item, in input order. The recordable flag goes through NullDefaults
     * before it is stored.
     */
    public static final List<Equipment> toEquipments(List<? extends SignatureEquipment> list) {
        Intrinsics.checkNotNullParameter(list, "");
        List source = list;
        Collection equipments = new ArrayList(ListFunctions.isCompatVectorFromResourcesEnabled(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            SignatureEquipment item = (SignatureEquipment) iterator.next();
            Equipment equipment = new Equipment();
            // getSmartCardText is cast to String, so it must return a String or null.
            equipment.setSmartCard((String) item.getSmartCardText());
            equipment.setRecordable(NullDefaults.RequestMethod(item.isRecordable()));
            equipment.setTechnology(item.getTechnology());
            equipment.setSubcategory(item.getSubcategory());
            equipment.setSerialCode(item.getSerialCode());
            equipment.setSerialNumber(item.getSerialNumber());
            equipments.add(equipment);
        }
        return (List) equipments;
    }

    /**
     * Copies the five flags of px into a new PermissionsSignature.
     */
    public static final PermissionsSignature toPermission(ToolboxSignaturePermissions px) {
        // The nullable flags are copied as they are, so a null in px stays null in the result.
        // toSignatures stores this result on each Signature.
        Intrinsics.checkNotNullParameter(px, "");
        PermissionsSignature permissionsSignature = new PermissionsSignature();
        permissionsSignature.setModalWinbackGatinho(px.getModalWinbackGatinho());
        permissionsSignature.setModalWinbackCobranca(px.getModalWinbackCobranca());
        permissionsSignature.setChatWinbackReativacao(px.getChatWinbackReativacao());
        permissionsSignature.setChatWinbackCobranca(px.getChatWinbackCobranca());
        permissionsSignature.setChatWinbackTelevendas(px.getChatWinbackTelevendas());
        return permissionsSignature;
    }
}
