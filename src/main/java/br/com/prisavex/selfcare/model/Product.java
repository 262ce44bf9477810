package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * A broadband plan of the offer (CategoryMapper.toItem).
 */
public class Product implements Serializable {

    private String id;
    private String name;
    private String description;
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
