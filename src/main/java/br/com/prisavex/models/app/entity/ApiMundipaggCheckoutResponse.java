/*
 * Maps a checkout response: id and type, creation and expiry times kept as strings, and a nested
 * card object that the same Gson pass reads into its own class.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiMundipaggCheckoutResponse implements Serializable {

    /**
     * A fixed serialVersionUID lets instances serialized earlier still deserialize after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 4231862518403546617L;
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("expires_at")
    private String expiryAt;

    @Expose
    @SerializedName("card")
    private ApiMundipaggCheckoutCardResponse card;
}
