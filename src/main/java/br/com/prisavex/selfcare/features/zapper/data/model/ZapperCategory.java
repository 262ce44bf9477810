/*
 * Gson model for one category as received from the API: an id, a title, a logo reference and its
 * list of programs. The fields are only read through getters, and ZapperMapper.mapCategory turns a
 * category into the detail dialog model.
 */
package br.com.prisavex.selfcare.features.zapper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZapperCategory {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * Stays null when the JSON has no programs entry.
     */
    @Expose
    @SerializedName("programs")
    private List<ZapperProgram> programs = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public List<ZapperProgram> getPrograms() {
        return programs;
    }
}
