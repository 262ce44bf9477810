/*
 * Serializable price value whose equality and hash depend only on the price string; two null
 * prices count as equal and hash to 0.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class PriceOption implements Serializable {
	private String price;

	public String getPrice() {
		return price;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (this.getClass() != o.getClass())) {
			return false;
		}

		final PriceOption that = (PriceOption) o;
		if (price != null ? !price.equals(that.price) : that.price != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return price != null ? price.hashCode() : 0;
	}
}
