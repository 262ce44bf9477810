/*
 * Titled group of ContentItem entries with value equality. equals and hashCode both use title,
 * subtitle and innerDetails through the commons-lang builders. Two groups therefore match only
 * when all three match, and the lists are compared element by element through ContentItem.equals.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;
import java.util.List;

public class ContentGroup implements Serializable {

	/**
	 * Kept as passed to setInnerDetails, so later changes to that list also change this group's
	 * equality and hash.
	 */
	private List<ContentItem> innerDetails;
	private String title, subtitle;

	public ContentGroup() {
	}

	public void setInnerDetails(List<ContentItem> innerDetails) {
		this.innerDetails = innerDetails;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public List<ContentItem> getInnerDetails() {
		return innerDetails;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The getClass check means an instance of a subclass is never equal to a plain ContentGroup.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}

		final ContentGroup contentGroup = (ContentGroup) obj;

		return new EqualsBuilder().append(title, contentGroup.title).append(subtitle, contentGroup.subtitle)
				.append(innerDetails, contentGroup.innerDetails).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(title).append(subtitle).append(innerDetails)
				.toHashCode();
	}

}
