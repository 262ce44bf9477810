package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body of Api.prospectMobileRegister. */
public class MobilePhoneRequest implements Serializable {
}
