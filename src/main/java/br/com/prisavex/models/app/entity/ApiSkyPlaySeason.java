/*
 * Holds one season's number, title and episode list as Gson fills them from JSON; episodes is an
 * empty list when the key is absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSkyPlaySeason implements Serializable {


    @SerializedName("episodes")
    private List<ApiSkyPlayEpisode> episodes = new ArrayList<>();

    @SerializedName("number")
    private String number;

    @SerializedName("title")
    private String title;
}
