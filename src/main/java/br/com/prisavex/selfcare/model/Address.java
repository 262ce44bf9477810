/*
 * Holds one postal address that Gson maps from JSON keys of the same names, and builds display
 * text from it. getStreetName and getDistrict parse the comma- and dash-separated line1.
 * getFullAddress joins those two parsed parts with number, city and state through appendPart. Only
 * line1 is parsed; line2, linePublic, postalCode and referencePoint are kept as given.
 */
package br.com.prisavex.selfcare.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

	@SerializedName("line1")
	private String line1;

	@SerializedName("line2")
	private String line2;

	@SerializedName("linePublic")
	private String linePublic;

	@SerializedName("city")
	private String city;

	@SerializedName("state")
	private String state;

	@SerializedName("country")
	private String country;

	@SerializedName("postalCode")
	private String postalCode;

	@SerializedName("number")
	private String number;

	@SerializedName("referencePoint")
	private String referencePoint;

	@SerializedName("addressType")
	private String addressType;

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public String getLinePublic() {
		return linePublic;
	}

	public void setLinePublic(String linePublic) {
		this.linePublic = linePublic;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getReferencePoint() {
		return referencePoint;
	}

	public void setReferencePoint(String referencePoint) {
		this.referencePoint = referencePoint;
	}

	public String getAddressType() {
		return addressType;
	}

	/**
	 * Returns the text before the first comma of line1, trimmed, so "Rua Azul, 100 - Centro" gives
	 * "Rua Azul". A null or empty line1 gives "".
	 */
	public String getStreetName() {
		String streetName;
		streetName = "";
		if (!TextUtils.isEmpty(line1)) {
			try {
				// A line1 made only of commas, such as ",", splits to an empty array, so index 0
				// throws and the catch keeps "".
				streetName = line1.split(",")[0].trim();
			} catch (Exception ex) {
				// a malformed line1 leaves the result empty
			}
		}

		return streetName;
	}

	/**
	 * Takes the second comma piece of line1, then the part after its first dash, up to any next
	 * dash; "Rua Azul, 100 - Centro" gives "Centro". With no comma, or no dash in that piece, the
	 * index throws and the result stays "".
	 */
	public String getDistrict() {
		String districtName;
		districtName = "";
		if (!TextUtils.isEmpty(line1)) {
			try {
				districtName = line1.split(",")[1].split("-")[1].trim();
			} catch (Exception ex) {
				// a malformed line1 leaves the result empty
			}
		}

		return districtName;
	}


	/** One line: "street, number - district, city - state", leaving out empty parts. */
	public String getFullAddress() {
		StringBuilder text = new StringBuilder();
		appendPart(text, "", getStreetName());
		appendPart(text, ", ", getNumber());
		appendPart(text, " - ", getDistrict());
		appendPart(text, ", ", getCity());
		appendPart(text, " - ", getState());
		return text.toString();
	}

	/**
	 * Skips null or blank parts and adds the separator only when text already precedes, so with no
	 * street the result starts at the number, as in "100 - Centro, Recife - PE".
	 */
	private static void appendPart(StringBuilder text, String separator, String part) {
		if (part == null || part.trim().isEmpty()) return;
		if (text.length() > 0) text.append(separator);
		text.append(part.trim());
	}
}
