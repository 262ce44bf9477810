/*
 * Holds one program airing shown on a zapper channel. It is built either by Gson from the
 * annotated fields or from a data-layer program plus image and trailer URLs. It derives the
 * watched progress percentage, the end time and a per-airing storage key from airTime and
 * duration. loading starts true and is cleared only when the converting constructor gets a
 * non-null program.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperImage;
import br.com.prisavex.selfcare.util.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZapperProgram implements Serializable {

    /**
     * Stays true for programs built with the no-argument constructor, unless setLoading changes
     * it.
     */
    boolean loading = true;

    @Expose
    @SerializedName("images")
    private List<Object> images = null;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("airTime")
    private Date airTime;

    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("episodeTitle")
    private String episodeTitle;

    /**
     * Not annotated for Gson. It is filled only by the converting constructor, from the first
     * image URL.
     */
    private String background;

    @Expose
    @SerializedName("bigImage")
    private String bigImage;

    @Expose
    @SerializedName("smallImage")
    private String smallImage;

    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;

    @Expose
    @SerializedName("spyMeUrl")
    private String spyMeUrl;

    private boolean remember;

    public ZapperProgram() {
    }

    /**
     * A null program returns early and leaves every field at its default, with loading true.
     */
    public ZapperProgram(br.com.prisavex.selfcare.features.zapper.data.model.ZapperProgram program, String bigImage, String smallImage, String trailerUrl) {
        if (program == null) return;
        this.id = program.getId();
        title = program.getTitle();
        airTime = DateUtils.parseIsoDateTime(program.getAirTime());
        duration = program.getDuration();
        episodeTitle = program.getEpisodeTitle();
        background = "";
        loading = false;

        List<ZapperImage> lsImage = program.getImages();
        // background was just set to "", so the middle check always passes. The result is the
        // first image's URL, or "" when there are no images or that URL is null.
        if (lsImage != null && lsImage.size() > 0)
            if (background == null || background.isEmpty())
                if (lsImage.get(0).getUrl() != null)
                    background = lsImage.get(0).getUrl();

        this.bigImage = bigImage;
        this.smallImage = smallImage;
        this.trailerUrl = trailerUrl;
        this.spyMeUrl = program.getSpyMeUrl();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getAirTime() {
        return airTime;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public int getProgressPercent() {
        // A null duration gives 0 without touching airTime.
        return duration == null ? 0 : calculateProgress(airTime, duration);
    }

    /**
     * Works in whole minutes since the epoch. For example, airTime 20:00, duration 60 and now
     * 20:15 give 100 * 15 / 60 = 25. The value is not clamped, so it is negative before the start
     * and above 100 after the end. A null airTime or a zero duration throws and gives 0.
     */
    private int calculateProgress(Date inicio, int duracao) {
        try {
            Calendar horaFinal = Calendar.getInstance();
            horaFinal.setTime(inicio);
            horaFinal.add(Calendar.MINUTE, duracao);

            Date dtFinal = horaFinal.getTime();
            Date horaAtual = Calendar.getInstance().getTime();

            int minutosInicio = minutesFromMillis(inicio.getTime());
            minutesFromMillis(dtFinal.getTime());
            int minutosAtual = minutesFromMillis(horaAtual.getTime());
            int minutosAssistido = minutosAtual - minutosInicio;

            int progresso = 100 * minutosAssistido / duracao;

            return progresso;
        } catch (Exception e) {
            return 0;
        }
    }

    public int minutesFromMillis(long millis) {
        // Integer division truncates to whole minutes, so 119999 ms gives 1.
        return (int) (millis / 60000);
    }

    /**
     * Unlike getProgressPercent this is not guarded, so a null airTime or duration throws.
     */
    public String getEndTime() {
        Calendar horaFinal = Calendar.getInstance();
        horaFinal.setTime(airTime);
        horaFinal.add(Calendar.MINUTE, duration);
        return DateUtils.formatTime(horaFinal.getTime());
    }

    public String getFormattedAirTime() {
        return DateUtils.formatTime(airTime);
    }

    public String getRememberKey() {
        // The id is joined with airTime in epoch milliseconds, so two airings of the same program
        // get different keys. A null airTime throws.
        return ("GUIDE_PROGRAM_REMEBER_SHARED" + getId() + getAirTime().getTime());
    }

    public String getBackground() {
        return background;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public String toString() {
        return id + " - " + title;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getSpyMeUrl() {
        return spyMeUrl;
    }
}
