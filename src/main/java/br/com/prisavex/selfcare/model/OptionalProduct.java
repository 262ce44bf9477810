/*
 * Gson-mapped optional add-on with name, catalog id, price, inclusion flag and display name;
 * PackageOffer keeps lists of these.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OptionalProduct implements Serializable {

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("catalogId")
	@Expose
	private String catalogId;

	@SerializedName("price")
	@Expose
	private Double price;

	/**
	 * Unlike the lowercase keys around it, this one is read from the capitalised Included, and
	 * Gson matches JSON keys case-sensitively.
	 */
	@SerializedName("Included")
	@Expose
	private Boolean included;

	@SerializedName("Exibitioname")
	@Expose
	private String exibitioname;

	public String getName() { return name; }

	public String getExibitioname() {
		return exibitioname;
	}

	public Double getPrice() {
		return price;
	}

	public Boolean getIncluded() {
		return included;
	}
}
