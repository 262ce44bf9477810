/*
 * Groups Program entries and keeps an integer average of their relevance. The constructor copies
 * the relevance, layout type and pay-per-view type of a first program. A list layout puts that
 * program in items; any other layout makes it singleItem. addItem appends to items, re-sorts them
 * by descending relevance and recomputes the average.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgramGroup {

	private List<Program> items;
	private LayoutType productType;
	private Program singleItem;
	private PayPerViewType groupType;

	private int averageScore;

	/**
	 * item and its layout type must both be non-null, since both are dereferenced here.
	 */
	public ProgramGroup(Program item) {
		this.items = new ArrayList<>();

		this.averageScore = item.getRelevance();
		this.productType = item.getLayoutType();
		this.groupType = item.getType();

		if (this.productType.isList()) {
			items.add(item);
		} else {
			this.singleItem = item;
		}
	}

	public LayoutType getProductType() {
		return productType;
	}

	public List<Program> getItems() {
		return items;
	}

	public Program getSingleItem() {
		return singleItem;
	}

	public int getAverageScore() {
		return averageScore;
	}

	public PayPerViewType getGroupType() {
		return groupType;
	}

	/**
	 * Appends without checking layout or type, and the new average covers items alone. A non-list
	 * group whose singleItem has relevance 9 gets an average of 4 after one item of relevance 4 is
	 * added.
	 */
	public void addItem(Program item) {
		items.add(item);

		 Collections.sort(items, (one, two) -> compareByScore(one, two));

		recalculateAverage();
	}

	/**
	 * Higher relevance sorts first: comparing relevance 9 with relevance 4 gives 4 - 9 = -5, which
	 * places the 9 before the 4.
	 */
	private static int compareByScore(Program one, Program two) {
		return  two.getRelevance() - one.getRelevance();
	}

	private void recalculateAverage() {
		int totalScore = 0;

		for (Program program : items) {
			totalScore += program.getRelevance();
		}

		// Integer division truncates, so relevances 9 and 4 give 13 / 2 = 6. Only addItem calls
		// this, after its add, so size is never zero.
		averageScore = (totalScore/items.size());
	}

	public boolean isAdultGroup(){
		return getGroupType() == PayPerViewType.ADULT;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}

		final ProgramGroup programGroup = (ProgramGroup) obj;

		return new EqualsBuilder().append(averageScore, programGroup.averageScore)
				.append(productType, programGroup.productType).append(singleItem, programGroup.singleItem)
				.append(items, programGroup.items).append(groupType, programGroup.groupType).isEquals();

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(productType).append(averageScore)
				.append(singleItem).append(items).append(groupType).toHashCode();

	}

}
