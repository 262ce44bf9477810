/*
 * Passes a credit card list through unchanged: wrapItems returns the very same list object, not a
 * copy.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.CreditCard3;

import java.util.List;

public class BundleList {
    BundleList() {
    }

    public List<CreditCard3> wrapItems(List<CreditCard3> creditCards) {
        return creditCards;
    }
}
