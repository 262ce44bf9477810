/*
 * Channel entry with a relevance rank. Gson maps the channelImage, channelNumber, categoryTitle
 * and title keys onto cover, channelNumber, categoryName and title. compareTo hands off to
 * compareRelevance, so sorting a list of these puts the highest relevance first.
 */
package br.com.prisavex.selfcare.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankedChannel implements Serializable, Comparable {

	private String description;
	@SerializedName("channelImage")
	private String cover;
	@SerializedName("channelNumber")
	private String channelNumber;
	@SerializedName("categoryTitle")
	private String categoryName;
	@SerializedName("title")
	private String title;
	private Integer categoryId;
	private int relevance;

	public RankedChannel() {
	}

	/**
	 * The cast means comparing with anything other than a RankedChannel throws ClassCastException.
	 */
	@Override
	public int compareTo(@NonNull Object o) {
		return compareRelevance((RankedChannel) o);
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChannelNumber() {
		return channelNumber;
	}

	public void setChannelNumber(String channelNumber) {
		this.channelNumber = channelNumber;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setRelevance(int relevance) {
		this.relevance = relevance;
	}

	/**
	 * Returns -1 when this channel is more relevant, 1 when it is less, and 0 on a tie; relevance
	 * 8 against 3 gives -1.
	 */
	public int compareRelevance(@NonNull RankedChannel another) {
		if (this.relevance > another.relevance) {
			return -1;
		} else if (this.relevance < another.relevance) {
			return 1;
		} else {
			return 0;
		}
	}

}
