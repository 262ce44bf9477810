/*
 * Wraps a partner and a delivery remote control that Gson reads from the keys partner and
 * deliveryRemoteControl. The no-argument constructor leaves both null. Equality, hashing and
 * toString all use both fields, though only the partner has a getter.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerResponse implements Serializable {

	@SerializedName("partner")
	private Partner partner;

	@SerializedName("deliveryRemoteControl")
	private final DeliveryRemoteControl deliveryRemoteControl;

	public PartnerResponse() {
		this(null, null, 3, null);
	}

	public PartnerResponse(Partner partner, DeliveryRemoteControl deliveryRemoteControl) {
		this.partner = partner;
		this.deliveryRemoteControl = deliveryRemoteControl;
	}

	// Default-arguments constructor: each set bit in mask replaces the matching argument with null
	public PartnerResponse(Partner partner, DeliveryRemoteControl deliveryRemoteControl, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : partner, (mask & 2) != 0 ? null : deliveryRemoteControl);
	}

	public final Partner getPartner() {
		return partner;
	}

	/**
	 * Intrinsics.areEqual is null-safe, so two responses with null fields in the same places are
	 * equal.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PartnerResponse)) {
			return false;
		}
		PartnerResponse rhs = (PartnerResponse) o;
		if (!Intrinsics.areEqual(this.partner, rhs.partner)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deliveryRemoteControl, rhs.deliveryRemoteControl)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		Partner partner = this.partner;
		int controlHash = 0;
		// The hash is the partner hash times 31 plus the control hash, with null counting as 0;
		// e.g. a partner hash of 2 and a control hash of 5 give 67.
		int partnerHash = (partner != null ? partner.hashCode() : 0) * 31;
		DeliveryRemoteControl deliveryRemoteControl = this.deliveryRemoteControl;
		if (deliveryRemoteControl != null) {
			controlHash = deliveryRemoteControl.hashCode();
		}
		return partnerHash + controlHash;
	}

	public String toString() {
		// Null fields print as the text null.
		return "PartnerResponse(partner=" + this.partner + ", deliveryRemoteControl=" + this.deliveryRemoteControl + ")";
	}
}
