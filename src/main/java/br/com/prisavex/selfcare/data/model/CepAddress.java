package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of the address lookup by postal code (Api.getAddressByCep); read as a whole. */
public class CepAddress implements Serializable {
}
