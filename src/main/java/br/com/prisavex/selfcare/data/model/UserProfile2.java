/*
 * Read-only Gson model of a user profile with an id, name, initials and image URL. Its protected
 * fields let subclasses reach them directly.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile2 {

    @SerializedName("id")
    protected String id;

    @SerializedName("name")
    protected String name;

    /**
     * Initials come from the response, and nothing here derives them from the name.
     */
    @SerializedName("initials")
    protected String initials;

    @SerializedName("imageUrl")
    protected String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInitials() {
        return initials;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
