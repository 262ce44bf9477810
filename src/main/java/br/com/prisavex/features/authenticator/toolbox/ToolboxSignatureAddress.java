package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.core.data.model.Address;

import kotlin.jvm.internal.Intrinsics;

/**
 * A signature address as the toolbox session keeps it, copied from the Address of a signature when
 * constructed. The street is the address' first line and the neighborhood its public-place line.
 */
public final class ToolboxSignatureAddress implements common.Address {
    private final String street;
    private final String number;
    private final String line2;
    private final String neighborhood;
    private final String city;
    private final String state;
    private final String postalCode;

    public ToolboxSignatureAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "");
        this.street = address.getLine1();
        this.number = address.getNumber();
        this.line2 = address.getLine2();
        this.neighborhood = address.getLinePublic();
        this.city = address.getCity();
        this.state = address.getState();
        this.postalCode = address.getPostalCode();
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getLine2() {
        return line2;
    }

    @Override
    public String getNeighborhood() {
        return neighborhood;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }
}
