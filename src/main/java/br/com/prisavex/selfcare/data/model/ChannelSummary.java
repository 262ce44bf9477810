/*
 * Gson model that maps channelNumber, channelName and imageUrl to id, title and urlLogo; the
 * initial values 0 and "" remain when a key is missing, and the class can be passed through Java
 * serialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelSummary implements Serializable{

	@SerializedName("channelNumber")
	private int id = 0;

	@SerializedName("channelName")
	private String title = "";

	@SerializedName("imageUrl")
	private String urlLogo = "";

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getUrlLogo() {
		return urlLogo;
	}
}
