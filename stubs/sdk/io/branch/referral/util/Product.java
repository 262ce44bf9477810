// Stand-in for the Branch SDK's commerce events (io.branch.sdk.android, not served here): Product, with only the members the app calls.
package io.branch.referral.util;

/** Stand-in for the Branch SDK (not served): one product of a commerce event. */
public class Product {

    private String name;
    private Double price;
    private Integer quantity;
    private ProductCategory category;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public ProductCategory getCategory() {
        return category;
    }
}
