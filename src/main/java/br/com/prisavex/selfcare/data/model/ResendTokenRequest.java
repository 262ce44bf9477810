package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body of Api.resendToken. */
public class ResendTokenRequest implements Serializable {
}
