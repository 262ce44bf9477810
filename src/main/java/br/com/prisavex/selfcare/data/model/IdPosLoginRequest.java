package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body of Api.loginIdPos. */
public class IdPosLoginRequest implements Serializable {
}
