/*
 * Serializable product card holding display texts, a price, a cover and background as ints, header
 * texts and colors, inner groups and a period group. The constructor starts itemInnerGroups as an
 * empty list, so it is never null after construction. Only title, description, price and cover can
 * be read back.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductCard implements Serializable {

	private String title;
	private String description;
	private String longDescription;
	private String price;

	private Integer background;
	private int cover;

	private List<Object> itemInnerGroups;

	private String headerTitle;
	private String headerTitle2;
	private String headerSubTitle;
	private String headerTitleColor;
	private String headerTitleColor2;

	private PeriodGroup itemInnerPeriod;

	public ProductCard() {
		itemInnerGroups = new ArrayList<>();
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getPrice() {
		return price;
	}

	public int getCover() {
		return cover;
	}

}
