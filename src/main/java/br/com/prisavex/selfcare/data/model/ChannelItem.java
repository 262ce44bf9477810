/*
 * Gson model for a channel entry: Gson fills its seven fields from the JSON keys named in
 * @SerializedName, and the class has only getters, so its values come only from deserialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ChannelItem {

	@SerializedName("channel")
	private String channel;

	@SerializedName("oldChannel")
	private String oldChannel;

	@SerializedName("title")
	private String title;
	
	/**
	 * A Boolean object rather than a primitive, so it is null when the key is missing from the
	 * JSON.
	 */
	@SerializedName("enabled")
	private Boolean enabled;
	
	@SerializedName("image")
	private String image;


	@SerializedName("category")
	private String category;

	@SerializedName("id")
	private String id;

	public String getChannel() {
		return channel;
	}

	public String getOldChannel() {
		return oldChannel;
	}

    public String getTitle() {
		return title;
	}

	public Boolean getEnabled() {
		return enabled;
	}



	public String getImage() {
		return image;
	}

	public String getCategory() {
		return category;
	}

	public String getId() {
		return id;
	}
}
