/*
 * Holds one channel of the zapper list: number, title, current program and logo URL, which carry
 * Gson field names. It also has two local flags, favorite and loading, that have no Gson
 * annotations. The no-argument constructor makes a placeholder whose loading flag is true and
 * whose other fields are all null. The full constructor makes a ready item with loading false.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZapperChannel implements Serializable {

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

    /**
     * Set by the presenter when the channel number appears in the favorites list, and read to
     * filter the "favoritos" tab.
     */
    private boolean favorite;

    private boolean loading;

    public ZapperChannel(Integer number, String title, ZapperProgram program, String urlLogo, boolean favorite) {
        this.number = number;
        this.title = title;
        this.program = program;
        this.urlLogo = urlLogo;
        this.favorite = favorite;
        this.loading = false;
    }

    public ZapperChannel() {
        loading = true;
    }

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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public String toString() {
        if (program != null) {
            // A channel 12 whose program is titled "News" prints "12 - News". Without a program it
            // prints "12", and a placeholder prints "null".
            return number + " - " + program.getTitle();
        } else {
            return number + "";
        }
    }

    public boolean hasTrailer() {
        // An empty trailer URL counts the same as a missing one, so the result is true only for a
        // non-empty URL on an existing program.
        return getProgram() != null && getProgram().getTrailerUrl() != null && !getProgram().getTrailerUrl().isEmpty();
    }
}
