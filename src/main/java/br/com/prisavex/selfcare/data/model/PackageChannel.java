package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One channel of an upgrade package (Api.getUpgradeChannels). */
public class PackageChannel implements Serializable {
}
