// Stand-in for the Branch SDK's commerce events (io.branch.sdk.android, not served here): CommerceEvent, with only the members the app calls.
package io.branch.referral.util;

import java.util.List;

/** Stand-in for the Branch SDK (not served): a purchase reported to Branch. */
public class CommerceEvent {

    private CurrencyType currencyType;
    private Double revenue;
    private List<Product> products;

    public void setCurrencyType(CurrencyType currencyType) {
        this.currencyType = currencyType;
    }

    public void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public CurrencyType getCurrencyType() {
        return currencyType;
    }

    public Double getRevenue() {
        return revenue;
    }

    public List<Product> getProducts() {
        return products;
    }
}
