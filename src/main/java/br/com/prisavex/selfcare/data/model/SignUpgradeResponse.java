package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of Api.signUpgrade; read as a whole. */
public class SignUpgradeResponse extends OrderResponse implements Serializable {
}
