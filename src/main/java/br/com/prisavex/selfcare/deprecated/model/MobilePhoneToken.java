package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body of Api.prospectMobileVerify. */
public class MobilePhoneToken implements Serializable {
}
