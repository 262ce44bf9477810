/*
 * Response to a channel change, holding only the decoder status under the key status.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiDecoderChangeChannel implements Serializable {

    @SerializedName("status")
    private ApiDecoderStatus status;

}
