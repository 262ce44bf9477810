package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of Api.verifyEquipment; read as a whole. */
public class EquipmentVerification implements Serializable {
}
