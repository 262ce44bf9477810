/*
 * Gson model for one channel in the API response, holding its number, title, logo URL and a single
 * nested program. ZapperMapper.mapChannels reads these getters to build the home screen channel
 * list.
 */
package br.com.prisavex.selfcare.features.zapper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZapperChannel {

    @Expose
    @SerializedName("number")
    private Integer number;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("program")
    private ZapperProgram program;
    @Expose
    @SerializedName("urlLogo")
    private String urlLogo;

    public Integer getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public ZapperProgram getProgram() {
        return program;
    }

    public String getUrlLogo() {
        return urlLogo;
    }
}
