package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One billing entry of a product's transaction; its id is the billing system's id of the product. */
public class Schedule implements Serializable {

    @SerializedName("id")
    public String id;
}
