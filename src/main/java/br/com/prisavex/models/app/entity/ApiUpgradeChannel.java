/*
 * Holds a channel upgrade offer read from JSON: a channel number and image as strings, a title, a
 * description and a nested category object.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Api object para upgrade de canal
 */
public class ApiUpgradeChannel implements Serializable {
	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
	 * stored instances still load after compatible field changes.
	 */
	private static final long serialVersionUID = -6400496081319663716L;
	@SerializedName("channelnumber")
    private String channelnumber;

    @SerializedName("channelimage")
    private String channelimage;

    @SerializedName("title")
    private String title;

    /**
     * Gson matches keys by exact case, so this field is filled only from "Category" with a capital
     * C.
     */
    @SerializedName("Category")
    private ApiPrePaidCategory category;

    @SerializedName("description")
    private String description;


    public String getTitle() {
        return title;
    }

    public String getChannelnumber() {
        return channelnumber;
    }

    public String getChannelimage() {
        return channelimage;
    }

    public ApiPrePaidCategory getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }
}
