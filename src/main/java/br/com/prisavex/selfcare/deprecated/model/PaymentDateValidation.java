package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of Api.validateAlterPaymentDate; read as a whole. */
public class PaymentDateValidation implements Serializable {
}
