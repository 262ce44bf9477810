/*
 * Serializable content entry, filled in field by field through setters, with value equality over
 * every field. equals and hashCode cover the same ten fields, so two items that differ in any one
 * of them, including isHD or id, are unequal. Items stay usable as keys in hashed collections only
 * while their fields don't change after insertion. Only cover, coverDetail, channel and
 * description can be read back.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;

public class ContentItem implements Serializable {

	private String title;
	private String subtitle;
	private String cover;
	private String coverDetail;
	private String externalLink;
	private String internalLink;
	private String channel;
	private String description;

	private boolean isHD;
	private int id;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setCoverDetail(String coverDetail) {
		this.coverDetail = coverDetail;
	}

	public void setExternalLink(String externalLink) {
		this.externalLink = externalLink;
	}

	public void setInternalLink(String internalLink) {
		this.internalLink = internalLink;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHD(boolean isHD) {
		this.isHD = isHD;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCover() {
		return cover;
	}

	public String getCoverDetail() {
		return coverDetail;
	}

	public String getChannel() {
		return channel;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Compares the two primitives first, then the eight strings; a null string matches only
	 * another null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}

		final ContentItem contentItem = (ContentItem) obj;

		return new EqualsBuilder().append(isHD, contentItem.isHD).append(id, contentItem.id)
				.append(title, contentItem.title).append(subtitle, contentItem.subtitle).append(cover, contentItem.cover)
				.append(coverDetail, contentItem.coverDetail).append(externalLink, contentItem.externalLink)
				.append(internalLink, contentItem.internalLink).append(channel, contentItem.channel)
				.append(description, contentItem.description).isEquals();

	}

	/**
	 * The field list here must stay the same as the one in equals; a field added to only one of
	 * the two breaks the equals and hashCode contract.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(title).append(subtitle).append(cover)
				.append(coverDetail).append(externalLink).append(internalLink)
				.append(channel).append(description).append(isHD).append(id).toHashCode();
	}

}
