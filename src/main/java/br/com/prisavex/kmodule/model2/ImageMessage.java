/*
 * An IMAGE message with a title and an image URL; the URL is set after construction.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageMessage extends BaseMessage implements Serializable {
    /**
     * Has no getter or setter in this class; it appears in the serialized form.
     */
    @SerializedName("title") private String title;
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("type") private MessageType type = MessageType.IMAGE;

    @Override
    public MessageType getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
}
