package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * A broadband sign-up proposal: the chosen plan and the form's contact data (the broadband screen
 * fills it, AddressMapper.toAddress sends it). The plan id is the proposal's signatureId, its name
 * the title and payTv the includePayTv flag.
 */
public class Subscription2 implements Serializable {

    private String productId;
    private String productName;
    private double productPrice;
    private boolean payTv;
    private boolean eligible;
    private String zipCode;
    private String name;
    private String phone;
    private String email;
    private String document;
    private String longDescription;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSignatureId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTitle() {
        return productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getPrice() {
        return productPrice;
    }

    public void setPayTv(boolean payTv) {
        this.payTv = payTv;
    }

    public boolean isIncludePayTv() {
        return payTv;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
}
