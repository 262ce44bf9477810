/*
 * Serializable recharge plan with display texts, price, relevance, a channel count and two lists:
 * the prepaid periods on offer and the ranked channels included. Equality and hash rest only on
 * title and prepaidPeriods, and each period compares by its own period, price and payment types.
 * So two plans with the same title and matching periods are equal even when their ids, prices or
 * channels differ.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

public class RechargePlan implements Serializable {

	private String id;
	private String title;
	private String description;
	private String cover;
	private String coverDetail;
	private String color;
	private String subtitle;
	private String price;
	private String channelNumber;
	private int relevance;
	/**
	 * Kept as passed to setPrepaidPeriods, so changing that list afterwards changes this plan's
	 * equality and hash.
	 */
	private List<RechargePeriod> prepaidPeriods;
	private List<RankedChannel> planChannels;
	private int background;
	private int rechargeChannelsCount;

	public RechargePlan() {
	}

	public String getCoverDetail() {
		return coverDetail;
	}

	public void setCoverDetail(String coverDetail) {
		this.coverDetail = coverDetail;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setRelevance(int relevance) {
		this.relevance = relevance;
	}

	public int getRechargeChannelsCount() {
		return rechargeChannelsCount;
	}

	public void setRechargeChannelsCount(int rechargeChannelsCount) {
		this.rechargeChannelsCount = rechargeChannelsCount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<RechargePeriod> getPrepaidPeriods() {
		return prepaidPeriods;
	}

	public void setPrepaidPeriods(List<RechargePeriod> prepaidPeriods) {
		this.prepaidPeriods = prepaidPeriods;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<RankedChannel> getPlanChannels() {
		return planChannels;
	}

	public void setPlanChannels(List<RankedChannel> planChannels) {
		this.planChannels = planChannels;
	}

	/**
	 * A null title matches only another null title; the period lists must match element by
	 * element, in the same order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (this.getClass() != o.getClass())) {
			return false;
		}

		RechargePlan that = (RechargePlan) o;

		if (title != null ? !title.equals(that.title) : that.title != null) {
			return false;
		}
		return prepaidPeriods != null ?
				prepaidPeriods.equals(that.prepaidPeriods) :
				that.prepaidPeriods == null;
	}

	/**
	 * The hash is 31 times the title hash plus the list hash, with 0 for null, so a null title and
	 * a null list give 0.
	 */
	@Override
	public int hashCode() {
		int result = title != null ? title.hashCode() : 0;
		result = 31 * result + (prepaidPeriods != null ? prepaidPeriods.hashCode() : 0);
		return result;
	}

}
