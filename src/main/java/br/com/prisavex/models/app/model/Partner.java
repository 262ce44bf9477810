/*
 * Holds a partner name and location that Gson reads from the keys name and location; both may be
 * null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Partner implements Serializable {

	@SerializedName("name")
	private final String name;

	@SerializedName("location")
	private Location location;

	public Partner(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/**
	 * Mask 3 sets bits 1 and 2, so both fields start null.
	 */
	public Partner() {
		this(null, null, 3, null);
	}

	// Default-arguments constructor: each set bit in mask replaces the matching argument with null
	public Partner(String name, Location location, int mask, DefaultConstructorMarker marker) {
		// Example: mask 2 keeps the given name and nulls the location.
		this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : location);
	}

	public final String getName() {
		return name;
	}

	public final Location getLocation() {
		return location;
	}
}
