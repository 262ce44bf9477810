/*
 * Wraps one Address, fixed at construction, so that it can be passed around as a single object.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model.Address;

public class AddressHolder {
    private final Address address;

    public AddressHolder(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
