/*
 * Serializable banner entry holding title, subtitle, image and action fields; only image can be
 * read back through a getter.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class BannerItem implements Serializable {

	private String title;
	private String subtitle;
	private String image;
	private Integer id;
	private String action;
	private String actionValue;
	private Boolean isAdult;

	public BannerItem() {
	}

	public String getImage() {
		return image;
	}

}
