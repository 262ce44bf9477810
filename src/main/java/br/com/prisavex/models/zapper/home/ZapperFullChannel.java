/*
 * Describes one guide channel and the program on it now. Gson fills the number, title, program and
 * logo URL. The loading and favorite flags carry no Gson annotations and are held locally. The
 * no-arg constructor makes a placeholder that reports loading. The full constructor builds a
 * finished entry that does not report loading. toString and hasTrailerUrl read through to the
 * nested ZapperFullProgram and return fallback values when it is absent.
 */
package br.com.prisavex.models.zapper.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZapperFullChannel implements Serializable {

    /**
     * True only for objects built through the no-arg constructor; the full constructor clears it.
     */
    private boolean loading;
    @Expose
    @SerializedName("number")
    private Integer number;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("program")
    private ZapperFullProgram program;
    @Expose
    @SerializedName("urlLogo")
    private String urlLogo;
    /**
     * Not part of the Gson mapping; it changes only through the constructor or setFavorite.
     */
    private boolean favorite;

    public ZapperFullChannel(Integer number, String title, ZapperFullProgram program, String urlLogo, boolean favorite) {
        this.number = number;
        this.title = title;
        this.program = program;
        this.urlLogo = urlLogo;
        this.favorite = favorite;
        this.loading = false;
    }

    public ZapperFullChannel() {
        this.loading = true;
    }

    public Integer getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public ZapperFullProgram getProgram() {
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
        // For example, number 12 with program title "News" gives "12 - News". Without a program it
        // gives "12", and a null number prints as "null".
        if (program != null) {
            return number + " - " + program.getTitle();
        }
        return number + "";
    }

    /**
     * Returns false when there is no program and when the trailer URL is null or empty, so callers
     * can use the URL without further checks.
     */
    public boolean hasTrailerUrl() {
        if (getProgram() == null) {
            return false;
        }
        String trailerUrl = getProgram().getTrailerUrl();
        return trailerUrl != null &&
                !trailerUrl.isEmpty();
    }
}
