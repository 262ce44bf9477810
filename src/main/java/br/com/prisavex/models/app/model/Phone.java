/*
 * Holds a phone entry as area code, number and type, mapped by Gson annotations to JSON keys of
 * the same names, with value equality, a matching hash and a readable toString.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Phone implements Serializable {
	@SerializedName("areaCode")
	private String areaCode;
	@SerializedName("number")
	private String number;
	@SerializedName("type")
	private final String type;

	public Phone(String areaCode, String number, String type) {
		this.areaCode = areaCode;
		this.number = number;
		this.type = type;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Phone)) {
			return false;
		}
		Phone that = (Phone) other;
		// Intrinsics.areEqual is null-safe, so two null area codes match. The instanceof test acts
		// like a class check here because Phone is final.
		if (!Intrinsics.areEqual((Object) this.areaCode, (Object) that.areaCode)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.number, (Object) that.number)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.type, (Object) that.type)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Null fields add 0, so an area code of "1" (hash 49) with null number and type gives 49 *
		// 31 * 31 = 47089.
		int result = areaCode == null ? 0 : areaCode.hashCode();
		result = result * 31 + (number == null ? 0 : number.hashCode());
		result = result * 31 + (type == null ? 0 : type.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Phone(areaCode=" + areaCode + ", number=" + number + ", type=" + type + ")";
	}
}
