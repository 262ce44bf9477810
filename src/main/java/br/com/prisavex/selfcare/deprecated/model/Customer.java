/*
 * Customer record whose id, name and email map to JSON keys; both constructors leave customerId
 * null.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    public Customer(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public Customer() {
    }
}
