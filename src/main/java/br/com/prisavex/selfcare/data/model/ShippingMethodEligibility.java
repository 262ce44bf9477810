package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of Api.isEligibleToChange; read as a whole. */
public class ShippingMethodEligibility implements Serializable {
}
