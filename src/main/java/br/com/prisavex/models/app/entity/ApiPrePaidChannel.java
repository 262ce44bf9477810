/*
 * Maps a prepaid channel: its category, plus title, image and channel number as strings. It also
 * offers a static helper that passes a token on to the launch screen.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.Token;

public class ApiPrePaidChannel implements Serializable {

    private static final long serialVersionUID = -6400496081319663716L;

    @SerializedName("category")
    private ApiPrePaidCategory category;

    @SerializedName("title")
    private String title;

    @SerializedName("channelimage")
    private String channelimage;

    @SerializedName("channelnumber")
    private String channelnumber;

    /**
     * Repassa o token para a tela de inicialização.
     */
    public static void handleToken(Token token) {
        // handleToken is reached through the companion object, so no LaunchActivity or channel
        // instance has to exist to make this call.
        LaunchActivity.Companion companion = LaunchActivity.Companion;
        companion.handleToken(token);
    }

}
